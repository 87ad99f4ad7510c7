/*
 * Supplies ExpiredMessagesIdsStore objects from an application-scoped coroutine scope and a
 * dispatcher provider. The store type is marked singleton in the scope metadata, but this factory
 * itself creates a new store on each get, so single-instance behaviour relies on the graph caching
 * the factory's result.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ApplicationScoped qualifier recorded here means the graph must supply that qualified
 * binding; an unqualified one does not satisfy it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.common.dagger.ApplicationScoped")
@DaggerGenerated
public final class ExpiredMessagesIdsStore_Factory implements Factory<ExpiredMessagesIdsStore> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ExpiredMessagesIdsStore_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExpiredMessagesIdsStore get() {
    // The scope is resolved before the dispatcher provider, and each call constructs a new store.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get());
  }

  public static ExpiredMessagesIdsStore_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ExpiredMessagesIdsStore_Factory(coroutineScopeProvider, dispatcherProvider);
  }

  public static ExpiredMessagesIdsStore newInstance(CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider) {
    return new ExpiredMessagesIdsStore(coroutineScope, dispatcherProvider);
  }
}
