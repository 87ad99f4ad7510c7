/*
 * Supplies MessageAttachmentsLocalFileConverter objects, whose only dependency is the attachments
 * local folder provider. get resolves that provider and passes it to newInstance, creating a new
 * converter on every call since this factory caches nothing.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageAttachmentsLocalFileConverter_Factory implements Factory<MessageAttachmentsLocalFileConverter> {
  private final Provider<MessageAttachmentsLocalFolderProvider> localFolderProvider;

  public MessageAttachmentsLocalFileConverter_Factory(
      Provider<MessageAttachmentsLocalFolderProvider> localFolderProvider) {
    this.localFolderProvider = localFolderProvider;
  }

  @Override
  public MessageAttachmentsLocalFileConverter get() {
    // The same folder provider type also feeds the file cache factory, so changing its binding
    // affects both.
    return newInstance(localFolderProvider.get());
  }

  public static MessageAttachmentsLocalFileConverter_Factory create(
      Provider<MessageAttachmentsLocalFolderProvider> localFolderProvider) {
    return new MessageAttachmentsLocalFileConverter_Factory(localFolderProvider);
  }

  public static MessageAttachmentsLocalFileConverter newInstance(
      MessageAttachmentsLocalFolderProvider localFolderProvider) {
    return new MessageAttachmentsLocalFileConverter(localFolderProvider);
  }
}
