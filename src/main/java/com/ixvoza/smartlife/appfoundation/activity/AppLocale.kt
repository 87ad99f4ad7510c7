package com.ixvoza.smartlife.appfoundation.activity

import android.app.Application
import androidx.annotation.MainThread
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.translations.LocalisationManager

/**
 * Only one instance exists; the static reference keeps its lifecycle callbacks registered for the
 * whole process.
 */
class AppLocale private constructor(
    application: Application,
    private val localisationManager: LocalisationManager,
    private val appLocaleDelegate: AppLocaleDelegate
) {
    companion object {
        private var appLocale: AppLocale? = null

        /**
         * Initializes the app-level locale management.
         * Must be invoked from the main thread.
         *
         * @param application instance of the Android application
         * @param localisationManager instance of the localisation manager
         * @param updateAppDelegate instance of the delegate
         */
        @MainThread
        fun initialize(
            application: Application,
            localisationManager: LocalisationManager,
            updateAppDelegate: AppLocaleDelegate = AppLocaleDelegate()
        ) {
            // A second call throws instead of registering a duplicate set of lifecycle callbacks.
            if (appLocale != null) {
                throw IllegalStateException("${AppLocale::class.java.simpleName} is already initialized")
            }

            appLocale = AppLocale(
                application,
                localisationManager,
                updateAppDelegate
            )
        }
    }

    /**
     * Re-checks the locale each time any activity is created.
     */
    init {
        application.registerActivityLifecycleCallbacks(
            AppLocaleActivityLifecycleCallbacks(appLocaleDelegate) { setAppLocale() }
        )
    }

    private fun setAppLocale() {
        // Runs first so the language mapping below reflects the current country.
        localisationManager.updateCountryCode()

        val newAppLocale = localisationManager.currentLanguageMapping.getLocale()
        val currentAppLocale = appLocaleDelegate.getSelectedLanguage()

        Logger.d(
            "Setting app locale, new app locale: ${newAppLocale.toLanguageTag()} " +
                    "current app locale: $currentAppLocale"
        )

        // Exact match against each entry of the comma-separated list, so "de-DE" in "de-DE,en-US" matches.
        // Skipping an equal locale matters because setting it can recreate activities, firing this
        // callback again.
        if (!currentAppLocale.split(",").contains(newAppLocale.toLanguageTag())) {
            Logger.d("Set app locale to: ${newAppLocale.toLanguageTag()}")
            appLocaleDelegate.setAppLocale(newAppLocale)
        }
    }
}
