/*
 * Builds one process-wide set of utility services from an Application: a logger, connectivity
 * checkers, device and application detail handlers, and an AES-256-GCM encryption handler. The
 * constructor creates them in dependency order, so the device handler gets the logger and internet
 * checker, and the application handler then gets the device handler. Before the Tink keyset is
 * loaded, a keyset found in the default preferences is moved into the "smapi_pref" file, and a
 * failed move is passed on to the encryption handler. Callers reach the instance only through
 * getUtilitiesComponent, which builds it once and reuses it.
 */
package com.ixvoza.lib.seclibng.utilities.components

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.ixvoza.lib.seclibng.utilities.defaultVerboseEnabled
import com.ixvoza.lib.seclibng.utilities.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DataEncryptionHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.InternetCheckerManager
import com.ixvoza.lib.seclibng.utilities.interfaces.NetworkTypeHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.ActivityDetailsManager
import com.ixvoza.lib.seclibng.utilities.managers.ActivityDetailsManagerImp
import com.ixvoza.lib.seclibng.utilities.managers.ApplicationDetailsHandlerImpl
import com.ixvoza.lib.seclibng.utilities.managers.DataEncryptionHandlerImp
import com.ixvoza.lib.seclibng.utilities.managers.DeviceDetailsHandlerImpl
import com.ixvoza.lib.seclibng.utilities.managers.InternetCheckerManagerImp
import com.ixvoza.lib.seclibng.utilities.managers.LoggerImp
import com.ixvoza.lib.seclibng.utilities.managers.NetworkTypeHandlerImp

internal class UtilitiesComponent private constructor(application: Application) {

    val sharedLogger: LoggerImp
    val activityDetailsManager: ActivityDetailsManager
    val internetCheckerManager: InternetCheckerManager
    val networkTypeHandler: NetworkTypeHandler
    val deviceDetailsHandler: DeviceDetailsHandler
    val applicationDetailsHandler: ApplicationDetailsHandler
    val dataEncryptionHandler: DataEncryptionHandler

    init {
        sharedLogger = LoggerImp(application.defaultVerboseEnabled())
        // Must run before getPrimitive below, since Tink can only build an Aead after its key
        // managers are registered.
        AeadConfig.register()
        activityDetailsManager = ActivityDetailsManagerImp
        // One ConnectivityManager is shared by the internet checker and the network type handler.
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        internetCheckerManager = InternetCheckerManagerImp(connectivityManager)
        networkTypeHandler = NetworkTypeHandlerImp(connectivityManager)
        deviceDetailsHandler = DeviceDetailsHandlerImpl(
            sharedLogger,
            internetCheckerManager,
            application
        )
        applicationDetailsHandler = ApplicationDetailsHandlerImpl(
            sharedLogger,
            deviceDetailsHandler,
            activityDetailsManager,
            application
        )

        // Handle data encryption naming change
        val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        // A null result means there is no keyset in the default preferences, so no migration
        // happens and clearData ends up false.
        val oldData = defaultPreferences.getString("smapi_keyset", null)
        // Delete old preferences entry
        if (oldData != null) defaultPreferences.edit().remove("smapi_keyset").apply()
        // If upgrade and failed to save with new key, then clearing data
        val clearData = oldData?.let {
            // commit() writes synchronously and returns false on failure; negating it makes
            // clearData true only when an old keyset existed and could not be copied. The old
            // entry is already removed at this point, so a failed copy leaves that keyset in
            // neither place.
            !application.getSharedPreferences("smapi_pref", Context.MODE_PRIVATE).edit()
                .putString("smapi_keyset", it).commit()
        } ?: false

        // Reads the keyset from key "smapi_keyset" in the "smapi_pref" file, where the migration
        // just put it; when none exists there, AndroidKeysetManager generates an AES256_GCM keyset
        // and stores it there.
        val aead = AndroidKeysetManager.Builder()
            .withSharedPref(application, "smapi_keyset", "smapi_pref")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .build().keysetHandle.getPrimitive(Aead::class.java)
        dataEncryptionHandler = DataEncryptionHandlerImp(aead, clearData)
    }

    companion object {
        @Volatile
        private var INSTANCE: UtilitiesComponent? = null

        fun getUtilitiesComponent(application: Application): UtilitiesComponent {
            // The unlocked check skips locking once the instance exists, and the second check
            // inside synchronized stops two threads from each building one; @Volatile makes the
            // assignment visible to other threads. After the first call, the application argument
            // is ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UtilitiesComponent(application).also { INSTANCE = it }
            }
        }
    }

}
