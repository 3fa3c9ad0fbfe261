/*
 * Robolectric tests for SoundManagerFactory.create: the shadowed external-storage state decides
 * whether the returned SoundManagerImpl gets a notifications destination directory, and when
 * mounted that directory ends up readable and executable by others.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import static java.nio.file.attribute.PosixFilePermission.OTHERS_EXECUTE;
import static java.nio.file.attribute.PosixFilePermission.OTHERS_READ;
import static org.junit.Assert.*;

import android.os.Environment;

import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerFactoryTest {

    private SoundManagerImpl create(String storageState) {
        ShadowEnvironment.setExternalStorageState(storageState);
        // The cast lets the test read destinationDir, which the SoundManager interface does not
        // expose.
        return (SoundManagerImpl) SoundManagerFactory.create(RuntimeEnvironment.getApplication());
    }

    @Test
    public void opensNotificationsDirForAll() throws Exception {
        Path dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).toPath();
        // Starts owner-only, so the later check proves create opened the directory to others.
        Files.setPosixFilePermissions(dir, PosixFilePermissions.fromString("rwx------"));

        assertNotNull(create(Environment.MEDIA_MOUNTED).destinationDir);
        assertTrue(Files.getPosixFilePermissions(dir).containsAll(Set.of(OTHERS_READ, OTHERS_EXECUTE)));
    }

    @Test
    public void hasNoDestinationWhenStorageUnmounted() {
        // When storage is not mounted, the factory passes null through as destinationDir.
        assertNull(create(Environment.MEDIA_UNMOUNTED).destinationDir);
    }
}
