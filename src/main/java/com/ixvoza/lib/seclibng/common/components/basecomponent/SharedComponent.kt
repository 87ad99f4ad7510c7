/*
 * Holds process-wide singletons: utilities, a broadcast sender, the shared storage object and two
 * lifecycle loggers that publish into one event flow. createInstance builds it once, from the
 * first Application passed in. The flow replays the last five events to new collectors, and with
 * no extra buffer an emit suspends once the slowest collector falls five events behind. Fields
 * initialise in declaration order, so the loggers must stay below the flow, storage and utilities
 * they receive.
 */
package com.ixvoza.lib.seclibng.common.components.basecomponent

import android.app.Application
import com.ixvoza.lib.seclibng.common.interfaces.BroadcastSender
import com.ixvoza.lib.seclibng.common.interfaces.SharedStorageManager
import com.ixvoza.lib.seclibng.common.loggers.ActivityLifeCycleLogger
import com.ixvoza.lib.seclibng.common.loggers.AppStateLifeCycleLogger
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent
import com.ixvoza.lib.seclibng.common.managers.BroadcastSenderImp
import com.ixvoza.lib.seclibng.common.managers.SharedStorageManagerImp
import com.ixvoza.lib.seclibng.core.BuildConfig
import com.ixvoza.lib.seclibng.utilities.components.UtilitiesComponent
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedComponent private constructor(application: Application) {

    // Version of the core SDK
    val coreSdkVersion = BuildConfig.CORE_SDK_VERSION

    // Utilities Component
    internal val utilitiesComponent = UtilitiesComponent.getUtilitiesComponent(application)

    // Broadcast Sender
    internal val broadcastSender: BroadcastSender = BroadcastSenderImp(application)

    // Shared flow for life cycle events
    val lifeCycleEventChannel = MutableSharedFlow<LifeCycleEvent>(replay = 5, extraBufferCapacity = 0)

    // Applications storage implementation for sharing instance between SDKs
    internal val sharedStorage: SharedStorageManager = SharedStorageManagerImp

    // Activity life cycle logger
    val activityLifeCycleLogger = ActivityLifeCycleLogger.createActivityLifeCycleLogger(application, lifeCycleEventChannel, utilitiesComponent.activityDetailsManager)

    // App state life cycle logger
    val appStateLifeCycleLogger = AppStateLifeCycleLogger.createAppStateLifeCycleLogger(application, lifeCycleEventChannel, utilitiesComponent.sharedLogger, sharedStorage,  utilitiesComponent.activityDetailsManager)

    companion object {

        // Volatile makes the published instance visible to threads that read it outside the lock.
        @Volatile
        private var sharedInstance: SharedComponent? = null

        // Returns null until createInstance has run.
        fun getInstance(): SharedComponent? {
            return sharedInstance
        }

        fun createInstance(application: Application): SharedComponent {
            return sharedInstance ?: synchronized(this) {
                // Checking again inside the lock stops two racing threads from each building an
                // instance. Later calls with another Application still get the first instance.
                sharedInstance ?: SharedComponent(application).also { sharedInstance = it }
            }
        }
    }

}
