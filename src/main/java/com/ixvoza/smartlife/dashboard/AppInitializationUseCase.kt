/*
 * Runs the startup checks before the dashboard opens and exposes them as one Completable.
 * checkPreconditions first requires a network connection and fails with NoInternetException when
 * offline. Unless a stored flag says the checks already passed, it then runs four jobs at once:
 * refresh settings, reload the localisation mapping, refresh translations and check for a required
 * update. The flag is set only on success, so a failed run is repeated in full on the next call.
 */
package com.ixvoza.smartlife.dashboard

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.errors.exceptions.NoInternetException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.CheckUpdateUseCase
import com.ixvoza.smartlife.configuration.SettingsUseCase
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.network.di.deps.INetworkUtils
import com.ixvoza.smartlife.translations.LocalisationManager
import com.ixvoza.smartlife.translations.TranslationsUseCase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class AppInitializationUseCase @Inject internal constructor(
    private val networkUtils: INetworkUtils,
    private val settingsUseCase: SettingsUseCase,
    private val translationsUseCase: TranslationsUseCase,
    private val checkUpdateUseCase: CheckUpdateUseCase,
    private val defaultPreferences: DefaultPreferences,
    private val localisationManager: LocalisationManager,
    private val dispatcherProvider: DispatcherProvider,
) {

    private fun checkConnection() =
        networkUtils.isConnectedAsSingle()
            .flatMapCompletable { isConnected ->
                if (isConnected) Completable.complete() else Completable.error(NoInternetException())
            }

    private fun checkUpdateRequired() =
        rxSingle(dispatcherProvider.io()) {
            checkUpdateUseCase()
        }.flatMapCompletable {
            // True means an update is mandatory, and this is reported as an UpdateRequired error
            // rather than as a value.
            if (it) Completable.error(DashboardUseCase.UpdateRequired()) else Completable.complete()
        }

    private fun refreshSettings(): Completable =
        Single.fromCallable { localisationManager.currentLanguageMapping.country }
            .flatMapCompletable {
                // Only completion or error of the settings stream matters; its emitted items are
                // dropped.
                settingsUseCase.run(it).ignoreElements()
            }
            .observeOn(Schedulers.io())

    private fun refreshTranslations(): Completable =
        translationsUseCase.run().ignoreElement()

    private fun reloadLocalisationMapping(): Completable =
        Completable.fromAction {
            localisationManager.reloadMapping()
        }

    fun checkPreconditions() = checkConnection()
        .andThen(
            if (defaultPreferences.appInitializationCached) {
                Logger.d("compareVersions checkPreconditions is skipped because it is cached before")
                Completable.complete()
            } else {
                // mergeArray subscribes to all four jobs together and fails on the first error,
                // disposing the rest; for example, UpdateRequired stops any refresh still running.
                Completable.mergeArray(
                    refreshSettings(),
                    reloadLocalisationMapping(),
                    refreshTranslations(),
                    checkUpdateRequired()
                )
            }
        )
        .doOnComplete {
            Logger.d("Preconditions is cached")
            // Also runs on the cached path, which simply writes true again.
            defaultPreferences.appInitializationCached = true
        }

}
