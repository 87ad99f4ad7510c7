/*
 * Supplies MessageAttachmentsFileCache objects built from the attachments local folder provider,
 * the authentication manager and an application-scoped coroutine scope. create keeps the three
 * providers, get resolves them in that order and calls newInstance, which runs the constructor.
 * The type's scope metadata is singleton, yet get here builds a new cache every call; a single
 * shared cache exists only if the graph caches the factory's result.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments;

import com.ixvoza.smartlife.authentication.AuthenticationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.common.dagger.ApplicationScoped")
@DaggerGenerated
public final class MessageAttachmentsFileCache_Factory implements Factory<MessageAttachmentsFileCache> {
  private final Provider<MessageAttachmentsLocalFolderProvider> localFolderProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MessageAttachmentsFileCache_Factory(
      Provider<MessageAttachmentsLocalFolderProvider> localFolderProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.localFolderProvider = localFolderProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MessageAttachmentsFileCache get() {
    // Local folder provider, authentication manager, then coroutine scope are resolved; a failure
    // in any of them aborts before the cache is built.
    return newInstance(localFolderProvider.get(), authenticationManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static MessageAttachmentsFileCache_Factory create(
      Provider<MessageAttachmentsLocalFolderProvider> localFolderProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MessageAttachmentsFileCache_Factory(localFolderProvider, authenticationManagerProvider, coroutineScopeProvider);
  }

  public static MessageAttachmentsFileCache newInstance(
      MessageAttachmentsLocalFolderProvider localFolderProvider,
      AuthenticationManager authenticationManager, CoroutineScope coroutineScope) {
    // The order folder provider, authentication manager, scope must match the cache constructor.
    return new MessageAttachmentsFileCache(localFolderProvider, authenticationManager, coroutineScope);
  }
}
