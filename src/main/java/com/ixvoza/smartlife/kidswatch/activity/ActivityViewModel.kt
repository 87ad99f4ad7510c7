/*
 * Loads a device's activity for today and turns it into LiveData states for a screen. `start`
 * reads the device's shareable assets and checks whether the activity feature is available for the
 * `owned` flag. If it is, it fetches today's activity and maps it to a content state on
 * `viewState`; any failure becomes an error state instead. That mapping also stores the streak in
 * `streakDetails`. `getStreakDetails` relies on that stored value, so it only succeeds after a
 * successful `start`; it combines the streak with the device name and publishes a styled
 * `streakState`.
 */
package com.ixvoza.smartlife.kidswatch.activity

import androidx.annotation.AttrRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.getAtDeviceZoneFromUtc
import com.ixvoza.smartlife.common.getClockTimeIn12HourFormat
import com.ixvoza.smartlife.common.getClockTimeIn24HourFormat
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.devicedetails.activity.Activities
import com.ixvoza.smartlife.devicedetails.activity.ActivityRepository
import com.ixvoza.smartlife.devicedetails.activity.StreakDetails
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

class ActivityViewModel @Inject constructor(
    private val activityRepository: ActivityRepository,
    private val timeProvider: TimeProvider,
    private val deviceRepository: DeviceRepository,
    private val sharedDevicesRepository: SharedDevicesRepository,
) : BaseViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before `start` posts its first result.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val streakStateEmitter = MutableLiveData<StreakState>()
    val streakState: LiveData<StreakState> = streakStateEmitter

    /**
     * Assigned only by `mapToActivityDetailsViewState`. If `getStreakDetails` reads it before
     * that, the uninitialized lateinit access throws inside `map`, and only the error logger runs.
     */
    private lateinit var streakDetails: Activities.Streak

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Despite the name, this only returns a state; `start` is what posts it. An IOException maps
     * to ConnectionError and any other throwable maps to GenericError.
     */
    private fun emitErrorViewState(throwable: Throwable): ViewState {
        return if (throwable is IOException) ViewState.Error.ConnectionError
        else ViewState.Error.GenericError
    }

    private fun handleShareableAssets(
        deviceUid: String,
        deviceShareableAsset: DeviceShareableAsset,
        owned: Boolean,
    ): Single<ViewState> {
        // When the feature is missing, no activity request is made. FeatureNotAvailable then
        // arrives as a normal success value, not as an error.
        return if ((deviceShareableAsset.hasFeature(owned, ShareableAsset.ACTIVITY))) {
            activityRepository.getTodaysActivityDetails(deviceUid)
                .map { mapToActivityDetailsViewState(it) }
        } else {
            Single.just(ViewState.Error.FeatureNotAvailable)
        }
    }

    /**
     * Besides building the state, this stores the streak as a side effect for later
     * `getStreakDetails` calls.
     */
    private fun mapToActivityDetailsViewState(activities: Activities): ViewState {
        streakDetails = activities.streak
        // A null `lastActive` leaves this null. Otherwise the UTC time is shifted to the device
        // zone and formatted in the user's 12- or 24-hour format.
        val lastActiveTime: String? = activities.lastActive
            ?.getAtDeviceZoneFromUtc()
            ?.let {
                when (timeProvider.getTimeFormat()) {
                    TimeProvider.TimeFormat.HOUR_12 -> it.getClockTimeIn12HourFormat()
                    TimeProvider.TimeFormat.HOUR_24 -> it.getClockTimeIn24HourFormat()
                }
            }
        val activityStats = ActivityStats(
            hasStreak = activities.streak.current > 0,
            currentStreak = activities.streak.current,
            totalSteps = activities.totalSteps,
            totalDistance = activities.totalDistance,
            totalPercentage = activities.totalPercentage,
            totalTime = activities.totalTime,
            lastActive = lastActiveTime,
        )
        return ViewState.Content.ActivityDetails(activityStats)
    }

    /**
     * Uses only the first device emission, and `firstOrError` fails if that stream completes
     * empty. On any failure the error is logged and `streakState` keeps its previous value.
     */
    fun getStreakDetails(deviceUid: String) {
        deviceRepository.getDevice(deviceUid)
            .firstOrError()
            .map {
                StreakDetails(
                    childName = it.name,
                    streakCount = streakDetails.current,
                    bestCount = streakDetails.best,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { details -> onStreakDetailsReceived(details) },
                { throwable ->
                    Logger.e(throwable, "Error getting streak details")
                },
            )
            .addToViewModelCompositeDisposable()
    }

    private fun onStreakDetailsReceived(
        streakDetails: StreakDetails,
    ) {
        streakStateEmitter.update {
            // Branches are checked in order, for example: count 0 gives shade 5 with no
            // background; count 3 with best 5 gives the warning colour; count 6 with best 5 falls
            // to the last branch, which adds the counter background and the new-record title.
            when {
                streakDetails.streakCount == 0 -> {
                    StreakState.OnStreakDetailsReceived(
                        childName = streakDetails.childName,
                        streakCount = streakDetails.streakCount,
                        streakBest = streakDetails.bestCount,
                        streakCountColorAttr = DesignSystemR.attr.colorShade5,
                        streakCountBackgroundColorRes = null,
                        streakTitleText = "kidswatch_activity_current_streak",
                    )
                }

                // A count equal to the best, such as 5 and 5, still lands here rather than in the
                // new-record branch.
                streakDetails.streakCount > 0 && streakDetails.streakCount <= streakDetails.bestCount -> {
                    StreakState.OnStreakDetailsReceived(
                        childName = streakDetails.childName,
                        streakCount = streakDetails.streakCount,
                        streakBest = streakDetails.bestCount,
                        streakCountColorAttr = DesignSystemR.attr.colorWarning,
                        streakCountBackgroundColorRes = null,
                        streakTitleText = "kidswatch_activity_current_streak",
                    )
                }

                else -> {
                    StreakState.OnStreakDetailsReceived(
                        childName = streakDetails.childName,
                        streakCount = streakDetails.streakCount,
                        streakBest = streakDetails.bestCount,
                        streakCountColorAttr = DesignSystemR.attr.colorShade1,
                        streakCountBackgroundColorRes = R.drawable.background_streak_counter,
                        streakTitleText = "kidswatch_activity_streak_new_record",
                    )
                }
            }
        }
    }

    /**
     * Keeps all streak data but sets `showStreak` to false. If the current state is not
     * OnStreakDetailsReceived, for example before any details arrive, the lambda yields null.
     */
    fun onStreakDetailsDismissed() {
        streakStateEmitter.update { state ->
            (state as? StreakState.OnStreakDetailsReceived)?.copy(showStreak = false)
        }
    }

    /**
     * `onErrorReturn` turns any failure from the asset lookup or the activity request into an
     * error state. The subscriber's error branch therefore only sees failures raised after that
     * point. Each call adds a separate subscription to the view model's disposables.
     */
    fun start(owned: Boolean, deviceUid: String) {
        sharedDevicesRepository.getSharableAssets(deviceUid)
            .firstOrError()
            .flatMap {
                handleShareableAssets(deviceUid, it, owned)
            }
            .onErrorReturn { throwable ->
                emitErrorViewState(throwable)
            }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState ->
                    viewStateEmitter.postValue(viewState)
                },
                { throwable ->
                    Logger.e(throwable, "Error getting shareable assets")
                },
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * The screen shows exactly one of these: loading, the activity content, or one of three error
     * variants.
     */
    sealed class ViewState {
        sealed class Content : ViewState() {
            data class ActivityDetails(val activityStats: ActivityStats) : Content()
        }

        data object Loading : ViewState()

        sealed class Error : ViewState() {
            data object ConnectionError : Error()

            data object GenericError : Error()

            data object FeatureNotAvailable : Error()
        }
    }

    sealed class ViewEvent

    sealed class StreakState {
        /**
         * `showStreak` defaults to true, so each newly received streak is shown; only
         * `onStreakDetailsDismissed` sets it to false.
         */
        data class OnStreakDetailsReceived(
            val childName: String,
            val streakCount: Int,
            val streakBest: Int,
            @AttrRes val streakCountColorAttr: Int,
            val streakCountBackgroundColorRes: Int? = null,
            val streakTitleText: String,
            val showStreak: Boolean = true,
        ) : StreakState()
    }
}
