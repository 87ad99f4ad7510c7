/*
 * Dagger members injector that fills the bleManager field of a BleAndroidService created
 * elsewhere, instead of constructing the service; injectMembers pulls one BleManager from the held
 * provider and writes it into the instance.
 */
package com.ixvoza.smartlife.bluetooth.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BleAndroidService_MembersInjector implements MembersInjector<BleAndroidService> {
  private final Provider<BleManager> bleManagerProvider;

  public BleAndroidService_MembersInjector(Provider<BleManager> bleManagerProvider) {
    this.bleManagerProvider = bleManagerProvider;
  }

  public static MembersInjector<BleAndroidService> create(
      Provider<BleManager> bleManagerProvider) {
    return new BleAndroidService_MembersInjector(bleManagerProvider);
  }

  @Override
  public void injectMembers(BleAndroidService instance) {
    // Until this runs, the field keeps whatever value the instance already had; calling it again
    // overwrites the field with another provider result.
    injectBleManager(instance, bleManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.bluetooth.service.BleAndroidService.bleManager")
  public static void injectBleManager(BleAndroidService instance, BleManager bleManager) {
    // Direct field write, so the field must be visible from this package.
    instance.bleManager = bleManager;
  }
}
