/*
 * Loads one month of invoices through the repository and publishes the result as a ViewState on
 * LiveData. getAllInvoices builds a yyyyMM key, subscribes on the IO scheduler and posts Loading
 * when the subscription starts. The outcome then goes to onSuccess or onError, and each of them
 * posts a result. The same key is parsed back into a Calendar to fill the month and year of an
 * Error state. Failed requests are counted while the view model lives, and that count decides
 * whether Error offers contact support.
 */
package com.ixvoza.smartlife.invoices

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.cache.parsers.toInvoiceList
import com.ixvoza.smartlife.data.uimodels.Invoice
import com.ixvoza.smartlife.network.devices.dtos.InvoiceListDTO

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class InvoicesFragmentViewModel @Inject constructor(
    private val repository: InvoiceRepository
) : BaseViewModel() {

    /**
     * These are the states the invoice screen can show, and each posted value replaces the
     * previous one.
     */
    sealed class ViewState {
        object Loading : ViewState()
        class Content(val invoices: List<Invoice>) : ViewState()
        data class Empty(@DrawableRes val icon: Int, val titleStringKey: String) : ViewState()
        /**
         * invoiceMonth is 1-based: callers add 1 to Calendar's 0-based month, so January is 1.
         */
        data class Error(val enableContactSupport: Boolean, val invoiceMonth: Int, val invoiceYear: Int) : ViewState()
    }

    companion object {
        const val DATE_FORMAT = "yyyyMM"
    }

    /**
     * Counts failed requests and is never reset, so it only grows while this view model lives.
     */
    private var errorCount = 0
    /**
     * Calendar.JANUARY is 0, so the + 1 gives month 1 of 2018, keeping today's day of month.
     */
    val startDate: LocalDate = LocalDate.now().withMonth(Calendar.JANUARY + 1).withYear(2018)
    val endDate: LocalDate = LocalDate.now()

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val format = "%s %d"

    /**
     * The count is increased before the state is built, so the first failure has a count of 1 and
     * contact support is offered from the second failure on.
     */
    private fun onError(date: String) {
        errorCount++
        val invoiceMonth = parseDateStringToCalendar(date)
        viewStateEmitter.postValue(
            ViewState.Error(
                enableContactSupport = errorCount > 1,
                invoiceMonth = invoiceMonth.get(Calendar.MONTH) + 1,
                invoiceYear = invoiceMonth.get(Calendar.YEAR)
            )
        )
    }

    private fun onSuccess(date: String, invoiceListDTO: InvoiceListDTO) {
        val invoices = invoiceListDTO.toInvoiceList() ?: emptyList()
        when {
            // A single invalid invoice turns the whole month into an Error. This path reads
            // errorCount but does not increase it.
            invoices.any { it.isNotValid } -> {
                val invoiceMonth = parseDateStringToCalendar(date)
                viewStateEmitter.postValue(
                    ViewState.Error(
                        enableContactSupport = errorCount > 1,
                        invoiceMonth = invoiceMonth.get(Calendar.MONTH) + 1,
                        invoiceYear = invoiceMonth.get(Calendar.YEAR)
                    )
                )
            }
            invoices.isEmpty() -> viewStateEmitter.postValue(ViewState.Empty(com.ixvoza.smartlife.designsystem.R.drawable.ic_list_view_48dp, "invoices_cell_empty"))
            else -> viewStateEmitter.postValue(ViewState.Content(invoices))
        }
    }

    private fun parseDateStringToCalendar(uDate: String): Calendar {
        val invoiceMonth = Calendar.getInstance()
        invoiceMonth.time = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(uDate)
        return invoiceMonth
    }

    /**
     * month is 1-based, as LocalDate expects, so month 3 gives a key ending in 03 after the
     * four-digit year. The Disposable is returned and is also added to the composite, so it is
     * disposed with the view model.
     */
    fun getAllInvoices(month: Int, year: Int): Disposable {

        // Only year and month reach the key, so any day clamping from withMonth or withYear cannot
        // change the result.
        val date = LocalDate.now()
            .withMonth(month)
            .withYear(year)
            .withDayOfMonth(1)
            .format(DateTimeFormatter.ofPattern(DATE_FORMAT))

        return repository.getAllInvoices(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateEmitter.postValue(ViewState.Loading) }
            .subscribe(
                { onSuccess(date, it) },
                { onError(date) }
            ).addToViewModelCompositeDisposable()
    }

    /**
     * Joins the localised month name and the year with one space.
     */
    fun getItemText(monthLocalised: String, year: Int) = String.format(format, monthLocalised, year)
}
