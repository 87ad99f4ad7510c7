/*
 * Builds UpdatePushNotificationToken from two dependencies: the active-kids-watch check and the
 * WebRTC config repository. get fetches both from their providers and passes them to newInstance.
 * Because the scope metadata is empty, each get call yields a new object.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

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
public final class UpdatePushNotificationToken_Factory implements Factory<UpdatePushNotificationToken> {
  // The active-kids-watch provider is asked for a value on every get. Each resulting
  // UpdatePushNotificationToken gets whatever instance that provider returns at that time.
  private final Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  public UpdatePushNotificationToken_Factory(
      Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider) {
    this.doesUserHaveKidsWatchesProvider = doesUserHaveKidsWatchesProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
  }

  @Override
  public UpdatePushNotificationToken get() {
    // The check is resolved before the config repository, following parameter order. The
    // repository provider is not called if resolving the check throws.
    return newInstance(doesUserHaveKidsWatchesProvider.get(), webRtcConfigRepositoryProvider.get());
  }

  public static UpdatePushNotificationToken_Factory create(
      Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider) {
    return new UpdatePushNotificationToken_Factory(doesUserHaveKidsWatchesProvider, webRtcConfigRepositoryProvider);
  }

  // get delegates here, so this is the single place the constructor is called. Callers with both
  // dependencies in hand can also call it directly.
  public static UpdatePushNotificationToken newInstance(
      DoesUserHaveActiveKidsWatches doesUserHaveKidsWatches,
      WebRtcConfigRepository webRtcConfigRepository) {
    return new UpdatePushNotificationToken(doesUserHaveKidsWatches, webRtcConfigRepository);
  }
}
