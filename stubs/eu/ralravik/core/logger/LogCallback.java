// Stand-in for the maker's core logger.
package eu.ralravik.core.logger;

public interface LogCallback {
    void onEnabled(LogManager output);
}
