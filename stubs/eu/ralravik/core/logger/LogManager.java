// Stand-in for the maker's core logger.
package eu.ralravik.core.logger;

public interface LogManager {
    void log(String message);
}
