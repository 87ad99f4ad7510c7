/*
 * Drives the web login page for linking a partner account and reports each outcome to the view as
 * a ViewEvent. The flow begins with init, which asks the repository for an authorization URL and
 * its redirect URL. Later, linkAccount sends the authorization URL gathered from the page back to
 * the repository. Both calls run on the io scheduler, are observed on the main thread, and are
 * held in compositeDisposable from BaseViewModel. Every link attempt also stores a Success or
 * Error result in the repository, keyed by partner name.
 */
package com.ixvoza.smartlife.partneraccounts.webview

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.network.Server5XXException
import com.ixvoza.smartlife.network.UserDeniedPermissionsException
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository.LinkPartnerResult
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository.PartnerLinkingResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.EOFException
import javax.inject.Inject

class PartnerAccountsLoginWebViewViewModel @Inject constructor(private val repository: AccountLinkingRepository) :
    BaseViewModel() {

    /**
     * Only this class posts events; the view observes them through the read-only viewEvents below.
     */
    private val _viewEvents = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = _viewEvents

    /**
     * Any failure while fetching the URLs posts MiscError; the repository gets no link result
     * here.
     */
    fun init(partnerName: String) {
        compositeDisposable.add(
            repository.getAccountLinkingAuthorizationUrl(partnerName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { authorizationUrls ->
                        _viewEvents.postValue(
                            ViewEvent.LoadUrl(
                                authorizationUrls.url,
                                authorizationUrls.redirectUrl
                            )
                        )
                    },
                    {
                        _viewEvents.postValue(ViewEvent.MiscError)
                    }
                )

        )
    }

    /**
     * On success the view gets Done first, then the repository records Success for partnerName.
     */
    fun linkAccount(partnerName: String, authUrl: String) {
        compositeDisposable.add(
            repository.linkPartnerAccount(partnerName, authUrl)
                .subscribeOn((Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _viewEvents.postValue(ViewEvent.Done)
                        repository.setLinkPartnerResult(LinkPartnerResult(partnerName, PartnerLinkingResult.Success))
                    },
                    {
                        // Every branch posts exactly one event and records one result. Only
                        // EOFException counts as Success; the other three branches record Error
                        // and differ only in the event the view receives.
                        when (it) {
                            is EOFException -> {
                                // an EOF is treated as a successful link
                                _viewEvents.postValue(ViewEvent.Done)
                                repository.setLinkPartnerResult(LinkPartnerResult(partnerName, PartnerLinkingResult.Success))
                            }
                            is Server5XXException -> {
                                // LinkError hands the same authUrl back to the view.
                                _viewEvents.postValue(ViewEvent.LinkError(authUrl))
                                repository.setLinkPartnerResult(LinkPartnerResult(partnerName, PartnerLinkingResult.Error))
                            }
                            is UserDeniedPermissionsException -> {
                                _viewEvents.postValue(ViewEvent.UserDeniedPermissionError)
                                repository.setLinkPartnerResult(LinkPartnerResult(partnerName, PartnerLinkingResult.Error))
                            }
                            else -> {
                                _viewEvents.postValue(ViewEvent.MiscError)
                                repository.setLinkPartnerResult(LinkPartnerResult(partnerName, PartnerLinkingResult.Error))
                            }

                        }
                    }
                )

        )
    }

    /**
     * Posts MiscError without recording any link result in the repository.
     */
    fun onAccountLinkingError() {
        _viewEvents.postValue(ViewEvent.MiscError)
    }

    sealed class ViewEvent {
        /**
         * redirectUri is filled from the repository's redirectUrl.
         */
        class LoadUrl(val url: String, val redirectUri: String) : ViewEvent()
        object Done : ViewEvent()
        class LinkError(val authUrl: String) : ViewEvent()
        object MiscError : ViewEvent()
        object UserDeniedPermissionError : ViewEvent()
    }
}
