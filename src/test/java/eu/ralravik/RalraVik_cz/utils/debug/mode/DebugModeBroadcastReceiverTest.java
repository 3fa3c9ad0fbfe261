/*
 * Robolectric tests that the debug-mode broadcast sets DebugModeHolder's flag by whether the debug
 * app package is installed, even though the intent's extra always asks for enabling. The helper
 * presets the flag to the opposite of the expected result, so each test proves the broadcast
 * changed it.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugModeBroadcastReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private boolean enabledAfterBroadcast(boolean before) {
        DebugModeHolder.getInstance().enabled = before;
        app.sendBroadcast(new Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.LiveTulokset_com")
                .putExtra(DebugModeBroadcastReceiver.INTENT_DEBUG_MODE_ENABLED, true));
        // Delivers the queued broadcast to the receiver before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        return DebugModeHolder.getInstance().enabled;
    }

    @Test
    public void enablesWhenDebugAppInstalled() {
        PackageInfo debugApp = new PackageInfo();
        debugApp.packageName = DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(debugApp);

        assertTrue(enabledAfterBroadcast(false));
    }

    @Test
    public void disablesWithoutDebugApp() {
        assertFalse(enabledAfterBroadcast(true));
    }
}
