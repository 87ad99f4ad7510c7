/*
 * Builds the analytics object graph inside start() and forwards the public analytics API to it.
 * The three use cases made in the constructor (timer, custom event and log components) are wired
 * in by Kotlin interface delegation. They emit into eventChannel, so those calls work before
 * start(). Every other call goes through a lateinit field, or the nullable lifecycle logger, set
 * in start(), so those calls need start() to have run first. Events from eventChannel are merged
 * with AnalyticsSharedComponent.sharedFlow and handed to AnalyticsManagerImp as its event source,
 * while a local broadcast receiver forwards home-doc notifications to the same manager.
 */
package com.ixvoza.lib.seclibng.analytics.components

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ixvoza.lib.seclibng.analytics.db.AnalyticsDatabase
import com.ixvoza.lib.seclibng.analytics.db.RecordDao
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AppendSessionHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.CustomEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LifeCycleEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LogComponentsUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.SaveEventsHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.TimerUseCase
import com.ixvoza.lib.seclibng.analytics.loggers.AnalyticsLifeCycleLogger
import com.ixvoza.lib.seclibng.analytics.managers.AlarmManagerImpl
import com.ixvoza.lib.seclibng.analytics.managers.AnalyticsDatabaseManagerImp
import com.ixvoza.lib.seclibng.analytics.managers.AnalyticsManagerImp
import com.ixvoza.lib.seclibng.analytics.managers.AnalyticsNetworkManagerImp
import com.ixvoza.lib.seclibng.analytics.managers.AnalyticsStorageManagerImp
import com.ixvoza.lib.seclibng.analytics.managers.AppendSessionHandlerImp
import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.managers.BlackListEventsHandlerImp
import com.ixvoza.lib.seclibng.analytics.managers.CustomEventUseCaseImp
import com.ixvoza.lib.seclibng.analytics.managers.EventHeadersHandlerImp
import com.ixvoza.lib.seclibng.analytics.managers.FilteringEventsHandlerImp
import com.ixvoza.lib.seclibng.analytics.managers.FlushEventHandlerImp
import com.ixvoza.lib.seclibng.analytics.managers.LifeCycleEventUseCaseImp
import com.ixvoza.lib.seclibng.analytics.managers.LogComponentsUseCaseImp
import com.ixvoza.lib.seclibng.analytics.managers.NetworkEventUseCaseImp
import com.ixvoza.lib.seclibng.analytics.managers.SaveEventsHandlerImp
import com.ixvoza.lib.seclibng.analytics.managers.TimerUseCaseImp
import com.ixvoza.lib.seclibng.analytics.managers.WhileListEventsHandlerImp
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.setup.AnalyticsConfiguration
import com.ixvoza.lib.seclibng.analytics.utils.Keys
import com.ixvoza.lib.seclibng.common.dp.DatabaseCreator
import com.ixvoza.lib.seclibng.common.interfaces.BaseManager
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent
import com.ixvoza.lib.seclibng.core.utils.IntentFilterType
import com.ixvoza.lib.seclibng.utilities.components.UtilitiesComponent
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

import java.net.URL

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge

/**
 * The default channel replays its last 10 events to each new collector and buffers up to 3200 more
 * beyond those for slow collectors. Because a default argument may refer to an earlier parameter,
 * the three default use cases all share this one eventChannel instance.
 */
