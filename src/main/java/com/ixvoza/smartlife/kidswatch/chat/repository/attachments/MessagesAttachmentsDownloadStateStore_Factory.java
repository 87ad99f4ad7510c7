/*
 * Supplies MessagesAttachmentsDownloadStateStore objects from an application-scoped coroutine
 * scope and a dispatcher provider, the same inputs the expired message id store uses. create keeps
 * both providers, get resolves them and newInstance calls the constructor. The type is marked
 * singleton, but get itself constructs a new store every time, so sharing depends on the graph
 * caching this factory's result.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.common.dagger.ApplicationScoped")
@DaggerGenerated
public final class MessagesAttachmentsDownloadStateStore_Factory implements Factory<MessagesAttachmentsDownloadStateStore> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MessagesAttachmentsDownloadStateStore_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MessagesAttachmentsDownloadStateStore get() {
    // The coroutine scope is resolved before the dispatcher provider.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get());
  }

  public static MessagesAttachmentsDownloadStateStore_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MessagesAttachmentsDownloadStateStore_Factory(coroutineScopeProvider, dispatcherProvider);
  }

  public static MessagesAttachmentsDownloadStateStore newInstance(CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider) {
    // Arguments follow the constructor's order: scope first, dispatcher provider second.
    return new MessagesAttachmentsDownloadStateStore(coroutineScope, dispatcherProvider);
  }
}
