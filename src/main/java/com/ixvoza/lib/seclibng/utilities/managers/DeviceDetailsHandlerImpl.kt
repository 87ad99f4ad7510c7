/*
 * Gathers device, OS, network, storage, memory, battery and SIM details from Android system
 * services and returns them as strings or byte counts for a DeviceDetailsHandler. Most getters
 * query their service on every read and catch failures, falling back to "NA" or an empty string
 * instead of throwing. createDeviceDetails is the aggregation path: it reads many of these
 * properties once and packs them into a Device, using the injected InternetCheckerManager for the
 * online flag. Reading networkTypeName also writes networkSubTypeName, so that value is only
 * current after networkTypeName has run.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager

import androidx.core.os.ConfigurationCompat

import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.InternetCheckerManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.models.Device
import com.ixvoza.lib.seclibng.utilities.models.Orientation

import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Apart from networkSubTypeName, nothing is cached: every property is recomputed from the
 * context's system services on each access, so two reads can disagree if device state changes
 * between them.
 */
internal class DeviceDetailsHandlerImpl(
    private val logger: Logger,
    private val internetCheckerManager: InternetCheckerManager,
    val context: Context
) : DeviceDetailsHandler {

    /**
     * Used as the tag for both the injected logger and android.util.Log, so every message from
     * this class carries the same prefix.
     */
    val tag = "DeviceDetailsHandler:"

    /**
     * Set only as a side effect of networkTypeName. It keeps its last value until that runs
     * again, and the exception paths leave it unchanged.
     */
    var networkSubTypeName = "NA"
        private set

    /**
     * Picks the binary unit (powers of 1024) whose range holds the byte count and formats the
     * quotient with up to two decimals. For example, 1,572,864 bytes falls in MB..GB-1 and gives
     * 1572864 / 1048576 = 1.5, so the result is "1.5 MB". Negative input lands in the first branch
     * and is shown in Bytes.
     */
    private fun convertFreeDisk(bytes: Long): String {
        var result = "NA"

        val KB: Long = 1024
        val MB = KB * KB
        val GB = MB * KB
        val TB = GB * KB
        val PB = TB * KB
        val EB = PB * KB


        try {
            // Each range ends at the next unit minus one, so adjacent ranges never overlap and a
            // value of exactly 1024 is reported as "1 KB".
            result = if (bytes < KB) {
                floatForm(bytes.toDouble()) + " Bytes"
            } else if (bytes in KB..MB - 1) {
                floatForm(bytes.toDouble() / KB) + " KB"
            } else if (bytes in MB..GB - 1) {
                floatForm(bytes.toDouble() / MB) + " MB"
            } else if (bytes in GB..TB - 1) {
                floatForm(bytes.toDouble() / GB) + " GB"
            } else if (bytes in TB..PB - 1) {
                floatForm(bytes.toDouble() / TB) + " TB"
            } else if (bytes in PB..EB - 1) {
                floatForm(bytes.toDouble() / PB) + " PB"
            } else if (bytes >= EB) {
                floatForm(bytes.toDouble() / EB) + " EB"
            } else {
                "NA"
            }
        } catch (e: Exception) {
            // If formatting throws, result was never reassigned, so "NA" is returned after
            // logging.
            logException("Exception in convertFreeDisk:$e")
        }

        return result

    }

    /**
     * Returns the default display size in pixels from WindowManager; height and width each call
     * this separately.
     */
    private fun displayMetrics(): Point {
        val wm = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        val point = Point()
        display.getSize(point)
        return point
    }

    /**
     * A new DecimalFormat is built on each call; it drops trailing zeros and keeps at most two
     * places, so 2.0 gives "2" and 1.456 gives "1.46".
     */
    private fun floatForm(d: Double): String {
        val df = DecimalFormat("#.##")
        return df.format(d)
    }

    private fun logException(message: String) {
        logger.logException(tag, message)
    }

    /**
     * Splits the SIM operator code: the first three characters are the MCC and the rest the MNC,
     * so "12345" gives MCC "123" and MNC "45". Any item other than SIM_MCC returns the MNC. A null
     * operator, a code shorter than four characters, or a failing service leaves "NA".
     */
    private fun simDetails(item: Int): String {
        var toReturn = "NA"
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // MCC followed by MNC of the SIM provider
            val networkOperator: String? = telephonyManager.simOperator
            if (networkOperator != null && networkOperator.length >= 4) {
                val mcc = networkOperator.substring(0, 3)
                if (item == SIM_MCC)
                    toReturn = mcc
                else {
                    val mnc = networkOperator.substring(3)
                    toReturn = mnc
                }
            }
        } catch (e: Exception) {
            logException("Error while getting simDetails")
        }
        return toReturn
    }

    override fun createDeviceDetails(orientation: Orientation?): Device {
        val cpuDetails = try {
            CPUHandler.getCPUInfo()
        } catch (ioException: IOException) {
            // Only IOException is caught; it is logged through android.util.Log rather than the
            // injected logger, and the CPU field becomes null.
            Log.e(tag, "createDevice: ${ioException.message}")
            null
        }


        // wifiState is true only when the manager reports online and the network type is WiFi;
        // reading networkTypeName here also refreshes networkSubTypeName. Screen size is built as
        // width x height, so an unreadable dimension leaves one side empty, as in " x 2400".
        return Device(
            CPU = cpuDetails?.get("cpu_model"),
            model = Build.MODEL,
            machine = Build.DEVICE,
            memoryTotal = totalRAM,
            memoryUsed = usedRAM,
            orientation = orientation,
            locale = locale,
            platform = platform,
            screenSize = "${width} x ${height}",
            OSBuildVersion = osVersion,
            OSDisplayVersion = osName,
            wifiState = internetCheckerManager.isDeviceOnline && networkTypeName == KEYNAME_WIFI,
            storageTotal = totalDiskSpace,
            storageUsed = usedDiskSpace
        )
    }

    /**
     * To get device available free disk space
     *
     * @return available free disk
     */
    override val availableFreeDisk: String
        get() {
            // StatFs is taken on the system root directory, so this is free space on that
            // partition only. The product of free blocks and block size is then formatted by
            // convertFreeDisk.
            val stat = StatFs(Environment.getRootDirectory().absolutePath)
            val freeDisk = stat.freeBlocksLong * stat.blockSizeLong
            return convertFreeDisk(freeDisk)
        }

    /**
     * To get users device memory, formatted from its total memory
     *
     * @return formatted total memory of the device
     */
    override val availableFreeRAM: String
        get() {
            var freeRam = "NA"
            try {
                val memoryInfo = this.memoryInfo
                val numberFormat: NumberFormat = DecimalFormat("#.##")
                val units = memoryInfo.totalMem.toDouble()
                // Units are chosen with strictly-greater-than-one tests. So exactly 1,073,741,824
                // bytes gives 1 in the GB test, fails it, and is shown as "1024 MB", while
                // 3,221,225,472 bytes shows as "3 GB".
                freeRam = if (units / (1024.0 * 1024.0 * 1024.0 * 1024.0) > 1) {
                    val result = units / (1024.0 * 1024.0 * 1024.0 * 1024.0)
                    numberFormat.format(result) + " TB"
                } else if (units / (1024.0 * 1024.0 * 1024.0) > 1) {
                    val result = units / (1024.0 * 1024.0 * 1024.0)
                    numberFormat.format(result) + " GB"
                } else if (units / (1024.0 * 1024.0) > 1) {
                    val result = units / (1024.0 * 1024.0)
                    numberFormat.format(result) + " MB"
                } else if (units / 1024 > 1) {
                    val result = units / (1024.0 * 1024.0)
                    numberFormat.format(result) + " KB"
                } else {
                    numberFormat.format(units) + " Bytes"
                }
            } catch (e: Exception) {
                // A failure leaves freeRam at "NA" after logging.
                logException("Exception in getAvailableFreeRAM:$e")
            }
            return freeRam
        }

    /**
     * To get users battery percentage
     *
     * @return battery percentage
     */
    override val batteryPercentage: String
        get() {
            var result = "NA"
            try {
                val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val batLevel =
                    bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // BATTERY_PROPERTY_CAPACITY is an integer percentage, so a capacity of 57 becomes
                // "57%".
                result = "$batLevel%"
            } catch (e: Exception) {

                logException("Exception in getBatteryPercentage:$e")
            }
            return result
        }

    override val carrierName: String
        get() {
            val manager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val carrierName = manager.networkOperatorName

            // An empty operator name and the literal "android" in any case are both treated as
            // unknown and mapped to "NA".
            return if (!TextUtils.isEmpty(carrierName) && !carrierName.equals(
                    ANDROID_TEXT,
                    ignoreCase = true
                )
            ) {
                carrierName
            } else {
                "NA"
            }
        }

    /**
     * A zero or negative size becomes an empty string. displayMetrics is queried twice, once for
     * the test and once for the value.
     */
    override val height: String
        get() = if (displayMetrics().y <= 0) "" else displayMetrics().y.toString()

    override val locale: String
        get() {
            var countryCode = ""
            try {
                // Reads the country of the first locale in the system configuration, not the
                // app's. A missing locale or an empty country leaves an empty string, which
                // becomes "NA".
                countryCode = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.country ?: ""
            } catch (e: Exception) {
                // Falls back to "NA" below
            }
            return countryCode.ifEmpty {
                "NA"
            }
        }

    override val mcc: String
        get() = simDetails(SIM_MCC)

    /**
     * Fills a fresh MemoryInfo snapshot on each read; totalRAM, usedRAM and availableFreeRAM each
     * call it separately.
     */
    override val memoryInfo: ActivityManager.MemoryInfo
        get() {
            val mi = ActivityManager.MemoryInfo()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(mi)
            return mi
        }

    override val mnc: String
        get() = simDetails(SIM_MNC)


    /**
     * To get users device network current status, bearer name
     */
    override val networkBearer: String
        get() {
            var bearerName = "NA"
            try {
                // WiFi returns "NA" straight away. Each networkTypeName call queries
                // ConnectivityManager again, so the two checks can see different states.
                if (networkTypeName.equals(KEYNAME_WIFI, ignoreCase = true)) {
                    return bearerName
                } else if (networkTypeName.equals(KEYNAME_MOBILE, ignoreCase = true)) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null) {
                        when (networkInfo.subtype) {
                            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> bearerName =
                                KEYNAME_TWOG

                            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> bearerName =
                                KEYNAME_THREEG

                            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> bearerName =
                                KEYNAME_FOURG

                            TelephonyManager.NETWORK_TYPE_NR -> bearerName = KEYNAME_FIVEG
                            else -> {}
                        }
                    }
                }
            } catch (e: SecurityException) {
                // Only SecurityException is caught here; other exceptions propagate to the caller.
                logException("Missing permission,android.permission.ACCESS_NETWORK_STATE")
            }
            return bearerName
        }

    override val networkTypeName: String
        get() {
            // An active network with an empty subtype name is reported as WiFi and any other as
            // Mobile, while no active network leaves "NA". In all three cases networkSubTypeName
            // is updated to match.
            var networkName = "NA"
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    if (TextUtils.isEmpty(networkInfo.subtypeName)) {
                        networkSubTypeName = "NA"
                        networkName = KEYNAME_WIFI
                    } else {
                        networkName = KEYNAME_MOBILE
                        networkSubTypeName = networkInfo.subtypeName
                    }
                } else {
                    networkSubTypeName = "NA"
                }
            } catch (e: SecurityException) {
                logException("Missing permission,android.permission.ACCESS_NETWORK_STATE")
            } catch (e: Exception) {

            }
            // Any other exception is swallowed, returning "NA" with networkSubTypeName left
            // unchanged.
            return networkName
        }

    override val osName: String
        get() {

            // Reflects over the public constants of Build.VERSION_CODES and returns the name of
            // the first whose int value equals SDK_INT. If none match, it returns "NA".
            val fields = Build.VERSION_CODES::class.java.fields
            for (field in fields) {
                val fieldName = field.name
                try {
                    // The receiver passed to getInt is ignored for static fields. A field that
                    // cannot be read as an int throws and is logged, and the loop moves on to the
                    // next field.
                    if (field.getInt(Any()) == Build.VERSION.SDK_INT) {
                        return fieldName
                    }
                } catch (e: IllegalArgumentException) {
                    logException("IllegalArgumentException getting osName " + e.message)
                } catch (e: IllegalAccessException) {
                    logException("IllegalAccessException getting osName " + e.message)
                } catch (e: NullPointerException) {
                    logException("NullPointerException getting osName " + e.message)
                }
            }

            return "NA"

        }

    override val osVersion: String
        get() {

            // Returns the release string as is, with no fallback.
            return Build.VERSION.RELEASE

        }

    /**
     * To get users device id
     */
    @get:SuppressLint("HardwareIds")
    override val subjectId: String
        get() {
            var androidId = "NA"
            try {
                // ANDROID_ID can be unset (emulators, test runtimes), which keeps "NA".
                androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: androidId
            } catch (se: SecurityException) {
                logException("Unable to retrieve Android ID " + se.message)
            }
            return androidId
        }

    override val subjectRegion: String
        get() {
            var subjectregion = "NA"

            try {
                val tel = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val network = tel.networkCountryIso

                // An empty ISO country code maps to "NA". A thrown exception also leaves "NA"
                // after its localized message is logged.
                subjectregion = if (network.length > 0) {
                    network
                } else {
                    "NA"
                }
            } catch (e: Exception) {
                val error = e.localizedMessage

                logException(error)

            }

            return subjectregion
        }

    /**
     * To get users device total disk space
     *
     * @return total disk space
     */
    override val totalDiskSpace: Long
        get() {
            val stat = StatFs(Environment.getRootDirectory().absolutePath)
            val totalBlocks = stat.blockCountLong
            val blockSize = stat.blockSizeLong
            // Size of the system root partition in bytes; for example, 1,000 blocks of 4,096 bytes
            // gives 4,096,000.
            return blockSize * totalBlocks
        }

    /**
     * To get users device total device memory
     *
     * @return total memory of the device
     */
    override val totalRAM: Long
        get() {
            return memoryInfo.totalMem
        }

    /**
     * To get device total used disk space
     *
     * @return used disk space
     */

    override val usedDiskSpace: Long
        get() {
            val stat = StatFs(Environment.getRootDirectory().absolutePath)
            val totalDiskSize = stat.blockCountLong * stat.blockSizeLong
            val freeDiskSize = stat.freeBlocksLong * stat.blockSizeLong
            // Both figures come from the same StatFs snapshot. With 1,000 blocks, 200 of them free
            // and 4,096-byte blocks, this is 4,096,000 - 819,200 = 3,276,800.
            return totalDiskSize - freeDiskSize
        }

    /**
     * To get users device  memory which is in use
     *
     * @return used memory of the device
     */

    override val usedRAM: Long
        get() {
            // A single MemoryInfo read supplies both fields, so total and available memory come
            // from one snapshot.
            val memoryInfo = this.memoryInfo
            return memoryInfo.totalMem - memoryInfo.availMem
        }


    /**
     * To get userAgent
     */
    override val userAgent: String
        get() {
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val userAgentBuilder = StringBuilder()
            // Starts from the http.agent system property, then appends ";Device:" plus the model
            // and ";Manufacturer:" plus the maker, each only when non-empty.
            val defaultAgent = System.getProperty("http.agent")
            userAgentBuilder.append(defaultAgent)
            if (model != null && model.isNotEmpty()) {
                userAgentBuilder.append(DEVICE_LABEL).append(model)
            }
            if (manufacturer != null && manufacturer.isNotEmpty()) {
                userAgentBuilder.append(MANUFACTURER_LABEL).append(manufacturer)
            }
            return userAgentBuilder.toString()
        }

    /**
     * Mirrors height, using the x dimension with the same empty-string rule.
     */
    override val width: String
        get() = if (displayMetrics().x <= 0) "" else displayMetrics().x.toString()

    override val isConnected: Boolean
        get() {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Registering with a null receiver only returns the current sticky battery broadcast
            // without subscribing, so there is nothing to unregister.
            val batteryStatus = context.registerReceiver(null, filter)
            // EXTRA_PLUGGED defaults to -1 when absent, which matches none of the three plug types
            // and yields false.
            val chargePlug = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
            val acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC
            val wirelessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS
            return usbCharge || acCharge || wirelessCharge
        }

    override fun isDeviceRooted(): String {
        var result = "NO"
        var process: Process? = null
        try {
            // Returns "YES" whenever launching su succeeds and "NO" when exec throws; the
            // process's output and exit code are not examined.
            process = Runtime.getRuntime().exec("su")
            result = "YES"
        } catch (e: Exception) {
            result = "NO"
        } finally {
            try {
                // The started process is destroyed in finally so it does not outlive the check; a
                // failure there is only logged.
                process?.destroy()
            } catch (e: Exception) {

                logException("Exception in isDeviceRooted:$e")
            }
        }

        return result
    }

    companion object {
        private const val ANDROID_TEXT = "android"
        /**
         * Selectors for simDetails: SIM_MCC returns the first three digits, and any other value
         * returns the remainder.
         */
        private const val SIM_MCC = 1
        private const val SIM_MNC = 2

        /**
         * These strings are both compared and returned by networkTypeName and networkBearer, so
         * changing one changes the values callers receive.
         */
        private const val KEYNAME_TWOG = "2G"
        private const val KEYNAME_THREEG = "3G"
        private const val KEYNAME_FOURG = "4G"
        private const val KEYNAME_FIVEG = "5G"
        private const val KEYNAME_MOBILE = "Mobile"
        private const val KEYNAME_WIFI = "WiFi"

        /**
         * Separators that userAgent places before the model and manufacturer.
         */
        private const val DEVICE_LABEL = ";Device:"
        private const val MANUFACTURER_LABEL = ";Manufacturer:"
    }

    override val platform: String
        get() {
            return "Android"
        }

}
