// Stand-in for the maker's core logger, served by no registry: writes each message with its level to standard output.
package eu.ralravik.core.logger;

public class Kocka {

    public static void log(Level level, LogCallback callback) {
        callback.onEnabled(message -> System.out.println(level + ": " + message));
    }
}
