/*
 * Drives a PrintDocumentAdapter through its two stages directly, without the print framework.
 * onLayout runs first with the stored attributes. Its callback then opens the target file and
 * calls onWrite for every page into that descriptor. Each stage answers through a callback, so
 * print returns before any page is written. The descriptor is shared by the two write callbacks,
 * and both close it. Every outcome reported by a callback re-enables the view that was passed in,
 * and only a finished write goes on to share the file.
 */
package android.print;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Prints a document adapter (a web page) into a PDF file and hands it to an e-mail app. It lives in
 * android.print because the layout and write callbacks of PrintDocumentAdapter can only be made
 * from this package.
 */
public class PdfPrint {

    /**
     * Passed as the new attributes to onLayout on every print call made with this instance.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Close failures are swallowed because both callers have already received a write result and
     * make no further use of the descriptor.
     */
    private static void closeQuietly(ParcelFileDescriptor fd) {
        try {
            fd.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Lays out and writes all pages to [folder]/[documentName].pdf, then offers it to be sent. The
     * background view is enabled again when the PDF is written or fails.
     */
    public void print(final Activity activity, final PrintDocumentAdapter printAdapter, final File folder,
                      final String documentName, final View backgroundProcessingView) {
        // The old attributes and the cancellation signal are null, so there is no earlier layout
        // to compare against and nothing can cancel the layout. The trailing null is the extras
        // bundle.
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File pdf = new File(folder, documentName + ".pdf");
                final ParcelFileDescriptor output;
                try {
                    // The result of mkdirs is not checked. If the folder cannot be created, the
                    // open call below throws and the catch re-enables the view.
                    folder.mkdirs();
                    // CREATE together with TRUNCATE replaces an earlier PDF of the same name
                    // rather than writing over only its first bytes.
                    output = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (Exception e) {
                    backgroundProcessingView.setEnabled(true);
                    return;
                }
                // A fresh signal that is never cancelled here, so the write cannot be stopped from
                // this side.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                // Closed before the file is handed on, since this descriptor is
                                // not used again.
                                closeQuietly(output);
                                backgroundProcessingView.setEnabled(true);
                                // The authority is the app's package name, so getUriForFile
                                // succeeds only if a FileProvider is declared under that authority
                                // and covers the folder.
                                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), pdf);
                                // The read-grant flag lets the chosen app open the content URI.
                                // The document name serves as both the subject and the chooser
                                // title.
                                Intent email = new Intent(Intent.ACTION_SEND)
                                        .setType("application/pdf")
                                        .putExtra(Intent.EXTRA_SUBJECT, documentName)
                                        .putExtra(Intent.EXTRA_STREAM, uri)
                                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                activity.startActivity(Intent.createChooser(email, documentName));
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                closeQuietly(output);
                                backgroundProcessingView.setEnabled(true);
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                // A failed layout skips the write entirely, so no file is opened and only the view
                // is restored.
                backgroundProcessingView.setEnabled(true);
            }
        }, null);
    }
}
