/*
 * Dagger factory producing MqttLogViewModel objects from an MqttService supplied by a Provider.
 * Construction only stores the Provider; the service is requested each time get() runs and passed
 * through newInstance() to the view-model constructor.
 */
package com.ixvoza.smartlife.mqtt.ui.viewmodel;

import com.ixvoza.smartlife.mqtt.MqttService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MqttLogViewModel_Factory implements Factory<MqttLogViewModel> {
  private final Provider<MqttService> mqttServiceProvider;

  public MqttLogViewModel_Factory(Provider<MqttService> mqttServiceProvider) {
    this.mqttServiceProvider = mqttServiceProvider;
  }

  @Override
  public MqttLogViewModel get() {
    // No caching here: two calls give two view models, which share a service only if the Provider
    // returns the same object.
    return newInstance(mqttServiceProvider.get());
  }

  public static MqttLogViewModel_Factory create(Provider<MqttService> mqttServiceProvider) {
    return new MqttLogViewModel_Factory(mqttServiceProvider);
  }

  public static MqttLogViewModel newInstance(MqttService mqttService) {
    return new MqttLogViewModel(mqttService);
  }
}
