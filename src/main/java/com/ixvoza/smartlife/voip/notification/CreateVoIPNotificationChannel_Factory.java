/*
 * Builds CreateVoIPNotificationChannel objects for Dagger's object graph from a WrgService
 * provider. The graph sets up the factory through create or the constructor, then calls get
 * whenever it needs an instance; get resolves the service and hands it to newInstance, the only
 * place here that invokes the constructor.
 */
package com.ixvoza.smartlife.voip.notification;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;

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
public final class CreateVoIPNotificationChannel_Factory implements Factory<CreateVoIPNotificationChannel> {
  private final Provider<WrgService> wrgServiceProvider;

  public CreateVoIPNotificationChannel_Factory(Provider<WrgService> wrgServiceProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
  }

  @Override
  public CreateVoIPNotificationChannel get() {
    // Every call resolves the provider again and builds a separate object, because this factory
    // stores no instance between calls.
    return newInstance(wrgServiceProvider.get());
  }

  public static CreateVoIPNotificationChannel_Factory create(
      Provider<WrgService> wrgServiceProvider) {
    return new CreateVoIPNotificationChannel_Factory(wrgServiceProvider);
  }

  public static CreateVoIPNotificationChannel newInstance(WrgService wrgService) {
    return new CreateVoIPNotificationChannel(wrgService);
  }
}
