/*
 * Assembles VBikeMapViewModel from ten dependencies, each held behind its own Provider, so nothing
 * is resolved until get is called. create and the constructor only store the providers. get
 * resolves all of them and passes the results to newInstance, the only call to the view model's
 * constructor. The same parameter order runs through the constructor, create, get and newInstance,
 * so adding, removing or reordering a dependency of the view model means editing all four
 * together.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.bluetooth.pairing.usecase.GetBleStateUseCase;
import com.ixvoza.smartlife.bluetooth.pairing.usecase.RestoreExistingPairingUseCase;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerStateUseCase;
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.ControlButtonStateUseCase;
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.MapTypeUseCase;
import com.ixvoza.smartlife.dashboard.tracker.vbike.savebatteryintroduction.VBikeFeatureIntroUseCase;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.firmware.FirmwareRepository;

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
public final class VBikeMapViewModel_Factory implements Factory<VBikeMapViewModel> {
    // The ten provider fields are set once in the constructor and only read in get. Their
    // declaration order matches the order in which get hands values to the view model's
    // constructor.
    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<FirmwareRepository> firmwareRepositoryProvider;

    private final Provider<TrackerStateUseCase> trackerStateUseCaseProvider;

    private final Provider<MapTypeUseCase> mapTypeUseCaseProvider;

    private final Provider<ControlButtonStateUseCase> controlButtonStateUseCaseProvider;

    private final Provider<RestoreExistingPairingUseCase> restoreExistingPairingUseCaseProvider;

    private final Provider<GetBleStateUseCase> getBleStateUseCaseProvider;

    private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

    // Like the other fields, this is a Provider that yields a DispatcherProvider. In newInstance
    // the same name refers to the DispatcherProvider object itself.
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<VBikeFeatureIntroUseCase> vBikeFeatureIntroUseCaseProvider;

    // Stores the providers without calling them, so building this factory never triggers
    // construction of any repository or use case.
    public VBikeMapViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
                                     Provider<FirmwareRepository> firmwareRepositoryProvider,
                                     Provider<TrackerStateUseCase> trackerStateUseCaseProvider,
                                     Provider<MapTypeUseCase> mapTypeUseCaseProvider,
                                     Provider<ControlButtonStateUseCase> controlButtonStateUseCaseProvider,
                                     Provider<RestoreExistingPairingUseCase> restoreExistingPairingUseCaseProvider,
                                     Provider<GetBleStateUseCase> getBleStateUseCaseProvider,
                                     Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
                                     Provider<DispatcherProvider> dispatcherProvider,
                                     Provider<VBikeFeatureIntroUseCase> vBikeFeatureIntroUseCaseProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.firmwareRepositoryProvider = firmwareRepositoryProvider;
        this.trackerStateUseCaseProvider = trackerStateUseCaseProvider;
        this.mapTypeUseCaseProvider = mapTypeUseCaseProvider;
        this.controlButtonStateUseCaseProvider = controlButtonStateUseCaseProvider;
        this.restoreExistingPairingUseCaseProvider = restoreExistingPairingUseCaseProvider;
        this.getBleStateUseCaseProvider = getBleStateUseCaseProvider;
        this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.vBikeFeatureIntroUseCaseProvider = vBikeFeatureIntroUseCaseProvider;
    }

    @Override
    public VBikeMapViewModel get() {
        // Resolves every provider on each call, in Java's left-to-right argument order. The device
        // repository is therefore obtained first and the feature-intro use case last. If any
        // provider throws, no view model is built and the exception propagates. Whatever each
        // provider returns, shared or fresh, goes to the constructor unchanged.
        return newInstance(deviceRepositoryProvider.get(), firmwareRepositoryProvider.get(), trackerStateUseCaseProvider.get(), mapTypeUseCaseProvider.get(), controlButtonStateUseCaseProvider.get(), restoreExistingPairingUseCaseProvider.get(), getBleStateUseCaseProvider.get(), smartAppAnalyticsProvider.get(), dispatcherProvider.get(), vBikeFeatureIntroUseCaseProvider.get());
    }

    // Does nothing beyond calling the constructor with the same ten providers in the same order.
    public static VBikeMapViewModel_Factory create(
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<FirmwareRepository> firmwareRepositoryProvider,
            Provider<TrackerStateUseCase> trackerStateUseCaseProvider,
            Provider<MapTypeUseCase> mapTypeUseCaseProvider,
            Provider<ControlButtonStateUseCase> controlButtonStateUseCaseProvider,
            Provider<RestoreExistingPairingUseCase> restoreExistingPairingUseCaseProvider,
            Provider<GetBleStateUseCase> getBleStateUseCaseProvider,
            Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<VBikeFeatureIntroUseCase> vBikeFeatureIntroUseCaseProvider) {
        return new VBikeMapViewModel_Factory(deviceRepositoryProvider, firmwareRepositoryProvider, trackerStateUseCaseProvider, mapTypeUseCaseProvider, controlButtonStateUseCaseProvider, restoreExistingPairingUseCaseProvider, getBleStateUseCaseProvider, smartAppAnalyticsProvider, dispatcherProvider, vBikeFeatureIntroUseCaseProvider);
    }

    // Takes already-resolved dependencies, so a view model can be built from concrete objects
    // without any Provider. get relies on this method for the actual construction.
    public static VBikeMapViewModel newInstance(DeviceRepository deviceRepository,
                                                FirmwareRepository firmwareRepository, TrackerStateUseCase trackerStateUseCase,
                                                MapTypeUseCase mapTypeUseCase,
                                                ControlButtonStateUseCase controlButtonStateUseCase,
                                                RestoreExistingPairingUseCase restoreExistingPairingUseCase,
                                                GetBleStateUseCase getBleStateUseCase, SmartAppAnalytics smartAppAnalytics,
                                                DispatcherProvider dispatcherProvider,
                                                VBikeFeatureIntroUseCase vBikeFeatureIntroUseCase) {
        // Argument order here must match the view model's constructor parameters exactly.
        return new VBikeMapViewModel(deviceRepository, firmwareRepository, trackerStateUseCase, mapTypeUseCase, controlButtonStateUseCase, restoreExistingPairingUseCase, getBleStateUseCase, smartAppAnalytics, dispatcherProvider, vBikeFeatureIntroUseCase);
    }
}
