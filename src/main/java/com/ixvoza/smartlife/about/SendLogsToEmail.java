/*
 * Gathers diagnostic files and offers them for sending by email. init first writes a header, the
 * Realm path, the build number and both preference stores to the logger. It then collects content
 * URIs for each file in the app's logs folder, for the encryption.realm file in the files
 * directory and for idtmLogs.txt in the external cache. Finally it opens a chooser with all of
 * them attached. getUri returns null for any missing folder or file, and callers drop null
 * results, so only files that exist are attached.
 */
package com.ixvoza.smartlife.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixvoza.smartlife.appfoundation.BuildConfig;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.localstorage.EtagPreferences;
import com.ixvoza.smartlife.localstorage.PrintablePreferences;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class SendLogsToEmail {

    private static final String LOG_FOLDER = "logs";

    /**
     * Created on the first getInstance call and reused after that; the class holds no other state.
     */
    private static SendLogsToEmail instance;

    private SendLogsToEmail(){}

    private Uri getDatabaseUri(Context context) {
        return getUri(
                context,
                context.getFilesDir(),
                "encryption.realm"
        );
    }

    private Uri getIDTMUri(Context context) {
        return getUri(
                context,
                context.getExternalCacheDir(),
                "idtmLogs.txt"
        );
    }

    public static SendLogsToEmail getInstance() {
        if (instance == null) {
            instance = new SendLogsToEmail();
        }

        return instance;
    }

    /**
     * Returns an empty list when listFiles gives null, which happens if the folder is absent or is
     * not a directory. Otherwise it holds one URI for each listed entry that getUri resolves, and
     * each entry it cannot resolve is logged.
     */
    private List<Uri> getLogsUri(Context context) {
        List<Uri> uris = new ArrayList<>();
        File folder = new File(context.getFilesDir(), LOG_FOLDER);
        File[] files = folder.listFiles();

        if (files == null) {
            return uris;
        }

        for (File file : files) {
            Uri uri = getUri(context, folder, file.getName());
            if (uri != null) {
                uris.add(uri);
            } else {
                Logger.d("Could not get URI for folder: %s with filename %s", folder.getName(), file.getName());
            }

        }
        return uris;
    }

    private Uri getUri(Context context, @Nullable File folder, String filename) {
        Uri uri = null;

        // getExternalCacheDir can return null when external storage is unavailable, so a null
        // folder is handled the same way as a missing one.
        if (folder == null || !folder.exists()) {
            return uri;
        }

        File file = new File(folder, filename);

        if (file.exists()) {
            // The package name is used as the FileProvider authority. A provider with that
            // authority must be declared and must cover this folder, or the call fails.
            uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        }

        return uri;
    }

    private void launchEmailIntent(Context context, ArrayList<Uri> files) {
        if (files != null && !files.isEmpty()) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            sendIntent.setType("text/plain");
            // The read-permission flag lets the chosen mail app open the content URIs placed in
            // EXTRA_STREAM.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{IAboutBridgeKt.getAboutBridge().getLogsEmail()});
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "[Android] Logs");

            context.startActivity(Intent.createChooser(sendIntent, "Send logs by email..."));
        } else {
            Toast.makeText(context, "Log file not found!", Toast.LENGTH_SHORT).show();
        }
    }

    private void logDefaultSharedPreferences() {
        printSharedPreferences(new DefaultPreferences());
    }

    private void logEtagSharedPreferences() {
        printSharedPreferences(new EtagPreferences());
    }

    private void logSharedPreferences() {
        logDefaultSharedPreferences();
        logEtagSharedPreferences();
    }

    private void printSharedPreferences(PrintablePreferences printablePreferences) {
        Map<String, ?> allPreferences = printablePreferences.getAllPreferences();

        // An empty store produces a single line. Otherwise the entries are written one per line
        // between begin and end markers.
        if (!allPreferences.isEmpty()) {
            Logger.d(SendLogsToEmail.class, "--- BEGINNING OF SHARED PREFERENCES ---");

            for (Map.Entry<String, ?> entry : allPreferences.entrySet()) {
                Logger.d(SendLogsToEmail.class, "%s : %s", entry.getKey(), entry.getValue());
            }

            Logger.d(SendLogsToEmail.class, "--- END OF SHARED PREFERENCES ---");
        } else {
            Logger.d(SendLogsToEmail.class, "SharedPreferences are empty");
        }
    }

    public void init(Context context) {
        Logger.d(SendLogsToEmail.class, "Exporting logs...");
        Logger.d(SendLogsToEmail.class, "Realm path: %s", Realm.getDefaultInstance().getPath());
        Logger.d(SendLogsToEmail.class, "Build number: %s", String.valueOf(BuildConfig.BUILD_NUMBER));

        logSharedPreferences();

        List<Uri> logsUri = getLogsUri(context);
        Uri databaseUri = getDatabaseUri(context);
        Uri idtmUri = getIDTMUri(context);

        // For example, two files in the logs folder, an existing database file and no IDTM file
        // give three URIs: the two logs first, then the database.
        ArrayList<Uri> files = new ArrayList<>(logsUri);
        if (databaseUri != null) {
            files.add(databaseUri);
        }
        if (idtmUri != null) {
            files.add(idtmUri);
        }

        launchEmailIntent(context, files);

    }
}
