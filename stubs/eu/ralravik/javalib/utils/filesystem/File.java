// Stand-in for the maker's javalib type.
package eu.ralravik.javalib.utils.filesystem;

public interface File {
}
