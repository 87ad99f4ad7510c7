/*
 * Turns a device's passport from PassportRepository into screen state and navigation requests for
 * the bike passport screen. loadPassport runs the repository call off the main thread and
 * publishes InitialLoad while it runs. It then publishes either Content, built by toContent, or
 * Error into viewState, handling the result on the main thread. Taps are sent as ViewEvent values
 * through viewEvent, kept apart from viewState. Each passport row carries its own ready-made
 * destination, so the view can forward it to navigateTo unchanged.
 */
package com.ixvoza.smartlife.vbike.passport.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.vbike.passport.repository.PassportRepository
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment.EditPassportArguments
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment.EditPassportType.BIKE_FRAME
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment.EditPassportType.BIKE_MAKE
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment.EditPassportType.BIKE_MODEL
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PassportViewModel @Inject constructor(
    private val passportRepository: PassportRepository,
) : BaseViewModel() {
    /**
     * Only this class writes the state; observers get the read-only viewState view of it.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    private fun onPassportError(throwable: Throwable) {
        viewStateEmitter.update {
            ViewState.Error(throwable)
        }
    }

    private fun onPassportSuccess(passport: PassportRepository.Passport) {
        viewStateEmitter.update {
            passport.toContent()
        }
    }

    /**
     * Always builds three rows in the order make, model, frame number, each with the same
     * ownership flag. Missing fields become empty subtitles. A photo URL that is null, empty or
     * only spaces gives a null photoUri, so "  " never reaches Uri.parse.
     */
    private fun PassportRepository.Passport.toContent() = ViewState.Content(
        passportItems = mutableListOf(
            ViewState.Content.BikeMake(
                subtitle = bikeMake.orEmpty(),
                isOwnedByUser = isOwnedByUser,
            ),
            ViewState.Content.BikeModel(
                subtitle = bikeModel.orEmpty(),
                isOwnedByUser = isOwnedByUser,
            ),
            ViewState.Content.BikeFrameNumber(
                subtitle = bikeFrameNumber.orEmpty(),
                isOwnedByUser = isOwnedByUser,
            ),
        ),
        photoUri = photoUrl?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) },
        owned = isOwnedByUser,
    )

    /**
     * The 300 ms delay holds back the result. doOnSubscribe emits InitialLoad when the
     * subscription starts, before any result. The subscription is added to the view model's
     * composite disposable, and each call starts a new, separate fetch.
     */
    fun loadPassport(deviceId: String) {
        passportRepository.getPassport(deviceId)
            .subscribeOn(Schedulers.io())
            .delay(300, TimeUnit.MILLISECONDS)
            .doOnSubscribe {
                viewStateEmitter.update {
                    ViewState.InitialLoad
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPassportSuccess, ::onPassportError)
            .addToViewModelCompositeDisposable()
    }

    /**
     * Takes any ViewEvent, so rows can pass their prebuilt destination straight through.
     */
    fun navigateTo(destination: ViewEvent) {
        viewEventEmitter.postValue(destination)
    }

    fun onProfilePhotoClicked() {
        viewEventEmitter.postValue(
            ViewEvent.NavigateToEditBikeImages
        )
    }

    sealed class ViewState {
        object InitialLoad : ViewState()
        data class Content(
            val passportItems: List<PassportItem>,
            val photoUri: Uri? = null,
            val owned: Boolean = false,
        ) : ViewState() {
            /**
             * The view can render every row through this one shape: the title resource key, the
             * value shown and where a tap leads.
             */
            sealed interface PassportItem {
                val titleKey: String
                val subtitle: String
                val destination: ViewEvent
                val isOwnedByUser: Boolean
            }

            /**
             * The default destination is built from subtitle once, at construction. copy(subtitle
             * = ...) keeps the old destination, and its arguments still hold the previous value.
             * The title key is also repeated as a separate literal inside the arguments.
             */
            data class BikeMake(
                override val titleKey: String = "vbike_settings_bike_passport_bike_make_title",
                override val subtitle: String,
                override val destination: ViewEvent =
                    ViewEvent.NavigateToEditBikeMake(
                        EditPassportArguments(
                            "vbike_settings_bike_passport_bike_make_title",
                            BIKE_MAKE,
                            subtitle
                        )
                    ),
                override val isOwnedByUser: Boolean = true,
            ) : PassportItem

            /**
             * Same construction rules as BikeMake, but with the model key and BIKE_MODEL.
             */
            data class BikeModel(
                override val titleKey: String = "vbike_settings_bike_passport_bike_model_title",
                override val subtitle: String,
                override val destination: ViewEvent =
                    ViewEvent.NavigateToEditBikeModel(
                        EditPassportArguments(
                            "vbike_settings_bike_passport_bike_model_title",
                            BIKE_MODEL,
                            subtitle
                        )
                    ),
                override val isOwnedByUser: Boolean = true,
            ) : PassportItem

            /**
             * Same construction rules as BikeMake, but with the frame key and BIKE_FRAME.
             */
            data class BikeFrameNumber(
                override val titleKey: String = "vbike_settings_bike_passport_frame_title",
                override val subtitle: String,
                override val destination: ViewEvent =
                    ViewEvent.NavigateToEditBikeFrameNumber(
                        EditPassportArguments(
                            "vbike_settings_bike_passport_frame_title",
                            BIKE_FRAME,
                            subtitle
                        )
                    ),
                override val isOwnedByUser: Boolean = true,
            ) : PassportItem
        }

        /**
         * Keeps the failure from getPassport so the view can inspect it.
         */
        data class Error(
            val throwable: Throwable,
        ) : ViewState()

        /**
         * True only for InitialLoad. Content and Error both count as not loading.
         */
        val isLoading: Boolean
            get() = this is InitialLoad
    }

    /**
     * One-off navigation requests. The edit variants carry the title key, field type and current
     * value for the edit screen.
     */
    sealed class ViewEvent {
        object NavigateToEditBikeImages : ViewEvent()
        data class NavigateToEditBikeMake(val editPassportArguments: EditPassportArguments) : ViewEvent()
        data class NavigateToEditBikeModel(val editPassportArguments: EditPassportArguments) : ViewEvent()
        data class NavigateToEditBikeFrameNumber(val editPassportArguments: EditPassportArguments) : ViewEvent()
    }
}
