// Stand-in for the maker's javalib type.
package eu.ralravik.javalib.dependency.content.value;

public interface Media {
}
