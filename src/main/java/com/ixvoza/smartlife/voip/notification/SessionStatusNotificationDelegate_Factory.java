/*
 * Supplies SessionStatusNotificationDelegate instances from three providers: an in-memory store of
 * Call values, the analytics component and the dispatcher source. get pulls one value from each
 * provider and passes them through newInstance to the constructor. create and the public
 * constructor are two equivalent ways to set up the factory with the same three providers.
 */
package com.ixvoza.smartlife.voip.notification;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.voip.Call;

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
public final class SessionStatusNotificationDelegate_Factory implements Factory<SessionStatusNotificationDelegate> {
  // Typed as MemoryStorage<Call>, so the graph must hold a binding for exactly that generic type.
  private final Provider<MemoryStorage<Call>> storageProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SessionStatusNotificationDelegate_Factory(
      Provider<MemoryStorage<Call>> storageProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.storageProvider = storageProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SessionStatusNotificationDelegate get() {
    // Java evaluates these arguments left to right, so storage is resolved first; if any provider
    // throws, no delegate is built and the providers after it are not asked.
    return newInstance(storageProvider.get(), smartAppAnalyticsProvider.get(), dispatcherProvider.get());
  }

  public static SessionStatusNotificationDelegate_Factory create(
      Provider<MemoryStorage<Call>> storageProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SessionStatusNotificationDelegate_Factory(storageProvider, smartAppAnalyticsProvider, dispatcherProvider);
  }

  // Lets callers that already hold the three dependencies build a delegate without providers; the
  // order is storage, analytics, dispatcher.
  public static SessionStatusNotificationDelegate newInstance(MemoryStorage<Call> storage,
      SmartAppAnalytics smartAppAnalytics, DispatcherProvider dispatcherProvider) {
    return new SessionStatusNotificationDelegate(storage, smartAppAnalytics, dispatcherProvider);
  }
}
