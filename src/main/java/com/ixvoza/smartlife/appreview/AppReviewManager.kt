/*
 * Tracks app launches, screen launches and dates in AppReviewPreferences, and emits a
 * ShowReviewDialogEvent on a shared flow once the thresholds stored there are met. Counters only
 * grow until the dialog has been marked as shown. After that, only the days-since-last-shown rule
 * can emit again. Dates are stored as ISO-8601 instant strings and parsed back on every read, so
 * each check sees the current stored value. The first-launch date must be set by
 * increaseAppLaunchCount before the day-count check can parse it.
 */
package com.ixvoza.smartlife.appreview

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.AppReviewPreferences
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class AppReviewManager @Inject constructor(
    private val appReviewPreferences: AppReviewPreferences
) {

    private val formatter = DateTimeFormatter.ISO_INSTANT

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails or suspends, and a collector that
     * subscribes later still gets the most recent event.
     */
    private val emitter = MutableSharedFlow<ShowReviewDialogEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Parses the stored string on each access, so an update made through setInitialLaunchDate is
     * seen right away.
     */
    private val initialLaunchDate: Instant
        get() = formatter.parse(appReviewPreferences.appFirstOpenDate, Instant::from)

    private val reviewDialogHasNotBeenShownBefore: Boolean
        get() = hasReviewDialogBeenShownBefore.not()

    private val reviewDialogShownDate: Instant
        get() = formatter.parse(appReviewPreferences.reviewDialogShownDate, Instant::from)

    // Either all first-time thresholds are met, or enough days have passed since the dialog was last shown.
    private fun hasMetCondition(): Boolean =
        isFeatureEnabled && ((reviewDialogHasNotBeenShownBefore
            && isAppLaunchCountReached()
            && isScreenLaunchCountReached()
            && isAppLaunchNumberOfDaysCountReached()) || isReviewDialogShownDateCountReached())

    private fun isAppLaunchCountReached(): Boolean =
        appReviewPreferences.appLaunchCount >= appReviewPreferences.appReviewConfigAppLaunchCount

    /**
     * ChronoUnit.DAYS counts whole 24-hour periods, so a first launch 2.9 days ago counts as 2 and
     * does not meet a threshold of 3.
     */
    private fun isAppLaunchNumberOfDaysCountReached(): Boolean =
        ChronoUnit.DAYS.between(initialLaunchDate, Instant.now()) >=
            appReviewPreferences.appReviewConfigAppLaunchNumberOfDays

    private fun isFirstLaunch(): Boolean = appReviewPreferences.appFirstOpenDate.isEmpty()

    /**
     * Example: with a threshold of 30, a dialog shown 31 days ago gives true. If no shown date is
     * stored, the parse is skipped and the result is false.
     */
    private fun isReviewDialogShownDateCountReached(): Boolean =
        isThereAReviewDialogShownDate() &&
            ChronoUnit.DAYS.between(reviewDialogShownDate, Instant.now()) >=
            appReviewPreferences.appReviewConfigNumberOfDaysToShowDialogAgain

    private fun isScreenLaunchCountReached(): Boolean =
        appReviewPreferences.screenLaunchCount >= appReviewPreferences.appReviewConfigAppScreenLaunchCount

    private fun isThereAReviewDialogShownDate(): Boolean =
        appReviewPreferences.reviewDialogShownDate.isNotEmpty()

    private fun setFeatureEnabled(value: Boolean) {
        appReviewPreferences.appReviewConfigEnabled = value
    }

    private fun setHasReviewDialogBeenShownBefore(value: Boolean) {
        appReviewPreferences.hasShownReviewDialogBeenShownBefore = value
    }

    private fun setInitialLaunchDate(value: Instant) {
        val formattedInstant: String = formatter.format(value)
        appReviewPreferences.appFirstOpenDate = formattedInstant
    }

    private fun setReviewDialogShownDate(value: Instant) {
        val formattedInstant: String = formatter.format(value)
        appReviewPreferences.reviewDialogShownDate = formattedInstant
    }

    /**
     * Emits nothing when the feature flag is off, because hasMetCondition checks it first.
     */
    fun emitShowDialogEventIfConditionMet() {
        if (hasMetCondition()) {
            emitter.tryEmit(ShowReviewDialogEvent)
        }
    }

    val hasReviewDialogBeenShownBefore: Boolean
        get() = appReviewPreferences.hasShownReviewDialogBeenShownBefore

    /**
     * The first call stores the current instant as the first-open date, since the stored value is
     * empty until then. The launch counter freezes once the dialog has been shown.
     */
    fun increaseAppLaunchCount() {
        if (isFirstLaunch()) {
            setInitialLaunchDate(Instant.now())
        }
        if (reviewDialogHasNotBeenShownBefore) {
            appReviewPreferences.appLaunchCount += 1
            Logger.d("appLaunchCount: ${appReviewPreferences.appLaunchCount}")
        }
    }

    /**
     * Counts the screen before checking, so the launch that reaches the threshold can emit the
     * event at once.
     */
    fun increaseScreenLaunchCount() {
        if (reviewDialogHasNotBeenShownBefore) {
            appReviewPreferences.screenLaunchCount += 1
            Logger.d("screenLaunchCount: ${appReviewPreferences.screenLaunchCount}")
        }
        emitShowDialogEventIfConditionMet()
    }

    val isFeatureEnabled get() = appReviewPreferences.appReviewConfigEnabled

    /**
     * Sets the shown flag, which stops both counters. It also stores the shown date, which is the
     * only basis for showing the dialog again.
     */
    fun markReviewDialogAsShown() {
        setHasReviewDialogBeenShownBefore(true)
        setReviewDialogShownDate(Instant.now())
    }

    fun observe(): Flow<ShowReviewDialogEvent> = emitter.asSharedFlow()

    object ShowReviewDialogEvent
}
