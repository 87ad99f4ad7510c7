/*
 * Manages editing a device's prime contact and reports progress to the screen. init stores the
 * device and starts a scan over viewStateUpdate, seeded with the device's current contact. Each
 * reduced ViewState is pushed into viewStateEmitter, which is exposed as LiveData.
 * onSaveContactClicked writes the contact onto the device, calls the repository and feeds loading,
 * success or failure updates into the same subject, posting one-shot events as it goes. init must
 * run before saving, because selectedDevice is lateinit and reading it earlier throws.
 */
package com.ixvoza.smartlife.devicedetails.ui.primecontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.toLiveData
import com.ixvoza.smartlife.commonui.customviews.ContactView
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditPrimeContactViewModel @Inject constructor(
    private val primeContactRepository: PrimeContactRepository,
    private val getFaqUrlUseCase: GetFaqUrlUseCase
) : BaseViewModel() {

    /**
     * Set by init and mutated in place by addPrimeContactToDevice.
     */
    private lateinit var selectedDevice: LegacyDevice

    // Events
    private val _viewEvent = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = _viewEvent

    // States
    private val viewStateEmitter: Subject<ViewState> = BehaviorSubject.create()
    /**
     * BehaviorSubject keeps the latest state, so an observer that attaches later still receives
     * the current ViewState.
     */
    val viewState: LiveData<ViewState> = viewStateEmitter.toFlowable(BackpressureStrategy.MISSING)
        .toLiveData()
    /**
     * PublishSubject does not replay, so updates sent before init subscribes the scan are not
     * reduced.
     */
    private val viewStateUpdate: Subject<ViewStateUpdate> = PublishSubject.create()

    /**
     * Starts at construction in viewModelScope, so the URL is fetched once and each link click
     * awaits that same result.
     */
    private val faqUrlAsync: Deferred<String> = viewModelScope.async { getFaqUrlUseCase.invoke(Enums.FAQ_CONTEXT.V_HOME_CONTACT_LIST.toString()) }

    private fun addPrimeContactToDevice(contact: ContactView.ViewContact) =
        Single.fromCallable {
            // Runs only on subscription, on the io scheduler, and changes the object passed to
            // init before the repository is called.
            selectedDevice.primeContact = contact.toPrimeContact()
            selectedDevice
        }

    private fun initialViewState(device: LegacyDevice) =
        ViewState(ContactView.ViewContact.fromPrimeContact(device.primeContact), isLoading = false)

    private fun reduceState(): BiFunction<ViewState, in ViewStateUpdate, ViewState> {
        // Example: from (contact A, false), UpdatingContact gives (A, true), then
        // UpdatingContactSucceeded(B) gives (B, false). A failure keeps A and only clears loading.
        return BiFunction { viewState: ViewState, viewStateUpdate: ViewStateUpdate ->
            when (viewStateUpdate) {
                is ViewStateUpdate.UpdatingContact ->
                    viewState.copy(isLoading = true)
                is ViewStateUpdate.UpdatingContactSucceeded ->
                    viewState.copy(isLoading = false, contact = viewStateUpdate.contact)
                is ViewStateUpdate.UpdatingContactFailed ->
                    viewState.copy(isLoading = false)
            }
        }
    }

    private fun toViewStateUpdate(contact: ContactView.ViewContact): Single<ViewStateUpdate> {
        return Single.fromCallable<ViewStateUpdate> {
            // Wrapped in a Single so it can follow the repository's completion through andThen.
            ViewStateUpdate.UpdatingContactSucceeded(contact)
        }
    }

    fun init(device: LegacyDevice) {
        selectedDevice = device
        device.let {
            // scan emits the seed state first, then one reduced state for each update.
            viewStateUpdate.scan(initialViewState(device), reduceState())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { viewStateEmitter.onNext(it) }
                .subscribe(
                    { Logger.d("Successfully gets prime contacts") },
                    { throwable -> Logger.e(throwable, "Failed to get prime contacts") }
                )
                .also { compositeDisposable.add(it) }
        }
    }

    fun onLinkClicked() {
        viewModelScope.launch {
            val faqURL = faqUrlAsync.await()
            _viewEvent.postValue(ViewEvent.ShowFaqDialog(faqURL))
        }
    }

    fun onSaveContactClicked(contact: ContactView.ViewContact) {
        // The stream emits UpdatingContact first, then success. Any error from the mutation or the
        // repository is turned into UpdatingContactFailed, so the subscribe error handler is not
        // reached by those errors.
        addPrimeContactToDevice(contact)
            .flatMap { device ->
                primeContactRepository.updateDevicePrimeContact(device)
                    .andThen(toViewStateUpdate(contact))
            }
            .toObservable()
            .startWith(ViewStateUpdate.UpdatingContact)
            .onErrorReturn { ViewStateUpdate.UpdatingContactFailed }
            .subscribeOn(Schedulers.io())
            .doOnNext { update ->
                update.run {
                    viewStateUpdate.onNext(this)
                    if (this is ViewStateUpdate.UpdatingContactSucceeded)
                        // postValue is used because doOnNext runs on the io thread, and this
                        // stream has no observeOn.
                        _viewEvent.postValue(ViewEvent.LeaveScreen)
                    else if (this is ViewStateUpdate.UpdatingContactFailed)
                        _viewEvent.postValue(ViewEvent.ShowTryAgainScreen)
                }
            }
            .subscribe(
                { Logger.d("Successfully saves prime contact") },
                { throwable -> Logger.e(throwable, "Failed to save prime contact") }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * The contact shown on screen and whether a save is in progress.
     */
    data class ViewState(
        val contact: ContactView.ViewContact,
        val isLoading: Boolean
    )

    /**
     * Inputs to reduceState; each one yields the next ViewState.
     */
    sealed class ViewStateUpdate {
        object UpdatingContact : ViewStateUpdate()
        data class UpdatingContactSucceeded(val contact: ContactView.ViewContact) :
            ViewStateUpdate()

        object UpdatingContactFailed : ViewStateUpdate()
    }

    /**
     * Sent through SingleLiveEvent as one-shot navigation or dialog requests.
     */
    sealed class ViewEvent {
        object ShowTryAgainScreen : ViewEvent()
        data class ShowFaqDialog(val url: String) : ViewEvent()
        object LeaveScreen : ViewEvent()
    }
}
