/*
 * Builds TrackerAnnotationBottomSheetViewModel objects from eleven dependencies. These are use
 * cases for location sharing, Bluetooth proximity and pairing, the DeviceRepository, the
 * bottom-sheet view-state and view-event factories, use cases for beep availability and sound
 * playback, and the pet-walk, power-status and realtime tracker use cases. ShareLocationUseCase,
 * BluetoothProximityUseCase, BluetoothIsPairedUseCase and the two bottom-sheet factories are the
 * same types that the sibling factories in this package create. Each dependency is held as a
 * Provider and resolved only when get() runs. newInstance then passes the results positionally to
 * the constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckCurveBeepToFindAvailableUseCase;
import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundUseCase;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerAnnotationBottomSheetViewModel_Factory implements Factory<TrackerAnnotationBottomSheetViewModel> {
  /**
   * Holds one Provider per constructor parameter, declared in constructor order. None is resolved
   * until get() is called.
   */
  private final Provider<ShareLocationUseCase> shareLocationUseCaseProvider;

  private final Provider<BluetoothProximityUseCase> bluetoothProximityUseCaseProvider;

  private final Provider<BluetoothIsPairedUseCase> bluetoothIsPairedUseCaseProvider;

  private final Provider<DeviceRepository> repositoryProvider;

  private final Provider<TrackerAnnotationBottomSheetViewStateFactory> viewStateFactoryProvider;

  private final Provider<TrackerAnnotationBottomSheetViewEventFactory> viewEventFactoryProvider;

  private final Provider<CheckCurveBeepToFindAvailableUseCase> checkCurveBeepToFindAvailableUseCaseProvider;

  private final Provider<PlaySoundUseCase> playSoundUseCaseProvider;

  private final Provider<TrackerPetWalkUseCase> petWalkUseCaseProvider;

  private final Provider<TrackerPowerStatusUseCase> powerStatusUseCaseProvider;

  private final Provider<TrackerRealtimeUseCase> realtimeUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. A provider that fails therefore fails at
   * get(), not when the factory is built.
   */
  public TrackerAnnotationBottomSheetViewModel_Factory(
      Provider<ShareLocationUseCase> shareLocationUseCaseProvider,
      Provider<BluetoothProximityUseCase> bluetoothProximityUseCaseProvider,
      Provider<BluetoothIsPairedUseCase> bluetoothIsPairedUseCaseProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<TrackerAnnotationBottomSheetViewStateFactory> viewStateFactoryProvider,
      Provider<TrackerAnnotationBottomSheetViewEventFactory> viewEventFactoryProvider,
      Provider<CheckCurveBeepToFindAvailableUseCase> checkCurveBeepToFindAvailableUseCaseProvider,
      Provider<PlaySoundUseCase> playSoundUseCaseProvider,
      Provider<TrackerPetWalkUseCase> petWalkUseCaseProvider,
      Provider<TrackerPowerStatusUseCase> powerStatusUseCaseProvider,
      Provider<TrackerRealtimeUseCase> realtimeUseCaseProvider) {
    this.shareLocationUseCaseProvider = shareLocationUseCaseProvider;
    this.bluetoothProximityUseCaseProvider = bluetoothProximityUseCaseProvider;
    this.bluetoothIsPairedUseCaseProvider = bluetoothIsPairedUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
    this.viewEventFactoryProvider = viewEventFactoryProvider;
    this.checkCurveBeepToFindAvailableUseCaseProvider = checkCurveBeepToFindAvailableUseCaseProvider;
    this.playSoundUseCaseProvider = playSoundUseCaseProvider;
    this.petWalkUseCaseProvider = petWalkUseCaseProvider;
    this.powerStatusUseCaseProvider = powerStatusUseCaseProvider;
    this.realtimeUseCaseProvider = realtimeUseCaseProvider;
  }

  @Override
  public TrackerAnnotationBottomSheetViewModel get() {
    // Resolves all eleven providers left to right, from shareLocationUseCaseProvider to
    // realtimeUseCaseProvider. If one throws, the providers after it are never queried and no view
    // model is built. Every successful call yields a new view model. Whether any dependency is
    // shared between view models depends on that provider's scope, not on this factory.
    return newInstance(shareLocationUseCaseProvider.get(), bluetoothProximityUseCaseProvider.get(), bluetoothIsPairedUseCaseProvider.get(), repositoryProvider.get(), viewStateFactoryProvider.get(), viewEventFactoryProvider.get(), checkCurveBeepToFindAvailableUseCaseProvider.get(), playSoundUseCaseProvider.get(), petWalkUseCaseProvider.get(), powerStatusUseCaseProvider.get(), realtimeUseCaseProvider.get());
  }

  /**
   * The eleven parameters are positional and mirror the constructor and newInstance. All eleven
   * types differ, so passing two in the wrong order shows as a type error rather than a silent
   * swap.
   */
  public static TrackerAnnotationBottomSheetViewModel_Factory create(
      Provider<ShareLocationUseCase> shareLocationUseCaseProvider,
      Provider<BluetoothProximityUseCase> bluetoothProximityUseCaseProvider,
      Provider<BluetoothIsPairedUseCase> bluetoothIsPairedUseCaseProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<TrackerAnnotationBottomSheetViewStateFactory> viewStateFactoryProvider,
      Provider<TrackerAnnotationBottomSheetViewEventFactory> viewEventFactoryProvider,
      Provider<CheckCurveBeepToFindAvailableUseCase> checkCurveBeepToFindAvailableUseCaseProvider,
      Provider<PlaySoundUseCase> playSoundUseCaseProvider,
      Provider<TrackerPetWalkUseCase> petWalkUseCaseProvider,
      Provider<TrackerPowerStatusUseCase> powerStatusUseCaseProvider,
      Provider<TrackerRealtimeUseCase> realtimeUseCaseProvider) {
    return new TrackerAnnotationBottomSheetViewModel_Factory(shareLocationUseCaseProvider, bluetoothProximityUseCaseProvider, bluetoothIsPairedUseCaseProvider, repositoryProvider, viewStateFactoryProvider, viewEventFactoryProvider, checkCurveBeepToFindAvailableUseCaseProvider, playSoundUseCaseProvider, petWalkUseCaseProvider, powerStatusUseCaseProvider, realtimeUseCaseProvider);
  }

  /**
   * Direct constructor call with resolved dependencies. A caller outside the graph can pass its
   * own instances here, for example a stub PlaySoundUseCase, without building any providers.
   */
  public static TrackerAnnotationBottomSheetViewModel newInstance(
      ShareLocationUseCase shareLocationUseCase, BluetoothProximityUseCase bluetoothProximityUseCase,
      BluetoothIsPairedUseCase bluetoothIsPairedUseCase, DeviceRepository repository,
      TrackerAnnotationBottomSheetViewStateFactory viewStateFactory,
      TrackerAnnotationBottomSheetViewEventFactory viewEventFactory,
      CheckCurveBeepToFindAvailableUseCase checkCurveBeepToFindAvailableUseCase,
      PlaySoundUseCase playSoundUseCase, TrackerPetWalkUseCase petWalkUseCase,
      TrackerPowerStatusUseCase powerStatusUseCase, TrackerRealtimeUseCase realtimeUseCase) {
    // Argument order must match the view model constructor exactly; it is the same order that
    // get() uses when it resolves the providers.
    return new TrackerAnnotationBottomSheetViewModel(shareLocationUseCase, bluetoothProximityUseCase, bluetoothIsPairedUseCase, repository, viewStateFactory, viewEventFactory, checkCurveBeepToFindAvailableUseCase, playSoundUseCase, petWalkUseCase, powerStatusUseCase, realtimeUseCase);
  }
}
