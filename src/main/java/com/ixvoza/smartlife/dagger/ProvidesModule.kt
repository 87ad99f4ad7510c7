/*
 * Supplies bindings the graph cannot build by constructor injection: framework singletons,
 * configuration objects assembled from string and boolean resources, a WorkManager configuration,
 * a background coroutine scope and service objects. Methods marked @Singleton run once per
 * component. The others run again on every injection, so each consumer gets a fresh object.
 * Resource values are read when a provider runs, so they come from the Application or Context the
 * component was created with.
 */
package com.ixvoza.smartlife.dagger

import android.app.Application
import android.content.Context
import android.location.Geocoder

import androidx.work.Configuration

import com.google.firebase.installations.FirebaseInstallations
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.authentication.IdtmConfig
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.dagger.ApplicationScoped
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.dagger.bindings.ValuesFetcherImpl
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.NetworkDynamicConfiguration
import com.ixvoza.smartlife.network.chatlingual.ChatLingualService
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.work.SmartlifeWorkerFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import org.threeten.bp.Clock

@Module
class ProvidesModule {

    /**
     * A single UTC system clock per component, so every class that injects Clock gets times based
     * on the same zone.
     */
    @Provides
    @Singleton
    fun provideClock(): Clock {
        return Clock.systemUTC()
    }

    @Provides
    fun provideFirebaseInstallations(): FirebaseInstallations {
        // Unscoped, but getInstance returns the shared instance for the default Firebase app, so
        // every injection sees the same object.
        return FirebaseInstallations.getInstance()
    }

    @Provides
    fun provideIdtmConfig(
        application: Application,
        valuesFetcherImpl: ValuesFetcherImpl
    ): IdtmConfig {
        // The client id comes from ValuesFetcherImpl. The logging flag and redirect URI come from
        // app resources through applicationContext, so resource overrides per build change them
        // without code edits.
        val clientId = valuesFetcherImpl.clientId
        val loggingEnabled = application.applicationContext.resources.getBoolean(R.bool.loggingEnabled)
        val redirectUri = application.applicationContext.getString(R.string.open_id_redirect_uri_value)
        return IdtmConfig(
            clientId = clientId,
            isLoggingEnabled = loggingEnabled,
            openIdRedirectUri = redirectUri
        )
    }

    @Provides
    fun provideNetworkDynamicConfiguration(context: Context): NetworkDynamicConfiguration {
        // Each value is a resource string. Some come from this app's R and some from the commonui
        // module's R, so a key removed from either module breaks compilation here.
        val apiHostname = context.getString(R.string.api_hostname)
        val apiPath = context.getString(com.ixvoza.smartlife.commonui.R.string.api_path_apix)
        val apiPathV3 = context.getString(com.ixvoza.smartlife.commonui.R.string.api_path_apix_v3)
        val apiMediaPathApix = context.getString(com.ixvoza.smartlife.commonui.R.string.api_media_path_apix)
        val apiGenesysHostname = context.getString(R.string.api_genesys_hostname)
        val apiGenesysPath = context.getString(com.ixvoza.smartlife.commonui.R.string.api_genesys_path)
        val apiPathPayment = context.getString(com.ixvoza.smartlife.commonui.R.string.api_path_payment)
        val apiMasterSettingsEndpoint = context.getString(R.string.api_master_settings_endpoint)
        val apiMasterCatalogEndpoint = context.getString(R.string.api_master_catalog_endpoint)
        val apiTranslationsEndpoint = context.getString(R.string.api_translations_endpoint)
        val apiAvatarsEndpoint = context.getString(R.string.api_avatars_endpoint)
        val apiMobileCertificateBroker = context.getString(R.string.api_mobile_certificate_broker)
        // The arguments are positional, so their order must match the NetworkDynamicConfiguration
        // constructor. Swapping two of the string values would still compile. The last argument is
        // the constant true.
        return NetworkDynamicConfiguration(
            apiHostname,
            apiPath,
            apiPathV3,
            apiMediaPathApix,
            apiGenesysHostname,
            apiGenesysPath,
            apiPathPayment,
            apiMasterSettingsEndpoint,
            apiMasterCatalogEndpoint,
            apiTranslationsEndpoint,
            apiAvatarsEndpoint,
            apiMobileCertificateBroker,
            true
        )
    }

    @Provides
    @Singleton
    fun provideWorkManagerConfiguration(
        smartlifeWorkerFactory: SmartlifeWorkerFactory
    ): Configuration {
        // One configuration per component, whose workers are created by SmartlifeWorkerFactory
        // instead of WorkManager's default factory.
        return Configuration.Builder()
            .setWorkerFactory(smartlifeWorkerFactory)
            .build()
    }

    @Provides
    @ApplicationScoped
    fun providesApplicationScopedCoroutineScope(
        dispatcherProvider: DispatcherProvider
    ): CoroutineScope {
        // With SupervisorJob, a failing child coroutine does not cancel the scope or its siblings.
        // Children run on dispatcherProvider.io(), and nothing here ever cancels the scope.
        return CoroutineScope(SupervisorJob() + dispatcherProvider.io())
    }

    /**
     * Unscoped, so each injection builds a new ChatLingualService. The callback URL is read from
     * SettingsRepository at that moment, so a later change to the setting reaches only services
     * built afterwards.
     */
    @Provides
    fun providesChatLingualService(
        httpClientFactory: HttpClientFactory,
        authenticationObservableProvider: IAuthenticationObservableProvider,
        errorListener: INetworkErrorListener,
        securePreferences: SecurePreferences,
        settingsRepository: SettingsRepository
    ) = ChatLingualService(
        httpClientFactory = httpClientFactory,
        authenticationObservableProvider = authenticationObservableProvider,
        errorListener = errorListener,
        callbackUrl = settingsRepository.getCallbackUrl(),
        securePreferences = securePreferences
    )

    /**
     * Unscoped. Each injection constructs a Geocoder on the Context bound by the component
     * factory, using the device's default locale.
     */
    @Provides
    fun providesGeocoder(
        context: Context
    ) = Geocoder(context)
}
