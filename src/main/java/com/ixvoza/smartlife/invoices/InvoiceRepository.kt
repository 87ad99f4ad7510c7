/*
 * Loads invoice lists and downloads invoice PDFs through DeviceV1Service, and exposes each result
 * as LiveData holding Either an InvoiceErrorType or the data. The deprecated list call subscribes
 * on the IO scheduler and passes the raw Response to onLoadInvoices or onLoadInvoicesFail on the
 * main thread, and both post into the shared list LiveData. PDF downloads run entirely on IO,
 * write the body into an "invoices" folder under the app cache, and post the resulting path or
 * PDF_DOWNLOAD_FAILED. Each flow keeps one Disposable, so a new request cancels the one still
 * running.
 */
package com.ixvoza.smartlife.invoices

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.cache.parsers.toInvoiceList
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.FileUtils
import com.ixvoza.smartlife.data.uimodels.Invoice
import com.ixvoza.smartlife.network.devices.DeviceV1Service
import com.ixvoza.smartlife.network.devices.dtos.InvoiceListDTO
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class InvoiceRepository @Inject constructor(private val deviceV1Service: DeviceV1Service,
                                            private val appContext: Context) {

    /**
     * Private mutable backing field that only this class posts into; observers read it through
     * dataListInvoices.
     */
    private val _dataListInvoices = MutableLiveData<Either<InvoiceErrorType, List<Invoice>>>()

    val dataListInvoices: LiveData<Either<InvoiceErrorType, List<Invoice>>> = _dataListInvoices

    private val _invoicePdfDownload = MutableLiveData<Either<InvoiceErrorType, String>>()
    val invoicePdfDownload: LiveData<Either<InvoiceErrorType, String>> = _invoicePdfDownload

    /**
     * Subscription of the current list request, which getAllInvoicesIfValid disposes and replaces.
     */
    private var disposable: Disposable? = null

    /**
     * Subscription of the current PDF download, disposed before a new download starts so that only
     * one runs at a time.
     */
    private var pdfDisposable: Disposable? = null

    internal fun onLoadInvoices(invoiceResponse: Response<InvoiceListDTO>) {

        try {
            Logger.d(this::class.java, "Call to 'getAllInvoices' successful")

            // A null result from the parser becomes an empty list, which is posted as a success
            // value rather than an error.
            val invoiceList = invoiceResponse.body().toInvoiceList() ?: emptyList()

            // One invalid invoice rejects the whole list: with three invoices where the second is
            // invalid, only RETRY is posted.
            for (invoice in invoiceList)
                if (!invoice.isValid) {
                    Logger.w(this::class.java, "Invoice missing mandatory parameters, return error!")
                    _dataListInvoices.postValue(error(InvoiceErrorType.RETRY))
                    return
                }

            _dataListInvoices.postValue(value(invoiceList))

        } catch (ex: Exception) {
            // Any exception while parsing or validating maps to REQUEST_FAILED, which differs from
            // the RETRY used for invalid content.
            Logger.e(this::class.java, ex, "Exception onResponseSuccess in call to 'getAllInvoices'")
            _dataListInvoices.postValue(error(InvoiceErrorType.REQUEST_FAILED))
        }
    }

    /**
     * Handles network or transport errors of the list request and always posts REQUEST_FAILED.
     */
    internal fun onLoadInvoicesFail(throwable: Throwable) {
        Logger.e(this::class.java, throwable, "Call to 'getAllInvoices' failed")
        _dataListInvoices.postValue(error(InvoiceErrorType.REQUEST_FAILED))
    }

    fun downloadInvoicePdf(pdfUrl: String, pdfName: String) {

        if (pdfDisposable != null)
            pdfDisposable!!.dispose()

        // Both subscribing and observing stay on IO because the file write must not run on the
        // main thread; postValue hands the results back to the main thread.
        pdfDisposable = deviceV1Service.downloadInvoice(pdfUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(object : DisposableSingleObserver<ResponseBody>() {
                    override fun onSuccess(responseBody: ResponseBody) {
                        try {
                            // mkdirs below does nothing if the folder already exists, so repeated
                            // downloads reuse the same directory.
                            val cacheDir = File (appContext.cacheDir.absolutePath + File.separator + "invoices")

                            cacheDir.mkdirs()

                            // contentLength can be -1 when the server sends no length.
                            val path =
                                FileUtils.writeFileToDisk(
                                    cacheDir,
                                    pdfName,
                                    responseBody.contentLength(),
                                    responseBody.byteStream()
                                )

                            _invoicePdfDownload.postValue(value(path))
                        } catch (ex: Exception) {
                            Logger.e(ex, "Fail to save PDF to cache. URL:" + pdfUrl)
                            _invoicePdfDownload.postValue(error(InvoiceErrorType.PDF_DOWNLOAD_FAILED))
                        } finally {
                            // Disposes this observer after a save, whether or not the write
                            // throws, so the finished subscription is released.
                            dispose()
                        }
                    }

                    override fun onError(e: Throwable) {
                        try {
                            Logger.e(e, "Could not download PDF. URL:" + pdfUrl)
                            _invoicePdfDownload.postValue(error(InvoiceErrorType.PDF_DOWNLOAD_FAILED))
                        } finally {
                            dispose()
                        }
                    }
                })
    }

    /**
     * Returns the request without subscribing, so the caller picks the schedulers and owns the
     * subscription; nothing is posted to dataListInvoices.
     */
    fun getAllInvoices(date: String): Single<InvoiceListDTO> = deviceV1Service.getAllInvoices(date)

    @Deprecated(message = "Use getAllInvoices instead")
    fun getAllInvoicesIfValid(date: String): LiveData<Either<InvoiceErrorType, List<Invoice>>> {

        //cancel any previous call
        disposable?.dispose()

        // do call
        disposable = deviceV1Service.getAllInvoicesResponse(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.onLoadInvoices(it) },
                { this.onLoadInvoicesFail(it) }
            )

        // Every call returns the same LiveData instance, so observers added earlier also receive
        // this call's result.
        return dataListInvoices
    }

}
