/*
 * Loads a device's shares, turns them into tutorial pages and publishes loading, content or error
 * states through viewState. Each loadTutorial call starts one subscription: Loading is posted when
 * it subscribes, then either Content or Error when the share lookup finishes. The work runs on the
 * IO scheduler and results are observed on the main thread.
 */
package com.ixvoza.smartlife.onboarding.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.commonui.customviews.WalkthroughPageViewHolder
import com.ixvoza.smartlife.onboarding.tutorial.model.PermissionBasedTutorialContentFactory
import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PermissionBasedTutorialViewModel @Inject constructor(private val loadSharesUseCase: LoadSharesUseCase) :
    BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    fun loadTutorial(deviceUID: String, owned: Boolean, hardwareUID: String) {
        // The same owned flag drives both the share lookup and the content factory, so page
        // content depends on ownership.
        val tutorialObservable = loadSharesUseCase.loadShares(owned, deviceUID, hardwareUID)
            .map { PermissionBasedTutorialContentFactory.create(owned, it) }
            .doOnSubscribe {
                // doOnSubscribe sits above subscribeOn, so this runs on an IO thread, which is why
                // postValue is used.
                viewStateEmitter.postValue(ViewState.Loading)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The page indicator is hidden only for a single step: one step gives true, three steps
        // give false.
        val disposable = tutorialObservable.subscribe({ tutorialContent ->
            viewStateEmitter.postValue(
                ViewState.Content(
                    tutorialContent.steps, tutorialContent.steps.size == 1
                )
            )
        }, {
            // The throwable is dropped, so observers see only that loading failed, not why.
            viewStateEmitter.postValue(ViewState.Error)
        })
        // The subscription is handed to the base class's composite disposable rather than kept
        // here.
        disposable.addToViewModelCompositeDisposable()
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val pages: List<WalkthroughPageViewHolder.ViewState>, val shouldHidePageIndicator: Boolean) :
            ViewState()

        object Error : ViewState()
    }
}
