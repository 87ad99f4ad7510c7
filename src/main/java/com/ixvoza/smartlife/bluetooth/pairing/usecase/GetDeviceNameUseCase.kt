/*
 * Returns a Bluetooth name for this phone. It reads the default adapter's name when every
 * permission required on this API level is granted, and otherwise reads the bluetooth_name secure
 * setting. Any failure is reported and the device model string is returned instead.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import android.Manifest.permission
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import javax.inject.Inject

class GetDeviceNameUseCase @Inject constructor(
    private val exceptionReporter: ExceptionReporter,
    private val context: Context,
) {

    operator fun invoke(): String = getDeviceName()

    @SuppressLint("HardwareIds")
    private fun getDeviceName(): String {
        // A null adapter or a null name from either source makes the !! throw, and the catch turns
        // that into the Build.MODEL fallback.
        return try {
            // Keeps only the required permissions that are not granted, so an empty list means the
            // adapter may be queried.
            val permissions =
                getPermissionsRequired().filter {
                    ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }

            // The adapter name is only read when every required permission is granted
            (if (permissions.isEmpty())
                BluetoothAdapter.getDefaultAdapter().name
            else
                Settings.Secure.getString(
                    context.contentResolver,
                    "bluetooth_name"
                ))!!
        } catch (ex: Throwable) {
            exceptionReporter.recordException(ex)
            exceptionReporter.addCustomKey(
                this::class.java.simpleName,
                "provideDeviceBluetoothName Failed with $ex"
            )
            // Build.MODEL is the returned value; the also blocks only add custom keys and pass it
            // through unchanged.
            Build.MODEL.also {
                exceptionReporter.addCustomKey(
                    this::class.java.simpleName,
                    "provideDeviceBluetoothName Failed, defaulting to Build.MODEL $it"
                )
            }
                .also {
                    // These keys record what each source would have given; runCatching and ?. keep
                    // a second adapter failure from escaping the catch.
                    exceptionReporter.addCustomKey(
                        this::class.java.simpleName,
                        "provideDeviceBluetoothName possible bluetooth_name by BluetoothAdapter ${runCatching { BluetoothAdapter.getDefaultAdapter()?.name }.getOrNull()}"
                    )
                    exceptionReporter.addCustomKey(
                        this::class.java.simpleName,
                        "provideDeviceBluetoothName possible bluetooth_name by Settings.System ${
                            Settings.System.getString(
                                context.contentResolver,
                                "bluetooth_name"
                            )
                        }"
                    )
                }!!
        }
    }

    /**
     * On API 31 and above both BLUETOOTH_SCAN and BLUETOOTH_CONNECT are required; below that the
     * list is empty, so the adapter name is always tried.
     */
    private fun getPermissionsRequired(): List<String> = if (Build.VERSION.SDK_INT >= 31)
        listOf(
            permission.BLUETOOTH_SCAN,
            permission.BLUETOOTH_CONNECT
        )
    else
        listOf()
}