internal class AnalyticsComponentImp(
    private val application: Application,
    private val configuration: AnalyticsConfiguration,
    private val utilities: UtilitiesComponent,
    private val lifeCycleEventFlow: Flow<LifeCycleEvent>,
    private val traceSourceId: String,
    private val logger: Logger,
    private val coreSdkVersion: String,
    private val eventChannel: MutableSharedFlow<ChannelEvent> = MutableSharedFlow(
        replay = 10,
        extraBufferCapacity = 3200,
    ),
    private val timerUseCase: TimerUseCase = TimerUseCaseImp(eventChannel),
    private val customEventUseCase: CustomEventUseCase = CustomEventUseCaseImp(eventChannel),
    private val logComponentsUseCase: LogComponentsUseCase = LogComponentsUseCaseImp(eventChannel),
) : AnalyticsComponent,
    TimerUseCase by timerUseCase,
    CustomEventUseCase by customEventUseCase,
    LogComponentsUseCase by logComponentsUseCase {

    /**
     * Stays null unless configuration.trackLifeCycleEnabled is true at start(), so the UI-hang
     * methods below then do nothing or report false.
     */
    private var analyticsLifeCycleLogger: AnalyticsLifeCycleLogger? = null
    /**
     * The lateinit fields below are assigned only in start(); reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var saveEventsHandler: SaveEventsHandler
    private lateinit var analyticsManager: AnalyticsManager
    private lateinit var appendSessionHandler: AppendSessionHandler
    private lateinit var lifeCycleEventUseCase: LifeCycleEventUseCase
    private lateinit var networkEventUseCase: NetworkEventUseCase

    /**
     * Intents whose "package-name" extra differs from traceSourceId are dropped. That includes a
     * null intent or a missing extra, since null never equals the non-null traceSourceId.
     */
    private val onNotice: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // ignore other packages notifications
            if (intent?.getStringExtra("package-name") != traceSourceId) {
                return
            }
            val action = intent?.action

            when (action) {
                // Only this action is handled; the else branch ignores every other action.
                IntentFilterType.NOTIFY_HOMEDOC_RECEIVED -> analyticsManager.onHomeDocReceived()
                else -> {
                }
            }
        }
    }

    /**
     * clearData is passed through to DatabaseCreator along with traceSourceId, and only the event
     * DAO of the created AnalyticsDatabase is kept.
     */
    private fun getDatabaseDao(clearData: Boolean): RecordDao {
        return DatabaseCreator(traceSourceId).createDatabase(
            application,
            AnalyticsDatabase::class.java,
            Keys.DATABASE_NAME,
            clearData,
        ).eventDao()
    }

    /**
     * Registration is local to the app process through LocalBroadcastManager, so only
     * NOTIFY_HOMEDOC_RECEIVED broadcasts sent that way reach onNotice.
     */
    private fun registerBroadcastReceivers() {
        val filter = IntentFilter(IntentFilterType.NOTIFY_HOMEDOC_RECEIVED)
        LocalBroadcastManager.getInstance(application).apply {
            registerReceiver(onNotice, filter)
        }
    }

    /**
     * InterruptedException raised by the session handler is passed on to the caller unchanged.
     */
    @Throws(InterruptedException::class)
    override fun appendSession(url: URL): URL = appendSessionHandler.appendSession(url)

    /**
     * Both enable and disable go through the same manager toggle that start() also calls with the
     * configured default.
     */
    override fun disableAnalytics() {
        analyticsManager.toggleAnalyticsEnabling(false)
    }

    override fun enableAnalytics() {
        analyticsManager.toggleAnalyticsEnabling(true)
    }

    override fun endUITrace() {
        analyticsManager.endUITrace()
    }

    override fun getAnalyticsStatus(): Boolean = analyticsManager.getAnalyticsStatus()

    override fun getNetworkMonitoredStatus(): Boolean = saveEventsHandler.getNetworkMonitoredStatus()

    override fun getTraceIdKey(): String = analyticsManager.getTraceIdKey()

    /**
     * Reports false whenever lifecycle tracking was not enabled at start().
     */
    override fun getUIHangsMonitoredStatus(): Boolean =
        analyticsLifeCycleLogger?.getUIHangsMonitoredStatus() ?: false

    /**
     * The id is expected to match one given earlier to startNetworkEvent, so the use case can pair
     * the response with its request.
     */
    override fun logNetworkEvent(
        id: Int,
        statusCode: Int,
        responseContentType: String?,
        responseMessage: String?,
        error: String?,
    ) {
        networkEventUseCase.logNetworkEvent(id, statusCode, responseContentType, responseMessage, error)
    }

    /**
     * This is a plain pass-through; the status handling lives in the analytics manager.
     */
    override fun onSmapiStatusChanged(status: Boolean) {
        analyticsManager.onSmapiStatusChanged(status)
    }

    /**
     * This writes straight through to the save handler, the same path start() uses to apply
     * configuration.trackNetworkEnabled.
     */
    override fun setNetworkMonitoredStatus(status: Boolean) {
        saveEventsHandler.setNetworkMonitoredStatus(status)
    }

    override fun setTraceIdKey(traceIdKey: String) {
        analyticsManager.setTraceIdKey(traceIdKey)
    }

    override fun setUIHangsMonitoredStatus(status: Boolean) {
        analyticsLifeCycleLogger?.setUIHangsMonitoredStatus(status)
    }

    /**
     * function to append the analytics sdk items needed for future use
     */
    override fun start(baseManager: BaseManager) {
        // with(utilities) brings dataEncryptionHandler, deviceDetailsHandler,
        // applicationDetailsHandler, networkTypeHandler, activityDetailsManager and sharedLogger
        // into scope.
        with(utilities) {
            registerBroadcastReceivers()
            // This must exist before the lifecycle logger below, which takes it as a constructor
            // argument.
            lifeCycleEventUseCase = LifeCycleEventUseCaseImp(eventChannel)
            val analyticsNetworkManager = AnalyticsNetworkManagerImp(baseManager)
            // The encryption handler's clearData flag decides whether the database is cleared when
            // it is created.
            val databaseDao = getDatabaseDao(clearData = dataEncryptionHandler.clearData)
            val databaseManager =
                AnalyticsDatabaseManagerImp(databaseDao, dataEncryptionHandler)
            val eventHeadersHandler = EventHeadersHandlerImp(
                coreSdkVersion = coreSdkVersion,
                deviceDetailsHandler = deviceDetailsHandler,
                storageManager = baseManager,
                applicationDetailsHandler = applicationDetailsHandler,
            )
            appendSessionHandler =
                AppendSessionHandlerImp(baseManager, deviceDetailsHandler = deviceDetailsHandler)
            // One storage manager wraps both baseManager and the database; the network use case,
            // the filters and the save and flush handlers all share it.
            val analyticsStorageManager = AnalyticsStorageManagerImp(
                storageManager = baseManager,
                databaseManager = databaseManager,
            )
            networkEventUseCase = NetworkEventUseCaseImp(
                eventChannel = eventChannel,
                storageManager = analyticsStorageManager,
            )
            // This sets a shared logger on AspectUseCaseImp itself. It uses the utilities'
            // sharedLogger rather than the constructor's logger.
            AspectUseCaseImp.logger = sharedLogger
             val blackListEventsHandler = BlackListEventsHandlerImp(
                 logger = logger,
                 storageManager = analyticsStorageManager,
             )
             val whileListEventsHandler = WhileListEventsHandlerImp(
                 logger = logger,
                 storageManager = analyticsStorageManager,
             )
             // The black-list and white-list handlers are combined into the single filter the save
             // handler consults.
             val filteringEventsHandler = FilteringEventsHandlerImp(
                 blackListEventsHandler,
                 whileListEventsHandler,
             )
             // This is kept in a field because getNetworkMonitoredStatus and
             // setNetworkMonitoredStatus read it after start().
             saveEventsHandler = SaveEventsHandlerImp(
                 logger = logger,
                 filteringEventsHandler = filteringEventsHandler,
                 networkTypeHandler = networkTypeHandler,
                 activityManager = activityDetailsManager,
                 storageManager = analyticsStorageManager,
             )
             // The flush handler combines the event headers, the network manager and storage; it
             // is reached only through analyticsManager.
             val flushEventHandler = FlushEventHandlerImp(
                 logger = logger,
                 eventHeadersHandler = eventHeadersHandler,
                 analyticsNetworkManager = analyticsNetworkManager,
                 analyticsStorageManager = analyticsStorageManager,
             )
            // This alarm manager is handed to AnalyticsManagerImp as its alarmManager.
            val formationManager = AlarmManagerImpl(logger = logger)
            // merge interleaves both sources into one flow. Because eventChannel replays 10
            // events, up to the last 10 events emitted before the manager starts collecting are
            // still delivered.
            val sharedFlow = merge(eventChannel.asSharedFlow(), AnalyticsSharedComponent.sharedFlow)
             analyticsManager = AnalyticsManagerImp(
                 logger = logger,
                 storageManager = analyticsStorageManager,
                 alarmManager = formationManager,
                 flushEventHandler = flushEventHandler,
                 saveEventsHandler = saveEventsHandler,
                 createEventFlow = sharedFlow,
             )
            // This must follow the saveEventsHandler assignment above, since
            // setNetworkMonitoredStatus writes to it.
            setNetworkMonitoredStatus(configuration.trackNetworkEnabled)
            // This must follow the analyticsManager assignment; the configured flag becomes the
            // initial enabled state.
            analyticsManager.toggleAnalyticsEnabling(configuration.analyticsComponentEnabled)
            // The fragment and UI-hang flags take effect only inside this branch, so they are
            // ignored when lifecycle tracking is off.
            if (configuration.trackLifeCycleEnabled) {
                analyticsLifeCycleLogger = AnalyticsLifeCycleLogger(
                    logger = logger,
                    isFragmentTrackingEnabled = configuration.trackFragmentsEnabled,
                    isUiHangsTrackingEnabled = configuration.trackUiHangsEnabled,
                    lifeCycleEvent = lifeCycleEventFlow,
                    lifeCycleGetter = activityDetailsManager,
                    lifeCycleEventUseCase = lifeCycleEventUseCase,
                )
            }
        }
    }

    /**
     * This opens a network event under id, and a later logNetworkEvent with the same id completes
     * it. It needs start() to have run first.
     */
    override fun startNetworkEvent(
        id: Int,
        url: String,
        httpType: String,
        requestHeaders: Map<String, String>,
    ) {
        networkEventUseCase.startNetworkEvent(id, url, httpType, requestHeaders)
    }

    /**
     * This does nothing when no lifecycle logger was created.
     */
    override fun startUIHangs() {
        analyticsLifeCycleLogger?.startUIHangs()
    }

    /**
     * groupName may be null; it is handed unchanged to the analytics manager, which ends the trace
     * through endUITrace.
     */
    override fun startUITrace(groupName: String?) {
        analyticsManager.startUITrace(groupName)
    }

    /**
     * Like startUIHangs, this does nothing without a lifecycle logger.
     */
    override fun stopUIHangs() {
        analyticsLifeCycleLogger?.stopUIHangs()
    }
}
