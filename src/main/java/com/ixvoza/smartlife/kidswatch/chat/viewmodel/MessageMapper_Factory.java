/*
 * Builds MessageMapper objects from a LocalisedStringV2, a TimeProvider, a
 * MessageMediaContentUiModelMapper and a MessagesAttachmentsDownloadStateStore.
 * MessageMediaContentUiModelMapper_Factory also requests a MessagesAttachmentsDownloadStateStore,
 * so a mapper and its media mapper hold the same store only when that provider returns a shared
 * instance. get() resolves the four providers in constructor order on each call and delegates to
 * newInstance(), which runs the constructor.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessagesAttachmentsDownloadStateStore;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageMapper_Factory implements Factory<MessageMapper> {
  /**
   * The field name comes from the getLocalisedString parameter, but its type is a provider of
   * LocalisedStringV2. newInstance() passes the resolved value to that parameter.
   */
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  /**
   * This field holds a Provider of TimeProvider, so calling get() on it yields the TimeProvider
   * object, not a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<MessageMediaContentUiModelMapper> mediaContentUiModelMapperProvider;

  private final Provider<MessagesAttachmentsDownloadStateStore> messagesAttachmentsDownloadStateStoreProvider;

  public MessageMapper_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TimeProvider> timeProvider,
      Provider<MessageMediaContentUiModelMapper> mediaContentUiModelMapperProvider,
      Provider<MessagesAttachmentsDownloadStateStore> messagesAttachmentsDownloadStateStoreProvider) {
    // The providers are stored unchecked and none is called here. A null or failing provider is
    // only noticed when get() runs.
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.timeProvider = timeProvider;
    this.mediaContentUiModelMapperProvider = mediaContentUiModelMapperProvider;
    this.messagesAttachmentsDownloadStateStoreProvider = messagesAttachmentsDownloadStateStoreProvider;
  }

  @Override
  public MessageMapper get() {
    // Constructs a new MessageMapper on every call. The media mapper provider is resolved each
    // time too, so whether several mappers share one media mapper depends entirely on that
    // provider's binding.
    return newInstance(getLocalisedStringProvider.get(), timeProvider.get(), mediaContentUiModelMapperProvider.get(), messagesAttachmentsDownloadStateStoreProvider.get());
  }

  public static MessageMapper_Factory create(Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TimeProvider> timeProvider,
      Provider<MessageMediaContentUiModelMapper> mediaContentUiModelMapperProvider,
      Provider<MessagesAttachmentsDownloadStateStore> messagesAttachmentsDownloadStateStoreProvider) {
    return new MessageMapper_Factory(getLocalisedStringProvider, timeProvider, mediaContentUiModelMapperProvider, messagesAttachmentsDownloadStateStoreProvider);
  }

  public static MessageMapper newInstance(LocalisedStringV2 getLocalisedString,
      TimeProvider timeProvider, MessageMediaContentUiModelMapper mediaContentUiModelMapper,
      MessagesAttachmentsDownloadStateStore messagesAttachmentsDownloadStateStore) {
    // The argument order must follow the MessageMapper constructor. Adding or removing a
    // dependency means updating the fields, the constructor, create(), get() and this call
    // together.
    return new MessageMapper(getLocalisedString, timeProvider, mediaContentUiModelMapper, messagesAttachmentsDownloadStateStore);
  }
}
