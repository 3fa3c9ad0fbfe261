// Stand-in for the maker's core logger.
package eu.ralravik.core.logger;

public enum Level {
    DEBUG
}
