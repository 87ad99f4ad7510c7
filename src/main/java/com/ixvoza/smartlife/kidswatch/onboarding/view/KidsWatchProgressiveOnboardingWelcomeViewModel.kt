/*
 * Loads a device by id, looks up its product in the device catalog and publishes a welcome-screen
 * view state whose avatar is the product's smallest image. load runs both repository lookups on an
 * IO thread, maps the image location through toViewState and delivers the result on the main
 * thread into viewStateEmitter, exposed read-only as viewState. On any error it publishes a state
 * with no avatar, so the placeholder drawable is used. The subscription is held in the view
 * model's composite disposable.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.fragments.TutorialWelcomeViewState
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class KidsWatchProgressiveOnboardingWelcomeViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val deviceCatalogRepository: DeviceCatalogRepository) : BaseViewModel() {

    private val viewStateEmitter: MutableLiveData<TutorialWelcomeViewState> = MutableLiveData()
    val viewState: LiveData<TutorialWelcomeViewState> = viewStateEmitter

    /**
     * Only the first catalog emission is used; if the stream completes without one, firstOrError
     * turns that into an error, which load handles with the fallback state.
     */
    private fun imageFromDeviceCatalog(device: Device): Single<String?> =
        deviceCatalogRepository.deviceCatalog(device.productInfo.id)
            .firstOrError()
            .map { product -> product.smallestImageOrNull() }

    /**
     * A null location gives a null avatarUri; title and description are passed as string keys, not
     * text.
     */
    private fun toViewState(avatarLocation: String? = null) =
        TutorialWelcomeViewState(
            avatarUri = avatarLocation?.let { Uri.parse(it) },
            defaultImage = com.ixvoza.smartlife.commonui.R.drawable.neo_watch_placeholder,
            titleKey = "kidswatch_progressive_onboarding_welcome_title",
            descriptionKey = "kidswatch_progressive_onboarding_welcome_description")

    fun load(deviceId: String) {
        deviceRepository.getDevice(deviceId)
            .firstOrError()
            .flatMap(::imageFromDeviceCatalog)
            .map (::toViewState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState -> viewStateEmitter.update { viewState } },
                { throwable ->
                    viewStateEmitter.update { toViewState() }
                    Logger.e(
                        KidsWatchProgressiveOnboardingWelcomeViewModel::class.java,
                        throwable,
                        "Unable to load image from device catalog.")})
            .let { it.addToViewModelCompositeDisposable() }
    }
}
