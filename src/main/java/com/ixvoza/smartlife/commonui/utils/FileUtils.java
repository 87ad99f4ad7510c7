/*
 * File helpers for the UI layer: building a file path under an app-private subdirectory, turning a
 * WebView's content into an A4 PDF, closing streams quietly, and copying an input stream to a
 * file. The PDF can go either through the system print service or through PdfPrint for sharing.
 * Both PDF paths use the same print attributes: ISO A4, 600 by 600 dpi, no margins. Failures in
 * the PDF paths are logged and not thrown, while writeFileToDisk logs and then rethrows.
 */
package com.ixvoza.smartlife.commonui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.ixvoza.smartlife.common.SharedBuildConfig;
import com.ixvoza.smartlife.common.logging.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * This value is used as both the resolution id and label, and shareWebViewToEmail also uses it
     * as the name of its output file.
     */
    private static final String PDF_RESOLUTION_LABEL = "pdf";
    private static final String PDF_RESOLUTION_ID = "pdf";
    private static final int PDF_RESOLUTION_HORIZONTAL_DPI = 600;
    private static final int PDF_RESOLUTION_VERTICAL_DPI = 600;

    /**
     * Returns only a File path: the subdirectory may be created, but the file itself is not. A
     * null result means the subdirectory under getFilesDir could not be made. Example: directory
     * "photos", name "img1" and extension ".jpg" give filesDir/photos/img1.jpg. The extension is
     * appended as given, so it must carry its own dot.
     */
    public static File createTemporaryFile(@NonNull Context context, @NonNull String directoryName, @NonNull String fileName, @NonNull String extension) {
        ContextWrapper contextWrapper = new ContextWrapper(context);
        File directory = new File(contextWrapper.getFilesDir(), directoryName);
        // mkdirs is called only when the directory is missing, because it returns false for a
        // directory that already exists and would lead to a null return.
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Logger.e(FileUtils.class, "An error occurred while creating a temporary directory to store a picture taken by the camera");
                return null;
            }
        }

        return new File(directory, fileName.concat(extension));
    }

    /**
     * Synchronized on the FileUtils class, so calls through this helper start their print jobs one
     * at a time.
     */
    public static synchronized void saveWebViewAsPdf(@NonNull final Context context, String documentName, @NonNull final WebView webView) {
        try {
            final PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(documentName);
            final PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution(
                            PDF_RESOLUTION_ID,
                            PDF_RESOLUTION_LABEL,
                            PDF_RESOLUTION_HORIZONTAL_DPI,
                            PDF_RESOLUTION_VERTICAL_DPI
                    ))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            // this code needs to be executed from the main thread
            PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            // From here the system print UI takes over. Any exception raised before or during this
            // call is caught and only logged, including the one a null PrintManager would cause.
            printManager.print(documentName, printAdapter, attributes);
        } catch (Exception e) {
            Logger.e(FileUtils.class, e, "Failed to print webview as PDF");
        }
    }

    public static void shareWebViewToEmail(@NonNull Activity activity, String documentName, @NonNull WebView webView, @NonNull View backgroundProcessingView) {
        // The view stays disabled while the PDF is produced. This method turns it back on only in
        // the catch block; on success it returns with the view still disabled and passes the view
        // to PdfPrint.
        backgroundProcessingView.setEnabled(false);

        try {
            // The print adapter's job name is the app name plus a fixed suffix, while documentName
            // is passed separately to PdfPrint.
            final String finalName = SharedBuildConfig.getAppName() + " Terms & Conditions PDF";

            final PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(finalName);
            final PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution(
                            PDF_RESOLUTION_ID,
                            PDF_RESOLUTION_LABEL,
                            PDF_RESOLUTION_HORIZONTAL_DPI,
                            PDF_RESOLUTION_VERTICAL_DPI
                    ))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            File outputFile = new File(activity.getFilesDir(), PDF_RESOLUTION_LABEL);
            PdfPrint pdfPrint = new PdfPrint(attributes);
            pdfPrint.print(activity, printAdapter, outputFile, documentName, backgroundProcessingView);
        } catch (Exception e) {
            Logger.e(FileUtils.class, e, "Failed to share webview to email");
            backgroundProcessingView.setEnabled(true);
        }
    }

    /**
     * Null is accepted and ignored, and an IOException from close is logged and swallowed, so this
     * can be used in finally blocks without its own try.
     */
    public static void closeStream(Closeable closable) {
        if (closable == null) return;

        try {
            closable.close();
        } catch(IOException e) {
            Logger.e(FileUtils.class, e, "Error closing input stream");
        }
    }

    /**
     * Copies inputStream into cacheDir/fileName in 4096-byte chunks and returns the file's
     * absolute path, replacing any file already there. The output stream is closed by
     * try-with-resources and a non-null input stream is closed in finally. Any exception is logged
     * and rethrown. totalLength is used only in progress logging.
     */
    public static String writeFileToDisk(
            File cacheDir,
            String fileName,
            long totalLength,
            InputStream inputStream
    ) throws Exception {
        File file = new File(cacheDir + File.separator + fileName);

        int read;
        long written = 0;
        byte[] fileReader = new byte[4096];

        try (OutputStream outputStream = new FileOutputStream(file)) {

            // The loop ends when read returns -1 at end of stream. Example: a 10000-byte stream is
            // written as 4096, 4096 and 1808 bytes, and the log shows 4096, 8192 and 10000 of
            // totalLength.
            while ((read = inputStream.read(fileReader)) > 0) {
                outputStream.write(fileReader, 0, read);
                written += read;

                Logger.d("Write file: " + written + " of " + totalLength);
            }

            outputStream.flush();

            return file.getAbsolutePath();
        } catch(Exception e) {
            Logger.e(e, "Error while writing file to disk");
            throw e;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
