/*
 * On any broadcast it receives, it dumps the device log buffer into a file under the app's files
 * root and opens an activity that handles ACTION_SEND. The email is addressed to a fixed
 * recipient. It carries that file as a FileProvider content URI and, as body text, the dump of the
 * injected PushLogger. Injection happens inside super.onReceive, so onReceive calls it before
 * sendMail reads pushLogger.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import dagger.hilt.android.AndroidEntryPoint;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.javalib.push.logger.PushLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.inject.Inject;

@AndroidEntryPoint(BroadcastReceiver.class)
public class DebugSendIntentReceiver extends Hilt_DebugSendIntentReceiver {

    private static final String EMAIL = "debug-logs@mail.example";
    private static final String TYPE_MESSAGE_EMAIL = "message/rfc822";

    /**
     * Set by Hilt during super.onReceive and null before it; getContentText passes it to
     * PushLoggerFactory.dump.
     */
    @Inject PushLogger pushLogger;

    private String getContentText() {
        StringBuilder result = new StringBuilder();

        result.append("Push log: \n")
                .append("\n")
                .append(PushLoggerFactory.dump(pushLogger));

        return result.toString();
    }

    private void sendMail(Context context) {
        BufferedWriter bw = null;
        BufferedReader br = null;

        try {
            // The result of mkdirs is not checked; if the directory cannot exist, the
            // FileOutputStream below throws FileNotFoundException, an IOException, and the catch
            // block shows the toast.
            File logDirectory = new File(FileUtils.getFilesRootDirectory() + "/log");
            logDirectory.mkdirs();
            // The file name is fixed and FileOutputStream opens without append, so each run
            // overwrites the previous log.
            File logFile = new File(logDirectory, BuildConfig.APPLICATION_ID + ".logcat");
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile)));

            // With -d, logcat dumps the current buffer and exits, so the read loop ends at end of
            // stream instead of blocking; -v time prefixes each line with a timestamp.
            Process process = Runtime.getRuntime().exec("logcat -v time -d");
            br = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String l;
            while ((l = br.readLine()) != null) {
                bw.write(l);
                bw.newLine();
            }
            // Closing here flushes the buffered lines to disk before the file is shared; the
            // second close in finally does nothing on an already closed writer.
            bw.close();

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            emailIntent.setType(TYPE_MESSAGE_EMAIL);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "LOGCAT from " + BuildConfig.APPLICATION_ID);
            // The authority must match a FileProvider registered as the package name plus
            // ".fileprovider", and the log path must lie inside its configured paths, or
            // getUriForFile throws IllegalArgumentException.
            Uri logFileUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", logFile);
            emailIntent.putExtra(Intent.EXTRA_STREAM, logFileUri);

            // start email app
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            emailIntent.putExtra(Intent.EXTRA_TEXT, getContentText());
            // The receiver's context is not an Activity, so the NEW_TASK flag added above is
            // needed for startActivity to launch from here.
            context.startActivity(emailIntent);

        } catch (IOException e) {
            SharedToast.showText("Error while saving debug!", Toast.LENGTH_LONG);
        } finally {
            // Both streams are closed whether the copy succeeded or failed, and errors while
            // closing are dropped.
            try {
                if (br != null) br.close();
                if (bw != null) bw.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This must run first because the Hilt base class injects pushLogger here.
        super.onReceive(context, intent);
        sendMail(context);
    }
}
