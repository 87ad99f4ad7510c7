/*
 * Supplies BatteryIconManager instances for Dagger; with no dependencies, get simply calls
 * newInstance, which runs the no-argument constructor each time.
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
public final class BatteryIconManager_Factory implements Factory<BatteryIconManager> {
  @Override
  public BatteryIconManager get() {
    return newInstance();
  }

  public static BatteryIconManager_Factory create() {
    // Every call returns the same factory, held by a holder class that is initialised lazily,
    // because a factory with no state never needs a second copy.
    return InstanceHolder.INSTANCE;
  }

  public static BatteryIconManager newInstance() {
    return new BatteryIconManager();
  }

  private static final class InstanceHolder {
    static final BatteryIconManager_Factory INSTANCE = new BatteryIconManager_Factory();
  }
}
