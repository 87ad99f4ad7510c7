/*
 * Dagger module that builds the authentication singletons: the IDTM-backed AuthenticationLib,
 * configured from IdtmConfig and the Application, and the AuthenticationManager that uses that
 * library. Both providers are @Singleton, so the component shares one library and one manager. The
 * manager's state manager and task manager are created inside the provider, not injected.
 */
package com.ixvoza.smartlife.authentication.di

import android.app.Application

import com.ixvoza.smartlife.authentication.AuthenticationLib
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.IOnIdtmInitialized
import com.ixvoza.smartlife.authentication.IOnLoginCallback
import com.ixvoza.smartlife.authentication.IdtmConfig
import com.ixvoza.smartlife.authentication.internal.AuthenticationStateManager
import com.ixvoza.smartlife.authentication.internal.AuthenticationTaskManager
import com.ixvoza.smartlife.authentication.wrappers.IDTMLib
import com.ixvoza.smartlife.common.ILogoutCleaning
import com.ixvoza.smartlife.localstorage.DefaultPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

@Module
object AuthenticationManagerModule {
    /**
     * Builds a new state manager over the same DefaultPreferences that the manager also receives
     * directly, plus a new task manager.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideAuthenticationManager(
        idtmLib: AuthenticationLib,
        defaultPreferences: DefaultPreferences,
        analyticsAnalyticsEventSender: AuthenticationAnalyticsEventSender,
        logoutCleaning: ILogoutCleaning,
        onLoginCallback: IOnLoginCallback,
        onIdtmInitialized: IOnIdtmInitialized
    ): AuthenticationManager {
        // Arguments are positional, so their order must match AuthenticationManager's parameter
        // list.
        return AuthenticationManager(
            AuthenticationStateManager(defaultPreferences),
            AuthenticationTaskManager(),
            idtmLib,
            defaultPreferences,
            onLoginCallback,
            logoutCleaning,
            onIdtmInitialized,
            analyticsAnalyticsEventSender
        )
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideIdtmLib(application: Application, idtmConfig: IdtmConfig): AuthenticationLib {
        // Only the logging flag, client id and redirect URI are read from IdtmConfig, and they are
        // passed alongside the Application.
        return IDTMLib(
            application,
            idtmConfig.isLoggingEnabled,
            idtmConfig.clientId,
            idtmConfig.openIdRedirectUri
        )
    }
}
