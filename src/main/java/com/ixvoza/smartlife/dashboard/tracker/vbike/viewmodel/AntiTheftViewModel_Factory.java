/*
 * Builds AntiTheftViewModel instances from an AlarmUseCase and a DispatcherProvider, each held
 * behind its own Provider. create and the constructor only store the two providers. get resolves
 * both providers and delegates to newInstance, the only place that calls the view model's
 * constructor. A change to that constructor's parameters must therefore be mirrored in
 * newInstance, get and create together.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.AlarmUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AntiTheftViewModel_Factory implements Factory<AntiTheftViewModel> {
    private final Provider<AlarmUseCase> alarmUseCaseProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public AntiTheftViewModel_Factory(Provider<AlarmUseCase> alarmUseCaseProvider,
                                      Provider<DispatcherProvider> dispatcherProvider) {
        this.alarmUseCaseProvider = alarmUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AntiTheftViewModel get() {
        // Each call asks both providers afresh, left to right, and returns a new view model. No
        // instance is cached here.
        return newInstance(alarmUseCaseProvider.get(), dispatcherProvider.get());
    }

    public static AntiTheftViewModel_Factory create(
            Provider<AlarmUseCase> alarmUseCaseProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new AntiTheftViewModel_Factory(alarmUseCaseProvider, dispatcherProvider);
    }

    public static AntiTheftViewModel newInstance(AlarmUseCase alarmUseCase,
                                                 DispatcherProvider dispatcherProvider) {
        return new AntiTheftViewModel(alarmUseCase, dispatcherProvider);
    }
}
