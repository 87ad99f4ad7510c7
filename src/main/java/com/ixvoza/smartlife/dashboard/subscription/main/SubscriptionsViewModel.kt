/*
 * Drives the subscriptions screen by turning a fetch of devices and subscriptions into a stream of
 * view states and turning item clicks into navigation events. loadSubscriptions runs the fetch
 * first, then streams the stored data through the mapper, emitting Loading before anything else
 * and replacing any error with one Error state. A failure counter kept across calls chooses
 * between the plain error and the one offering support. onSubscriptionClicked checks permissions
 * in a coroutine, and stop clears the Rx subscriptions that loadSubscriptions adds.
 */
package com.ixvoza.smartlife.dashboard.subscription.main

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.dataaccess.SubscriptionPermissionsUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class SubscriptionsViewModel internal constructor(
    private val deviceSubscriptionUseCase: DeviceSubscriptionUseCase,
    private val viewStateMapper: SubscriptionsToViewStateMapper,
    private val subscriptionPermissionsUseCase: SubscriptionPermissionsUseCase
) : BaseViewModel() {

    companion object {
        private const val RETRIES_FOR_CONTACT_SUPPORT = 3
    }

    /**
     * Counts consecutive failed loads across calls to loadSubscriptions; stop does not reset it.
     * For example, three failures in a row give ErrorWithContactSupport, while any success in
     * between sets it back to 0.
     */
    private var failedAttempts = 0
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    fun loadSubscriptions() {
        // andThen subscribes to devicesAndSubscriptions only after the fetch completes. A fetch
        // error skips that stream and goes straight to onErrorResumeNext.
        deviceSubscriptionUseCase.fetchDevicesAndSubscriptions()
            .andThen(deviceSubscriptionUseCase.devicesAndSubscriptions())
            .map {
                viewStateMapper.viewStateFrom(it)
            }
            .doOnNext {
                // Reset on every mapped emission, so only failures with no success between them
                // add up.
                failedAttempts = 0
            }
            .onErrorResumeNext { throwable: Throwable ->
                Logger.e(throwable, "Subscriptions loading failed")
                // With failedAttempts at 2 before this failure, it becomes 3, which meets the
                // limit and selects the contact-support variant.
                failedAttempts++
                // After repeated failures, also offer contacting support
                if (failedAttempts >= RETRIES_FOR_CONTACT_SUPPORT) {
                    Observable.just(ViewState.Error.ErrorWithContactSupport)
                } else {
                    Observable.just(ViewState.Error.Error)
                }
            }
            .startWith(ViewState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewStateEmitter.postValue(it) },
                { Logger.e(it, "Failed to get device subscription") }
            ).addToViewModelCompositeDisposable()
    }

    fun onSubscriptionClicked(item: SubscriptionListItem.Subscription) {
        // The permission check may suspend, so it runs in viewModelScope. The event is then posted
        // with whichever outcome applies.
        viewModelScope.launch {
            if (subscriptionPermissionsUseCase.isSubscriptionManagementEnabled(item.hardwareUid)) {
                viewEventsEmitter.postValue(ViewEvent.OnGoToSubscription(item))
            } else {
                viewEventsEmitter.postValue(ViewEvent.OnProductDisabled(item.productDisabledInfo))
            }
        }
    }

    fun stop() {
        // CompositeDisposable.clear disposes the current streams but leaves the container usable,
        // so loadSubscriptions can be called again afterwards.
        compositeDisposable.clear()
    }

    /**
     * TryAgain and ContactSupport are not posted by this class. They travel inside the button
     * pairs of the Error states below.
     */
    sealed class ViewEvent {
        object TryAgain : ViewEvent()
        object ContactSupport : ViewEvent()
        data class OnGoToSubscription(val subscription: SubscriptionListItem.Subscription) : ViewEvent()
        data class OnProductDisabled(val info: ProductDisabledInfo) : ViewEvent()
    }


    sealed class ViewState {

        object Loading : ViewState()

        data class Content(
            val items: List<SubscriptionListItem>
        ) : ViewState()

        /**
         * Carries string keys rather than resolved text. The subtitle and both buttons are
         * nullable, so Empty can have neither subtitle nor buttons.
         */
        sealed class Error(
            @DrawableRes val icon: Int,
            val titleStringKey: String,
            val subtitleStringKey: String?,
            val primaryButton: Pair<String, ViewEvent>?,
            val secondaryButton: Pair<String, ViewEvent>?
        ) : ViewState() {

            /**
             * This object has the same name as its parent sealed class, so callers refer to it as
             * ViewState.Error.Error.
             */
            object Error : ViewState.Error(
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp,
                titleStringKey = "generic_error_view_title",
                subtitleStringKey = null,
                primaryButton = "common_translations_try_again" to ViewEvent.TryAgain,
                secondaryButton = null
            )

            object ErrorWithContactSupport : ViewState.Error(
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp,
                titleStringKey = "generic_error_view_title",
                subtitleStringKey = null,
                primaryButton = "common_translations_try_again" to ViewEvent.TryAgain,
                secondaryButton = "common_error_button_contact_support" to ViewEvent.ContactSupport
            )

            object Empty : ViewState.Error(
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_sim_48dp,
                titleStringKey = "subscriptions_empty_title",
                subtitleStringKey = "subscriptions_empty_subtitle",
                primaryButton = null,
                secondaryButton = null
            )
        }
    }
}
