/*
 * Builds NotificationsGateway objects for Dagger from two injected providers, a DispatcherProvider
 * and an Android Context. The graph calls create once to wrap the providers. It then calls get
 * whenever a gateway is needed, and get resolves both providers and passes their values to
 * newInstance. Code that already holds the two values can call newInstance directly.
 */
package com.ixvoza.smartlife.appfoundation.notifications;

import android.content.Context;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsGateway_Factory implements Factory<NotificationsGateway> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Context> contextProvider;

  public NotificationsGateway_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<Context> contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so each call resolves both providers again (dispatcher first, then context)
   * and returns a new gateway.
   */
  @Override
  public NotificationsGateway get() {
    return newInstance(dispatcherProvider.get(), contextProvider.get());
  }

  public static NotificationsGateway_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<Context> contextProvider) {
    return new NotificationsGateway_Factory(dispatcherProvider, contextProvider);
  }

  public static NotificationsGateway newInstance(DispatcherProvider dispatcherProvider,
      Context context) {
    return new NotificationsGateway(dispatcherProvider, context);
  }
}
