package com.ixvoza.lib.seclibng.utilities.managers

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.ixvoza.lib.seclibng.utilities.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleGetter
import com.ixvoza.lib.seclibng.utilities.models.ApplicationDetails
import com.ixvoza.lib.seclibng.utilities.stringMetaData

/**
 * Each createApplicationDetails call builds a new snapshot from package info, device state and
 * lifecycle state read at that moment.
 */
internal class ApplicationDetailsHandlerImpl(
    private val logger: Logger,
    private val device: DeviceDetailsHandler,
    private val lifeCycleGetter: LifeCycleGetter,
    private val context: Context
) : ApplicationDetailsHandler {
    /**
     * Prefix passed to the logger for every exception logged by this class.
     */
    private val tag = "ApplicationDetailsHandler: "

    /**
     * This method gets the activity details,
     * and puts them on the [ApplicationDetails] instance.
     * @param application the container instance for the application details
     */
    private fun addActivityDetails(application: ApplicationDetails) {
        application.apply {
            // "NA" keeps currentView non-null when the lifecycle getter has no name.
            currentView = lifeCycleGetter.getCurrentActivityName() ?: "NA"
            appStatus = lifeCycleGetter.getCurrentAppState()
            orientation = lifeCycleGetter.getDeviceOrientation()
        }
    }

    /**
     * This method gets the package versions, bundle ID and application name,
     * and puts them in the [ApplicationDetails] instance.
     * @param application the container instance for the application details
     */
    private fun addApplicationDetails(application: ApplicationDetails) {
        // A missing package leaves packageInfo null, so buildVersion and displayVersion become
        // null instead of failing the whole record.
        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            nameNotFoundException.printStackTrace()
            null
        }
        application.apply {
            // Rendered as decimal text; for example, version code 42 gives "42".
            buildVersion = packageInfo?.let { PackageInfoCompat.getLongVersionCode(it).toString() }
            bundleID = context.packageName
            displayVersion = packageInfo?.versionName
            name = applicationName
        }
    }

    /**
     * This method adds the SDK and core versions on the ApplicationDetails instance
     * @param application the container instance for the application details
     * @param appVersion the value of the SDK version [String]
     * @param coreVersion the value of the version core [String]
     */
    private fun addVersions(
        application: ApplicationDetails,
        appVersion: String,
        coreVersion: String
    ) {
        application.apply {
            SDKVersion = appVersion
            coreSdkVersion = coreVersion
        }
    }

    /**
     * Retrieves the application name.
     * @return value of the application name [String].
     */
    private fun applicationName(appContext: Context): String {
        // A CUSTOM_APP_NAME meta-data entry overrides the label. The default label is still looked
        // up first, because arguments are evaluated before the call.
        return appContext.stringMetaData(
            "CUSTOM_APP_NAME",
            getDefaultApplicationName(appContext)
        )
    }

    /**
     * This method gets the application name
     * @param appContext the context of the application
     * @return the value of the real app name [String]
     */
    private fun getDefaultApplicationName(appContext: Context): String {
        return try {
            val applicationInfo = appContext.packageManager.getApplicationInfo(
                context.applicationInfo.packageName,
                0
            )
            appContext.packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: PackageManager.NameNotFoundException) {
            // The name falls back to "NA" when the package cannot be found.
            logException("Exception while retrieving the Application name")
            "NA"
        }
    }

    /**
     * This command just handles exceptions from this class
     * @param exception Body of the exception that will represent it in the logs.
     */
    private fun logException(exception: String) {
        // Every message is logged under the same tag.
        logger.logException(tag, exception)
    }

    /**
     * Creates an Application Details field of [ApplicationDetails]
     * @param installId This parameter contains an installID
     * @param sessionId This parameter contains a sessionID
     * @param userId This parameter contains a userID
     * @param sdkVersion This parameter contains the SDK version value
     * @param coreVersion This parameter contains the version value core
     * @return It returns the Application Details instance [ApplicationDetails]
     */
    override fun createApplicationDetails(
        installId: String,
        sessionId: String,
        userId: String,
        sdkVersion: String,
        coreVersion: String
    ): ApplicationDetails {
        // Each helper sets its own fields, so the order of these steps does not change the result.
        return ApplicationDetails().apply {
            addApplicationDetails(this)
            // Stores the device.isConnected() result in its string form.
            batteryState = "${device.isConnected}"
            carrier = device.carrierName
            installID = installId
            sessionID = sessionId
            userID = userId
            addVersions(this, sdkVersion, coreVersion)
            addActivityDetails(this)
        }
    }

    /**
     * This method returns the application context
     * @return the application context [Context]
     */
    override val applicationContext: Context
        get() = context

    /**
     * Retrieves the application name.
     * @return value of the application name [String].
     */
    override val applicationName: String
        get() = applicationName(context)

    /**
     * Retrieves the source version of a trace.
     * @return the value of the version source [String].
     */
    override val traceSourceVersion: String
        get() {
            // Returns "Unknown" when the package is not found or has no versionName; the lookup
            // failure is not logged.
            var versionName = "Unknown"
            val manager = context.packageManager
            try {
                val info = manager.getPackageInfo(
                    context.packageName, 0
                )
                versionName = info?.versionName ?: versionName
            } catch (_: PackageManager.NameNotFoundException) {
            }
            return versionName
        }
}
