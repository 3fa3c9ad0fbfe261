// Stand-in for the maker's javalib type.
package eu.ralravik.javalib.dependency.content.resolver;

public interface MediaStoreContentResolver {
}
