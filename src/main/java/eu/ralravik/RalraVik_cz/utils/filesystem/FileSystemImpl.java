/*
 * FileSystem implementation constructed from a Context and a MediaStoreContentResolverImpl;
 * neither is stored, and the class adds no methods.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import android.content.Context;

import eu.ralravik.RalraVik_cz.dependency.content.resolver.MediaStoreContentResolverImpl;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

public class FileSystemImpl implements FileSystem {

    public FileSystemImpl(Context context, MediaStoreContentResolverImpl mediaStoreContentResolver) {
    }
}
