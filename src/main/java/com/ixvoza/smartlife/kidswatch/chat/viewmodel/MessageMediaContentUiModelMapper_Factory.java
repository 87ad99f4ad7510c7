/*
 * Builds MessageMediaContentUiModelMapper objects from four collaborators: a local-file converter,
 * a media-link mapper, the attachment download-state store and MetadataUtils. Its product type is
 * the media-content mapper that MessageMapper_Factory requests for each MessageMapper, and
 * MessageMapper_Factory's product in turn feeds ConversationViewModel_Factory. get() resolves the
 * four providers in constructor order on every call and delegates to newInstance(). create() just
 * wraps the providers in a new factory.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsLocalFileConverter;
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsMediaLinkMapper;
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessagesAttachmentsDownloadStateStore;
import com.ixvoza.smartlife.kidswatch.utils.MetadataUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageMediaContentUiModelMapper_Factory implements Factory<MessageMediaContentUiModelMapper> {
  private final Provider<MessageAttachmentsLocalFileConverter> fileConverterProvider;

  private final Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider;

  /**
   * MessageMapper_Factory requests this same store type. Both mappers read one download state only
   * if this provider hands out a shared instance.
   */
  private final Provider<MessagesAttachmentsDownloadStateStore> attachmentsDownloadStateStoreProvider;

  private final Provider<MetadataUtils> metadataUtilsProvider;

  /**
   * Stores the providers without checking or calling them. Nothing is resolved until get(), so a
   * null or failing provider surfaces only on the first request.
   */
  public MessageMediaContentUiModelMapper_Factory(
      Provider<MessageAttachmentsLocalFileConverter> fileConverterProvider,
      Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider,
      Provider<MessagesAttachmentsDownloadStateStore> attachmentsDownloadStateStoreProvider,
      Provider<MetadataUtils> metadataUtilsProvider) {
    this.fileConverterProvider = fileConverterProvider;
    this.mediaLinkMapperProvider = mediaLinkMapperProvider;
    this.attachmentsDownloadStateStoreProvider = attachmentsDownloadStateStoreProvider;
    this.metadataUtilsProvider = metadataUtilsProvider;
  }

  @Override
  public MessageMediaContentUiModelMapper get() {
    // Java evaluates these arguments left to right, so the file converter is resolved first and
    // MetadataUtils last. If any provider throws, no mapper is built and the providers after it
    // are not called.
    return newInstance(fileConverterProvider.get(), mediaLinkMapperProvider.get(), attachmentsDownloadStateStoreProvider.get(), metadataUtilsProvider.get());
  }

  public static MessageMediaContentUiModelMapper_Factory create(
      Provider<MessageAttachmentsLocalFileConverter> fileConverterProvider,
      Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider,
      Provider<MessagesAttachmentsDownloadStateStore> attachmentsDownloadStateStoreProvider,
      Provider<MetadataUtils> metadataUtilsProvider) {
    return new MessageMediaContentUiModelMapper_Factory(fileConverterProvider, mediaLinkMapperProvider, attachmentsDownloadStateStoreProvider, metadataUtilsProvider);
  }

  public static MessageMediaContentUiModelMapper newInstance(
      MessageAttachmentsLocalFileConverter fileConverter,
      MessageAttachmentsMediaLinkMapper mediaLinkMapper,
      MessagesAttachmentsDownloadStateStore attachmentsDownloadStateStore,
      MetadataUtils metadataUtils) {
    // The argument order must match the mapper constructor. Changing a dependency means updating
    // the fields, the constructor, create(), get() and this call together.
    return new MessageMediaContentUiModelMapper(fileConverter, mediaLinkMapper, attachmentsDownloadStateStore, metadataUtils);
  }
}
