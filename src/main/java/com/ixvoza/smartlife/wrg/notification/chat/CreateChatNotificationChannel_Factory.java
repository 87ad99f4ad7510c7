/*
 * Creates CreateChatNotificationChannel objects for Dagger, each wired to a WrgService that the
 * injected provider supplies at get time.
 */
package com.ixvoza.smartlife.wrg.notification.chat;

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
    "rawtypes"
})
public final class CreateChatNotificationChannel_Factory implements Factory<CreateChatNotificationChannel> {
  private final Provider<WrgService> wrgServiceProvider;

  public CreateChatNotificationChannel_Factory(Provider<WrgService> wrgServiceProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
  }

  @Override
  public CreateChatNotificationChannel get() {
    // The provider is queried on every call, so each CreateChatNotificationChannel receives the
    // WrgService the provider returns at that moment.
    return newInstance(wrgServiceProvider.get());
  }

  public static CreateChatNotificationChannel_Factory create(
      Provider<WrgService> wrgServiceProvider) {
    return new CreateChatNotificationChannel_Factory(wrgServiceProvider);
  }

  // Static path that builds the object from an already-resolved WrgService, with no provider
  // involved.
  public static CreateChatNotificationChannel newInstance(WrgService wrgService) {
    return new CreateChatNotificationChannel(wrgService);
  }
}
