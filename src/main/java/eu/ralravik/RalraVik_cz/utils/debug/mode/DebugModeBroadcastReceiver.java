/*
 * Turns the process-wide flag in DebugModeHolder on or off in response to a broadcast whose action
 * ends with the application id. register creates a new receiver and registers it at runtime.
 * onReceive enables debug mode only when the debug companion package is installed and the extra is
 * true. Every other broadcast, including one without the extra, disables it. Each change is logged
 * through Kocka at DEBUG level.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

/**
 * receiver, that changes debug mode enabled/disabled on request of the debug app
 * -> used for testing scenarios.
 * action = `eu.ralravik.lsdebugap.debug.mode.${application.id}`
 */
public class DebugModeBroadcastReceiver extends BroadcastReceiver {

    public static final String DEBUG_APP_PACKAGE = "eu.ralravik.lsdebugapp";
    public static final String INTENT_DEBUG_MODE_ENABLED = "INTENT_DEBUG_MODE_ENABLED";

    /**
     * Asks PackageManager for the package info with no extra flags; NameNotFoundException means
     * the package is absent, and a null manager counts as absent too.
     */
    private boolean isDebugAppInstalled(PackageManager packageManager) {

        if (packageManager == null) {
            return false;
        }

        try {
            packageManager.getPackageInfo(DEBUG_APP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * register into context, action is based on app id.
     * @param context context for register receiver
     */
    public static void register(Context context) {
        // Each call registers a separate instance, so calling it twice makes both receive and
        // apply the same broadcast. For this build the action is
        // "eu.ralravik.lsdebugap.debug.mode.eu.ralravik.LiveTulokset_com".
        BroadcastReceiver receiver = new DebugModeBroadcastReceiver();
        context.registerReceiver(receiver, new IntentFilter("eu.ralravik.lsdebugap.debug.mode." + BuildConfig.APPLICATION_ID));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both conditions must hold. For example, the extra set to true while the debug package is
        // missing still disables debug mode, and a missing extra defaults to false.
        if (isDebugAppInstalled(context.getPackageManager()) && intent.getBooleanExtra(INTENT_DEBUG_MODE_ENABLED, false)) {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager output) {
                    output.log("Debug mode enabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(true);
        } else {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager output) {
                    output.log("Debug mode disabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(false);
        }
    }
}
