/*
 * Supplies MessageAttachmentsLocalFolderProvider objects from an Android Context, which is their
 * only input.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageAttachmentsLocalFolderProvider_Factory implements Factory<MessageAttachmentsLocalFolderProvider> {
  private final Provider<Context> appContextProvider;

  public MessageAttachmentsLocalFolderProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MessageAttachmentsLocalFolderProvider get() {
    // The Context is resolved on every call and a new folder provider is built each time; the
    // qualifier metadata is empty, so the unqualified Context binding is used.
    return newInstance(appContextProvider.get());
  }

  public static MessageAttachmentsLocalFolderProvider_Factory create(
      Provider<Context> appContextProvider) {
    return new MessageAttachmentsLocalFolderProvider_Factory(appContextProvider);
  }

  public static MessageAttachmentsLocalFolderProvider newInstance(Context appContext) {
    // No null check is made on the Context here.
    return new MessageAttachmentsLocalFolderProvider(appContext);
  }
}
