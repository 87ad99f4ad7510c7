/*
 * Supplies BatteryInformationViewModel instances for Dagger; with no dependencies, get delegates
 * to newInstance, which constructs a new view model on every call.
 */
package com.ixvoza.smartlife.vbike.battery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BatteryInformationViewModel_Factory implements Factory<BatteryInformationViewModel> {
  @Override
  public BatteryInformationViewModel get() {
    return newInstance();
  }

  public static BatteryInformationViewModel_Factory create() {
    // Returns the one factory object held in InstanceHolder; that class is loaded on first use, so
    // the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static BatteryInformationViewModel newInstance() {
    return new BatteryInformationViewModel();
  }

  private static final class InstanceHolder {
    static final BatteryInformationViewModel_Factory INSTANCE = new BatteryInformationViewModel_Factory();
  }
}
