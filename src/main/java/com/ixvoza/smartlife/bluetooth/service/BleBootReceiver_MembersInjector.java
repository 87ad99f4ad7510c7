/*
 * Dagger members injector that fills the bleServiceStarter field of a BleBootReceiver created
 * elsewhere; injectMembers resolves one BleServiceStarter from the provider and assigns it through
 * the static helper.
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
public final class BleBootReceiver_MembersInjector implements MembersInjector<BleBootReceiver> {
  private final Provider<BleServiceStarter> bleServiceStarterProvider;

  public BleBootReceiver_MembersInjector(Provider<BleServiceStarter> bleServiceStarterProvider) {
    this.bleServiceStarterProvider = bleServiceStarterProvider;
  }

  public static MembersInjector<BleBootReceiver> create(
      Provider<BleServiceStarter> bleServiceStarterProvider) {
    return new BleBootReceiver_MembersInjector(bleServiceStarterProvider);
  }

  @Override
  public void injectMembers(BleBootReceiver instance) {
    // Since BleServiceStarter is unscoped, each call receives a newly built starter, so injecting
    // twice replaces the field with a different object.
    injectBleServiceStarter(instance, bleServiceStarterProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.bluetooth.service.BleBootReceiver.bleServiceStarter")
  public static void injectBleServiceStarter(BleBootReceiver instance,
      BleServiceStarter bleServiceStarter) {
    // Plain field assignment; the field needs package visibility for this write to compile.
    instance.bleServiceStarter = bleServiceStarter;
  }
}
