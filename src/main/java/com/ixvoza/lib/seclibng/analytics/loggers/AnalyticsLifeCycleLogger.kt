/*
 * Turns a flow of app, activity and fragment lifecycle events into analytics events. Page load
 * time runs from create to resume, page stay time runs from start (or fragment resume) to pause,
 * and app launch, background and foreground are also sent. Each time is sent as seconds with three
 * decimals. Events are collected on the given dispatcher, IO by default, starting in init. Values
 * passed to the UiHangHelper callback build up both as per-fragment totals and in an
 * activity-level list, and each is drained when a stay time is sent. Fragment timings are keyed by
 * fragment class, so two live instances of one class share a single entry.
 */
package com.ixvoza.lib.seclibng.analytics.loggers

import android.app.Activity
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement
import com.ixvoza.lib.seclibng.analytics.interfaces.LifeCycleEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.UIHangsUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.UiHangsMonitoredStatus
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent
import com.ixvoza.lib.seclibng.common.observe
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleGetter
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Logger/tracker for Activity & Fragment life cycle events
 */
internal class AnalyticsLifeCycleLogger(
    private val logger: Logger,
    private val isFragmentTrackingEnabled: Boolean,
    private val isUiHangsTrackingEnabled: Boolean,
    private val lifeCycleEvent: Flow<LifeCycleEvent>,
    lifeCycleGetter: LifeCycleGetter,
    lifeCycleEventUseCase: LifeCycleEventUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseLifeCycleLogger(lifeCycleGetter, lifeCycleEventUseCase), UiHangsMonitoredStatus,
    UIHangsUseCase {

    companion object {
        private const val TAG = "LifeCycleLogger"
    }

    /**
     * Zero means no load time is pending. It is cleared on resume, stop and destroy, so only the
     * first resume after a create reports a load time.
     */
    private var onCreateTime: Long =  // To store the create time of activity
        0
    /**
     * Despite its name, this holds the elapsedRealtime of the last activity start, not a duration.
     * It is consumed on pause, and zero there means nothing is sent.
     */
    private var userStayTime: Long =  // To store the time that how much time user stay on this screen.
        0
    /**
     * An entry is removed once its load time is sent on resume, or on stop or destroy.
     */
    private val fragmentsOnCreateTime: MutableMap<Class<out Fragment>, Long> = mutableMapOf() // To store the create time of each fragment
    /**
     * Holds the resume timestamp per fragment class. Whether an entry is present decides if a
     * later pause sends a stay time.
     */
    private val fragmentsUserStayTime: MutableMap<Class<out Fragment>, Long> = mutableMapOf()
    /**
     * Holds the hang total per fragment class since its last resume. Only classes present here
     * receive new hang values.
     */
    private val fragmentsHangsDuration: MutableMap<Class<out Fragment>, Long> = mutableMapOf()
    /**
     * Holds hang values not yet reported with an activity stay time. They are summed and cleared
     * on activity pause.
     */
    private val uiHangs = mutableListOf<Long>()
    /**
     * Adds each reported hang value to every fragment class now in the map and appends it to
     * uiHangs. For example, {A:0, B:120} with a hang of 50 becomes {A:50, B:170}. mapValues
     * returns a new map, so its contents are copied back into the val map.
     */
    private val uiHangHelper = UiHangHelper(logger = logger) {
        fragmentsHangsDuration.mapValues { fragmentHang ->
            fragmentHang.value + it
        }.apply {
            fragmentsHangsDuration.clear()
            fragmentsHangsDuration.putAll(this)
        }
        uiHangs.add(it)
    }

    /**
     * This flag gates only startUIHangs. Setting it to false does not stop a helper that has
     * already started.
     */
    private var uiHangsMonitoredStatus: Boolean = false

    override fun getUIHangsMonitoredStatus(): Boolean = uiHangsMonitoredStatus

    override fun setUIHangsMonitoredStatus(status: Boolean) {
        uiHangsMonitoredStatus = status
    }

    /**
     * Kotlin runs property initializers and init in declaration order, so the maps and helper
     * above exist before the collector can touch them.
     */
    init {
        uiHangsMonitoredStatus = isUiHangsTrackingEnabled
        observeLifeCycleEvents()
    }

    override fun startUIHangs() {
        if (uiHangsMonitoredStatus) {
            uiHangHelper.start()
        }
    }

    /**
     * Stops the helper whatever the monitored status is.
     */
    override fun stopUIHangs() {
        uiHangHelper.stop()
    }

    /**
     * Reads the entry and removes it. A missing or zero total gives null, so the page event then
     * carries no hang value.
     */
    private fun getFragmentHangDuration(fragment: Class<out Fragment>): Long? {
        val duration = fragmentsHangsDuration[fragment]
        fragmentsHangsDuration.remove(fragment)
        return if (duration != null && duration > 0) duration else null
    }

    /**
     * Sums every pending hang and then clears the list. For example, [30, 45] gives 75, while an
     * empty list sums to 0 and gives null.
     */
    private fun getHangDuration(): Long? {
        val lastHangDurationSum = uiHangs.sum()
        uiHangs.clear()
        return if (lastHangDurationSum > 0) lastHangDurationSum else null
    }

    private fun observeLifeCycleEvents() {
        lifeCycleEvent.observe(dispatcher = coroutineDispatcher) { event ->
            when (event) {
                LifeCycleEvent.AppLaunched -> onAppLaunched()
                LifeCycleEvent.AppSentToBackground -> onAppSentToBackground()
                LifeCycleEvent.AppSentToForeground -> onAppSentToForeground()
                is LifeCycleEvent.ActivityCreated -> onActivityCreated(event.activity)
                is LifeCycleEvent.ActivityDestroyed -> onActivityDestroyed(event.activity)
                is LifeCycleEvent.ActivityPaused -> onActivityPaused(event.activity)
                is LifeCycleEvent.ActivityResumed -> onActivityResumed(event.activity)
                is LifeCycleEvent.ActivityStarted -> onActivityStarted(event.activity)
                is LifeCycleEvent.ActivityStopped -> onActivityStopped(event.activity)
                is LifeCycleEvent.FragmentLifeCycle -> {
                    // When fragment tracking is off, fragment events are dropped here, so the
                    // fragment maps stay empty and the hang callback has no fragment entries to
                    // add to.
                    if (!isFragmentTrackingEnabled) return@observe
                    when (event) {
                        is LifeCycleEvent.FragmentLifeCycle.FragmentCreated ->
                            onFragmentCreated(event.activity, event.fragment)
                        is LifeCycleEvent.FragmentLifeCycle.FragmentDestroyed ->
                            onFragmentDestroyed(event.activity, event.fragment)
                        is LifeCycleEvent.FragmentLifeCycle.FragmentPaused ->
                            onFragmentPaused(event.activity, event.fragment)
                        is LifeCycleEvent.FragmentLifeCycle.FragmentResumed ->
                            onFragmentResumed(event.activity, event.fragment)
                        is LifeCycleEvent.FragmentLifeCycle.FragmentStopped ->
                            onFragmentStopped(event.activity, event.fragment)
                        // Start times are taken on create and resume, so a start adds nothing.
                        is LifeCycleEvent.FragmentLifeCycle.FragmentStarted -> Unit
                    }
                }
                // Sessions are read from storage when each event is saved.
                is LifeCycleEvent.NewSessionCreated -> Unit
            }
        }
    }

    private fun onActivityCreated(activity: Activity) {
        onCreateTime =
            SystemClock.elapsedRealtime()

        // Clearing here stops a start time left from a previous activity from being used before
        // this activity's own start.
        userStayTime = 0 //Initialize at the time of oncreate call of Activity
    }

    private fun onActivityDestroyed(activity: Activity) {
        onCreateTime = 0 // Initialize at the time of ondestroy call of Activity
    }

    private fun onActivityPaused(activity: Activity) {
        // Check weather this time is zero or not, if it is zero then we can skip it
        if (userStayTime != 0L) {
            // For example, a start at 10_000 and a pause at 12_345 give 2345 ms, which becomes
            // 2.345 and is sent as "2.345".
            val timeDiff = SystemClock.elapsedRealtime() - userStayTime
            userStayTime = 0 //Initialize at the time of onpause call of Activity

            val diffInDecimal: Double = timeDiff.toDouble() / 1000
             logger.logVerbose(TAG,
                "diffInDecimal:$diffInDecimal")
            // Locale.US keeps the dot as the decimal separator whatever the device locale is.
            val formattedTime = String.format(Locale.US,"%.3f", diffInDecimal)
            logger.logVerbose(TAG,
                "time diff after decimal format:$formattedTime")
            sendPageEvent(
                activity,
                null,
                PageEventElement.PAGE_STAY_TIME,
                formattedTime,
                getHangDuration()
            )
        }
    }

    private fun onActivityResumed(activity: Activity) {
        // For example, a create at 5_000 and a resume at 5_820 are sent as "0.820". Later resumes
        // without a new create send nothing.
        if (onCreateTime != 0L) {
            val onResumeTime = SystemClock.elapsedRealtime()
            val timeDiff = onResumeTime - onCreateTime
            logger.logVerbose(TAG,
                "onResumeTime for Activity LifeCycle: $onResumeTime")
            logger.logVerbose(TAG,
                "timeDiff for Activity LifeCycle: $timeDiff")
            onCreateTime = 0
            val diffInDecimal: Double = timeDiff.toDouble() / 1000
            logger.logVerbose(TAG,
                "diffInDecimal:$diffInDecimal")
            val formattedTime =
                String.format(Locale.US,"%.3f", diffInDecimal)
            logger.logVerbose(TAG,
                "time diff after decimal format:$formattedTime")
            sendPageEvent(
                activity,
                null,
                PageEventElement.PAGE_LOAD_TIME,
                formattedTime,
                null
            )
        }
    }

    private fun onActivityStarted(activity: Activity) {
        // Every start resets the stay timer, so the next pause measures only from this start.
        userStayTime = SystemClock.elapsedRealtime()
    }

    private fun onActivityStopped(activity: Activity) {
        // A create that stops before it resumes therefore never reports a load time.
        onCreateTime = 0
    }

    private fun onAppLaunched() {
        sendAppEvent(AppEventDescription.LAUNCH)
        logger.logVerbose(TAG,
            "onCreateTime for Activity LifeCycle: $onCreateTime")
    }

    private fun onAppSentToBackground() {
        sendAppEvent(AppEventDescription.BACKGROUND)
        logger.logVerbose(TAG,
            "App enters in background")
    }

    private fun onAppSentToForeground() {
        sendAppEvent(AppEventDescription.FOREGROUND)
        logger.logVerbose(TAG,
            "App enter in foreground")
    }

    private fun onFragmentCreated(activity: Activity, fragment: Fragment) {
        // A second created instance of the same class overwrites the first one's timestamp.
        fragmentsOnCreateTime[fragment.javaClass] = SystemClock.elapsedRealtime()
    }

    private fun onFragmentDestroyed(activity: Activity, f: Fragment) {
        fragmentsOnCreateTime.remove(f.javaClass) // Initialize at the time of ondestroy call of fragment
    }

    private fun onFragmentPaused(activity: Activity, fragment: Fragment) {
        // A stay time is sent only if the fragment was resumed while tracked. The hang total is
        // read before the removals below.
        if (fragmentsUserStayTime.containsKey(fragment.javaClass)) {
            val onPausedTime = SystemClock.elapsedRealtime()
            val timeDiff = onPausedTime - fragmentsUserStayTime[fragment.javaClass]!!
            val diffInDecimal: Double = timeDiff.toDouble() / 1000
            logger.logVerbose(TAG,
                "diffInDecimal:$diffInDecimal")
            val formattedTime =
                String.format(Locale.US,"%.3f", diffInDecimal)
            logger.logVerbose(TAG,
                "time diff after decimal format:$formattedTime")
            sendPageEvent(
                activity,
                fragment,
                PageEventElement.PAGE_STAY_TIME,
                formattedTime,
                getFragmentHangDuration(fragment.javaClass)
            )
        }
        // These removals run whether or not an event was sent. That covers a pause with no
        // recorded resume, because getFragmentHangDuration only removes the entry when it runs.
        fragmentsUserStayTime.remove(fragment.javaClass) //Initialize at the time of onpause call of Fragment
        fragmentsHangsDuration.remove(fragment.javaClass)
    }

    private fun onFragmentResumed(activity: Activity, fragment: Fragment) {
        fragmentsUserStayTime[fragment.javaClass] = SystemClock.elapsedRealtime()
        // Resetting to 0 both counts only the hangs during this resumed stretch and puts the class
        // into the set that the hang callback adds to.
        fragmentsHangsDuration[fragment.javaClass] = 0

        // The create entry is removed after use, so the load time is sent only on the first resume
        // after a create.
        if (fragmentsOnCreateTime.containsKey(fragment.javaClass)) {
            val onResumeTime = SystemClock.elapsedRealtime()
            val timeDiff = onResumeTime - fragmentsOnCreateTime[fragment.javaClass]!!
            logger.logVerbose(TAG,
                "onResumeTime for Fragment LifeCycle: $onResumeTime")
            logger.logVerbose(TAG,
                "Time Difference for Fragment LifeCycle: $timeDiff")
            fragmentsOnCreateTime.remove(fragment.javaClass)
            val diffInDecimal: Double = timeDiff.toDouble() / 1000
            logger.logVerbose(TAG,
                "diffInDecimal:$diffInDecimal")
            val formattedTime =
                String.format(Locale.US,"%.3f", diffInDecimal)
            logger.logVerbose(TAG,
                "time diff after decimal format:$formattedTime")
            sendPageEvent(
                activity,
                fragment,
                PageEventElement.PAGE_LOAD_TIME,
                formattedTime,
                null
            )
        }
    }

    private fun onFragmentStopped(activity: Activity, f: Fragment) {
        // A fragment resumed after stopping but without a new create gets no load time.
        fragmentsOnCreateTime.remove(f.javaClass) // Initialize at onstop
    }
}
