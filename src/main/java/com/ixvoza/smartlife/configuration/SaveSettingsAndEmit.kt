/*
 * Saves settings through SettingsUseCase, then emits them again as a one-item Flowable for use in
 * a flatMap.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.data.settings.Settings
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal class SaveSettingsAndEmit(
    private val settingsUseCase: SettingsUseCase
) : Function1<Settings, @JvmSuppressWildcards Publisher<out Settings>> {

    override fun invoke(settings: Settings): Publisher<out Settings> {
        // The save call runs inside invoke, before the Flowable is created.
        settingsUseCase.saveConfigToSharedPreferences(settings)
        return Flowable.just(settings)
    }
}
