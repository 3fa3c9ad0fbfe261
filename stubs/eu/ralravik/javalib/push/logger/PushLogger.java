// Stand-in for the maker's push logger (javalib, served by no registry): keeps the lines logged in this process.
package eu.ralravik.javalib.push.logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushLogger {

    private final List<String> lines = new ArrayList<>();

    @Inject
    public PushLogger() {
    }

    public void log(String line) {
        lines.add(line);
    }

    public List<String> getLines() {
        return lines;
    }
}
