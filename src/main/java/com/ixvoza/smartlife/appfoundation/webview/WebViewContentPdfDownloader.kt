/*
 * Saves or shares what a WebView shows as a PDF. URLs that end in ".pdf" are downloaded directly.
 * To save one, the user picks a destination through a create-document launcher, and the URL waits
 * in a field until that result arrives. To share one, the file is copied into app storage and
 * offered through a chooser using a FileProvider URI. Any other URL is passed to FileUtils, which
 * renders the page. Downloads run on the IO dispatcher inside the supplied coroutine scope.
 */
package com.ixvoza.smartlife.appfoundation.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewContentPdfDownloader(
    context: Context,
    private val coroutineScope: CoroutineScope,
    resultCaller: ActivityResultCaller
) {
    private val contentResolver = context.contentResolver

    /**
     * AndroidX only allows registration before the caller reaches STARTED, so this object must be
     * built while the activity or fragment is being created.
     */
    private val saveAsLauncher = resultCaller.registerForActivityResult(
        ActivityResultContracts.CreateDocument(PDF_MIME_TYPE)
    ) { uri ->
        Logger.d("Obtained uri=$uri from activity result")
        // A null uri means the user cancelled the picker, so nothing is downloaded.
        uri?.let {
            coroutineScope.launch {
                manuallyDownloadAndSavePdf(it)
            }
        }
    }

    /**
     * Set by saveWebViewAsPdf just before the picker opens and read only when its result arrives.
     * A second save started before the first result comes back replaces the URL.
     */
    private var pdfUrlToDownload = ""
    private var downloadedPdfName = ""

    private suspend fun manuallyDownloadAndSavePdf(destinationUri: Uri) {
        withContext(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                outputStream =
                    contentResolver.openOutputStream(destinationUri)
                        ?: throw FileNotFoundException(
                            "Could not open input stream from provider for: $destinationUri"
                        )

                // The URL is read from the field at download time, not when the picker was opened.
                inputStream = FirebasePerfUrlConnection.openStream(URL(pdfUrlToDownload))
                inputStream?.copyTo(outputStream)
                Logger.d("Written $pdfUrlToDownload to $destinationUri")
            } catch (e: Exception) {
                // Failures are only logged, and the caller gets no signal.
                Logger.e(e, "Failed to download $pdfUrlToDownload to $destinationUri")
            } finally {
                // Both streams are closed on every path, including when opening the output fails
                // and the input was never opened.
                outputStream?.close()
                inputStream?.close()
            }
        }
    }

    private suspend fun manuallyDownloadAndSharePdf(
        activity: Activity,
        url: String,
        pdfName: String,
        shareButtonControl: suspend (Boolean) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            var fileToShare: File? = null
            var outputStream: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {
                // Disables the share button while the download runs. Every path below re-enables
                // it, whether the copy fails, the share fails or both succeed.
                shareButtonControl(false)
                val pdfDir = File(activity.filesDir, "pdf")
                pdfDir.mkdirs()
                // The file is named after pdfName, so sharing the same name again overwrites the
                // earlier file in the "pdf" folder.
                val outputFile = File(pdfDir, pdfName)
                fileToShare = outputFile

                outputStream = FileOutputStream(outputFile)

                inputStream = FirebasePerfUrlConnection.openStream(URL(url))
                inputStream?.copyTo(outputStream)
                Logger.d("Written $url to ${outputFile.absolutePath}")

            } catch (e: Exception) {
                Logger.e(e, "Failed to download $url")
                // Clearing the file here keeps a partly written file from being shared.
                fileToShare = null

            } finally {
                outputStream?.close()
                inputStream?.close()
            }

            if (fileToShare != null) {
                try {
                    sharePdf(activity, fileToShare)
                } catch (e: Exception) {
                    Logger.e(e, "Failed to share ${fileToShare.absolutePath}")
                } finally {
                    // Runs even if startActivity throws, so the button never stays disabled after
                    // a failed share.
                    shareButtonControl(true)
                }
            } else {
                shareButtonControl(true)
            }
        }
    }

    private fun sharePdf(activity: Activity, pdfFile: File) {
        val emailIntent =
            Intent(Intent.ACTION_SEND)
                .apply {
                    type = PDF_MIME_TYPE
                    putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            activity,
                            activity.packageName,
                            pdfFile
                        )
                    )
                    // Lets the app that receives the content URI read it without holding storage
                    // permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
        activity.startActivity(Intent.createChooser(emailIntent, ""))
    }

    fun saveWebViewAsPdf(
        activity: Activity,
        url: String,
        pdfName: String,
        webView: WebView
    ) {
        if (url.endsWith(PDF_EXTENSION)) {
            Logger.d("$url hosts a pdf file, ask user where to save and then download to selected uri")
            pdfUrlToDownload = url
            downloadedPdfName = pdfName

            // pdfName becomes the suggested file name in the system save dialog.
            saveAsLauncher.launch(pdfName)
        } else {
            Logger.d("$url is a webpage, saving it using FileUtils and PrintDocumentAdapter")
            FileUtils.saveWebViewAsPdf(activity, pdfName, webView)
        }
    }

    fun shareWebViewToEmail(
        activity: Activity,
        url: String,
        pdfName: String,
        webView: WebView,
        shareButton: View
    ) {
        if (url.endsWith(PDF_EXTENSION)) {
            Logger.d("$url hosts a pdf file, will locally download pdf file and then ask to share")
            coroutineScope.launch {
                manuallyDownloadAndSharePdf(
                    activity,
                    url,
                    pdfName
                ) { isButtonEnabled ->
                    withContext(Dispatchers.Main) {
                        shareButton.isEnabled = isButtonEnabled
                    }
                }
            }
        } else {
            Logger.d("$url is a webpage, saving it using FileUtils and PdfPrint")
            FileUtils.shareWebViewToEmail(activity, pdfName, webView, shareButton)
        }
    }

    companion object {
        private const val PDF_MIME_TYPE = "application/pdf"
        private const val PDF_EXTENSION = ".pdf"
    }
}
