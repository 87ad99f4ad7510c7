/*
 * Chooses tutorial pages for a tutorial type and publishes them as one view state. Work starts at
 * construction. The two curve overview types may first fetch the device to learn its use case and
 * country. Every other type, and a curve type with no device id, loads right away with the
 * defaults. If the repository returns no tutorial, nothing is posted and viewState stays empty.
 */
package com.ixvoza.smartlife.onboarding.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.WalkthroughPageViewHolder
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialRepository
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TutorialViewModel(
    private val tutorialType: TutorialType,
    private val tutorialRepository: TutorialRepository,
    private val deviceRepository: DeviceRepository,
    private val tutorialCountryCode: String? = null,
    private val deviceId: String? = null
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * This init block sits below viewStateEmitter, so the emitter already exists when loadTutorial
     * posts synchronously; declaring it after init would leave it null here.
     */
    init {
        if (tutorialType == TutorialType.CurveOverviewOnboarding || tutorialType == TutorialType.CurveOverviewSettings) {
            checkCurveTutorialType()
        } else {
            loadTutorial()
        }
    }

    // Curve tutorials depend on the device's use case and country; without a device the defaults are used.
    private fun checkCurveTutorialType() {
        // The fetch completes before the device stream is read. firstOrError takes its first
        // emission, and an empty stream goes to the error branch.
        deviceId?.let {
            val tutorialDisposable =
                deviceRepository.fetchDevice(deviceId).andThen(deviceRepository.getDevice(deviceId)).firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        // The device's own country code replaces tutorialCountryCode for curve
                        // tutorials.
                        loadTutorial(isPetUseCase(it), it.countryCode)
                    }, {
                        Logger.e(this.javaClass, it, "Error retrieving device")
                        // On failure, the fallback is the non-pet tutorial with the constructor's
                        // country code.
                        loadTutorial()
                    })
            tutorialDisposable.addToViewModelCompositeDisposable()
        } ?: loadTutorial()
    }

    private fun isPetUseCase(device: Device): Boolean {
        // Any null in the chain makes the left side null, which never equals the raw name. The
        // comparison ignores case.
        return device.customInfo?.usageData?.useCaseName.equals(DeviceUseCase.Name.PET.raw, true)
    }

    /**
     * The defaults give the non-curve path the constructor's country code with no pet variant.
     */
    private fun loadTutorial(isCurvePetUseCase: Boolean = false, countryCode: String? = tutorialCountryCode) {
        val tutorial = tutorialRepository.getTutorials(tutorialType, countryCode, isCurvePetUseCase)
        // A null tutorial posts nothing, so observers receive no state at all.
        tutorial?.let { tutorialFragment ->
            viewStateEmitter.postValue(
                ViewState(
                    tutorialFragment.welcomeStepTitleKey,
                    tutorialFragment.steps,
                    tutorialType
                )
            )
        }
    }

    data class ViewState(
        val titleKey: String,
        val pages: List<WalkthroughPageViewHolder.ViewState>,
        val tutorialType: TutorialType
    )
}
