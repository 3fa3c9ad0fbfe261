/*
 * Assembles a SoundManagerImpl from Android-backed pieces and passes it
 * BuildConfig.APPLICATION_ID. One MediaStoreContentResolverImpl is shared by the FileSystemImpl
 * and SoundManagerImpl itself, so both go through the same resolver. The sound destination is the
 * external notifications directory, which is prepared before use, or null when FileUtils cannot
 * supply it.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import android.content.Context;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.dependency.content.MediaStoreImpl;
import eu.ralravik.RalraVik_cz.dependency.content.StorageHelper;
import eu.ralravik.RalraVik_cz.dependency.content.resolver.MediaStoreContentResolverImpl;
import eu.ralravik.RalraVik_cz.dependency.content.value.MediaImpl;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileImpl;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileSystemImpl;
import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.notification.sound.SoundManager;
import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

public class SoundManagerFactory {

    /**
     * @param context @NonNull
     * @return SoundManager
     */
    public static SoundManager create(Context context) {
        StorageHelper storageHelper = new StorageHelper();
        FileUtils fileUtils = new FileUtils();
        // This single instance is passed twice below, to FileSystemImpl and directly to
        // SoundManagerImpl.
        MediaStoreContentResolverImpl mediaStoreContentResolver =
                new MediaStoreContentResolverImpl(context, fileUtils, storageHelper);


        // The constructor is positional, so the argument order here must match SoundManagerImpl's
        // parameter order.
        return new SoundManagerImpl(
                new FileSystemImpl(context, mediaStoreContentResolver),
                mediaStoreContentResolver,
                new MediaStoreImpl(new ContentValuesBuilder()),
                new MediaImpl(),
                getSoundsDestinationDir(),
                new SoundSettingsImpl(),
                BuildConfig.APPLICATION_ID
        );
    }

    /**
     * Returns null when FileUtils yields no directory, and create passes that null to
     * SoundManagerImpl unchanged.
     */
    private static File getSoundsDestinationDir() {
        java.io.File javaFile = FileUtils.getExternalStorageNotificationsDir();

        if (javaFile == null) {
            return null;
        }

        // Runs on every create call, before wrapping, so the directory is prepared by
        // makeDirRXForAll before SoundManagerImpl receives it.
        FileUtils.makeDirRXForAll(javaFile);
        return new FileImpl(javaFile);
    }
}
