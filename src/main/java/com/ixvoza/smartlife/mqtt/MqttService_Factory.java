/*
 * Creates MqttService for Dagger from nine dependencies: an Android Context, the MQTT certificate
 * repository, the AWSClient wrapper, an MqttManagerFactory nested in MqttService, secure
 * preferences, a coroutine dispatcher provider, the authentication manager, MQTT preferences and
 * the MQTT logger. get resolves every provider and passes the values in a fixed order to
 * newInstance, which forwards them to the MqttService constructor. create builds the factory from
 * the same nine providers. The order in the fields, get, create, newInstance and the constructor
 * must match. The Singleton scope appears only as metadata, and the factory constructs a new
 * service on each get.
 */
package com.ixvoza.smartlife.mqtt;

import android.content.Context;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.localstorage.MQTTPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.mqtt.mobilecertificatebroker.MqttCertificateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recording the Singleton scope lets the component cache one MqttService; this class itself still
 * calls the constructor on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MqttService_Factory implements Factory<MqttService> {
  /**
   * The Context is passed as provided; whether it is the application context or something
   * shorter-lived depends on the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MqttCertificateRepository> certificateRepositoryProvider;

  /**
   * Despite the field name, this provider yields the AWSClient wrapper, not the raw
   * AWSMobileClient.
   */
  private final Provider<AWSClient> awsMobileClientProvider;

  /**
   * A factory type nested in MqttService, handed to the service instead of a manager, so the
   * service decides when it builds its managers.
   */
  private final Provider<MqttService.MqttManagerFactory> mqttManagerFactoryProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies coroutine dispatchers to the service instead of the service picking threads itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<MQTTPreferences> mqttPreferencesProvider;

  private final Provider<MqttSmapiLogger> mqttSmapiLoggerProvider;

  public MqttService_Factory(Provider<Context> contextProvider,
      Provider<MqttCertificateRepository> certificateRepositoryProvider,
      Provider<AWSClient> awsMobileClientProvider,
      Provider<MqttService.MqttManagerFactory> mqttManagerFactoryProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<MQTTPreferences> mqttPreferencesProvider,
      Provider<MqttSmapiLogger> mqttSmapiLoggerProvider) {
    this.contextProvider = contextProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.mqttManagerFactoryProvider = mqttManagerFactoryProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.mqttPreferencesProvider = mqttPreferencesProvider;
    this.mqttSmapiLoggerProvider = mqttSmapiLoggerProvider;
  }

  @Override
  public MqttService get() {
    // All nine providers are queried on every call, in constructor order. A provider that fails
    // throws here, before the service is constructed.
    return newInstance(contextProvider.get(), certificateRepositoryProvider.get(), awsMobileClientProvider.get(), mqttManagerFactoryProvider.get(), securePreferencesProvider.get(), dispatcherProvider.get(), authenticationManagerProvider.get(), mqttPreferencesProvider.get(), mqttSmapiLoggerProvider.get());
  }

  public static MqttService_Factory create(Provider<Context> contextProvider,
      Provider<MqttCertificateRepository> certificateRepositoryProvider,
      Provider<AWSClient> awsMobileClientProvider,
      Provider<MqttService.MqttManagerFactory> mqttManagerFactoryProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<MQTTPreferences> mqttPreferencesProvider,
      Provider<MqttSmapiLogger> mqttSmapiLoggerProvider) {
    return new MqttService_Factory(contextProvider, certificateRepositoryProvider, awsMobileClientProvider, mqttManagerFactoryProvider, securePreferencesProvider, dispatcherProvider, authenticationManagerProvider, mqttPreferencesProvider, mqttSmapiLoggerProvider);
  }

  public static MqttService newInstance(Context context,
      MqttCertificateRepository certificateRepository, AWSClient awsMobileClient,
      MqttService.MqttManagerFactory mqttManagerFactory, SecurePreferences securePreferences,
      DispatcherProvider dispatcherProvider, AuthenticationManager authenticationManager,
      MQTTPreferences mqttPreferences, MqttSmapiLogger mqttSmapiLogger) {
    // Values go to the constructor unchanged and unchecked; the awsMobileClient parameter receives
    // the AWSClient wrapper.
    return new MqttService(context, certificateRepository, awsMobileClient, mqttManagerFactory, securePreferences, dispatcherProvider, authenticationManager, mqttPreferences, mqttSmapiLogger);
  }
}
