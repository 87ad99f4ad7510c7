/*
 * Wires the per-package core services together: a logger, a Retrofit client for the configured
 * environment URL, and the network, preferences and storage managers, all folded into one
 * BaseManager. The network manager also uses the shared internet checker. Storage combines the
 * process-wide shared storage with per-package preferences. Properties initialise from top to
 * bottom, so each dependency must stay declared above the properties that use it.
 */
package com.ixvoza.lib.seclibng.common.components.basecomponent

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.ixvoza.lib.seclibng.common.interfaces.BaseManager
import com.ixvoza.lib.seclibng.common.managers.BaseManagerImp
import com.ixvoza.lib.seclibng.common.managers.NetworkManagerImp
import com.ixvoza.lib.seclibng.common.managers.PreferencesManagerImp
import com.ixvoza.lib.seclibng.common.managers.StorageManagerImp
import com.ixvoza.lib.seclibng.common.network.RetrofitBuilder
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.managers.LoggerImp
import retrofit2.Retrofit

class BaseComponent(
    application: Application,
    configuration: SetupConfigurations,
    packageName: String,
    sharedComponent: SharedComponent
) {
    val logger: Logger = LoggerImp(verboseEnable = configuration.verboseEnabled, appName = packageName)

    // Create DataStore
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "config/$packageName")

    // Initialize Any dependencies
    private val retrofit: Retrofit = RetrofitBuilder.buildRetrofit(configuration.environmentUrl, packageName, logger)
    private val networkManager = NetworkManagerImp(logger, sharedComponent.utilitiesComponent.internetCheckerManager, retrofit)
    /**
     * application.dataStore resolves to the member extension above, a Preferences DataStore kept
     * in a file named config/ plus the package name.
     */
    private val preferencesManager = PreferencesManagerImp(application.dataStore)
    private val storageManager = StorageManagerImp(sharedComponent.sharedStorage, preferencesManager)
    val baseManager: BaseManager = BaseManagerImp(storageManager, networkManager)

}
