/*
 * Supplies MqttActionsViewModel objects through Dagger. The view model takes no constructor
 * arguments, so the factory holds no state, and one shared factory serves every caller of
 * create().
 */
package com.ixvoza.smartlife.mqtt.ui.viewmodel;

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
public final class MqttActionsViewModel_Factory implements Factory<MqttActionsViewModel> {
  @Override
  public MqttActionsViewModel get() {
    return newInstance();
  }

  public static MqttActionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MqttActionsViewModel newInstance() {
    return new MqttActionsViewModel();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
  // is made on demand.
  private static final class InstanceHolder {
    private static final MqttActionsViewModel_Factory INSTANCE = new MqttActionsViewModel_Factory();
  }
}
