/*
 * Robolectric tests for DebugSendIntentReceiver: each sends the receiver an explicit broadcast,
 * drains the main looper so it runs, and takes the next activity the app started. One test checks
 * that the logcat text is copied into the app's log folder and mailed as an attachment with a
 * fixed address, subject and body; the other blocks that folder and expects a toast and no mail.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugSendIntentReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent broadcast() {
        app.sendBroadcast(new Intent().setClassName(app, DebugSendIntentReceiver.class.getName()));
        // Broadcasts are queued on the main looper; without idling, the receiver would not have
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void savesLogcatAndStartsMail() throws Exception {
        List<String> deviceLog = List.of("first line", "second line");
        Files.write(new File(System.getenv("LOGCAT_BUFFER")).toPath(), deviceLog);

        Intent mail = broadcast();
        assertEquals(deviceLog, Files.readAllLines(new File(app.getFilesDir(), "log/eu.ralravik.LiveTulokset_com.logcat").toPath()));
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("debug-logs@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("LOGCAT from eu.ralravik.LiveTulokset_com", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("content://eu.ralravik.LiveTulokset_com.fileprovider/log/eu.ralravik.LiveTulokset_com.logcat",
                mail.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("Push log: \n\n", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void showsToastWhenSavingFails() throws Exception {
        // A regular file named log stops the log directory from being created, so saving fails.
        new File(app.getFilesDir(), "log").createNewFile();

        assertNull(broadcast());
        assertEquals("Error while saving debug!", ShadowToast.getTextOfLatestToast());
    }
}
