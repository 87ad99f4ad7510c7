/*
 * Drives an invoice PDF screen through two flows that report progress only through screenState,
 * which stays unset until the first call. loadPdf asks the repository for a PDF. The repository's
 * result stream, observed from init, then sets Error or sets Loaded and publishes the resulting
 * string. downloadPdf copies a local file into the public Downloads folder and registers it with
 * DownloadManager, moving from Downloading to Downloaded or Error.
 */
package com.ixvoza.smartlife.invoices

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.FileUtils
import java.io.File
import javax.inject.Inject

class InvoicePdfViewModel @Inject constructor(
        application: Application,
        private val repository: InvoiceRepository
) : AndroidViewModel(application) {
    sealed class ScreenState {
        object Loaded : ScreenState()
        object Loading : ScreenState()
        object Downloading : ScreenState()
        object Downloaded : ScreenState()
        object Error : ScreenState()
    }

    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    private val _invoice = MediatorLiveData<String>()
    val invoice: LiveData<String> = _invoice

    /**
     * This is a getter, so the name is generated anew on every loadPdf call.
     */
    private val pdfName: String
        get() = StringUtils.generatePDFFilename(SharedBuildConfig.appName, Enums.PDF_TYPE.INVOICE)

    init {
        // The mediator only receives emissions while invoice has an active observer. A null
        // emission is ignored, a Left sets Error, and a Right sets Loaded before publishing the
        // string.
        _invoice.addSource(repository.invoicePdfDownload) {
            it?.fold(
                fnL = { _screenState.value = ScreenState.Error },
                fnR = {
                    _screenState.value = ScreenState.Loaded
                    _invoice.value = it
                }
            )
        }
    }

    fun loadPdf(pdfUrl: String) {
        _screenState.value = ScreenState.Loading
        // The outcome is not returned here; it arrives through the invoicePdfDownload source
        // observed in init.
        repository.downloadInvoicePdf(pdfUrl, pdfName)
    }

    @Suppress("TooGenericExceptionCaught")
    fun downloadPdf(pdfUrl: String) {
        _screenState.value = ScreenState.Downloading

        try {
            // pdfUrl is read as a local file path, and the copy in Downloads keeps that file's
            // name.
            val originFile = File(pdfUrl)
            val downloadFolder =
                    Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val finalPath = FileUtils.writeFileToDisk(
                downloadFolder,
                originFile.name,
                originFile.length(),
                originFile.inputStream()
            )
            val finalFile = File(finalPath)

            val downloadManager =
                    getApplication<Application>().getSystemService(Context.DOWNLOAD_SERVICE)
                            as DownloadManager
            // Registers the copied file in the system downloads list, marked scannable by the
            // media scanner and with a completion notification shown.
            downloadManager.addCompletedDownload(
                finalFile.name,
                finalFile.name,
                true,
                "application/pdf",
                finalFile.absolutePath,
                finalFile.length(),
                true
            )

            _screenState.value = ScreenState.Downloaded
        } catch (e: Exception) {
            // Any failure while copying or registering, such as a missing source file or denied
            // storage access, is logged and ends in Error.
            Logger.e(e, "Fail to move PDF to downloads folder")
            _screenState.value = ScreenState.Error
        }
    }
}
