/*
 * Builds DeviceStateRepository from the MQTT service and the device control system repository. get
 * resolves both providers and hands them to newInstance, which calls the constructor with the MQTT
 * service first. The recorded Singleton scope does not change what happens here: every get still
 * constructs a new repository.
 */
package com.ixvoza.smartlife.mqtt;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; a single shared repository depends on the
 * component wrapping this factory with caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceStateRepository_Factory implements Factory<DeviceStateRepository> {
  private final Provider<MqttService> mqttServiceProvider;

  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  public DeviceStateRepository_Factory(Provider<MqttService> mqttServiceProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.mqttServiceProvider = mqttServiceProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public DeviceStateRepository get() {
    // Both dependencies are resolved on every call, in the same order as the constructor
    // parameters.
    return newInstance(mqttServiceProvider.get(), deviceControlSystemRepositoryProvider.get());
  }

  public static DeviceStateRepository_Factory create(
      Provider<MqttService> mqttServiceProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new DeviceStateRepository_Factory(mqttServiceProvider, deviceControlSystemRepositoryProvider);
  }

  public static DeviceStateRepository newInstance(MqttService mqttService,
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new DeviceStateRepository(mqttService, deviceControlSystemRepository);
  }
}
