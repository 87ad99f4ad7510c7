/*
 * Builds CheckIfFileExistUseCase objects from a local file converter and a media link mapper, both
 * in this package. create keeps the two providers, get resolves them for each call and passes them
 * to newInstance, which calls the constructor.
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
public final class CheckIfFileExistUseCase_Factory implements Factory<CheckIfFileExistUseCase> {
  private final Provider<MessageAttachmentsLocalFileConverter> multimediaLocalFileConverterProvider;

  private final Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider;

  public CheckIfFileExistUseCase_Factory(
      Provider<MessageAttachmentsLocalFileConverter> multimediaLocalFileConverterProvider,
      Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider) {
    this.multimediaLocalFileConverterProvider = multimediaLocalFileConverterProvider;
    this.mediaLinkMapperProvider = mediaLinkMapperProvider;
  }

  @Override
  public CheckIfFileExistUseCase get() {
    // The converter is resolved before the mapper, and a fresh use case is returned every time.
    return newInstance(multimediaLocalFileConverterProvider.get(), mediaLinkMapperProvider.get());
  }

  public static CheckIfFileExistUseCase_Factory create(
      Provider<MessageAttachmentsLocalFileConverter> multimediaLocalFileConverterProvider,
      Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider) {
    return new CheckIfFileExistUseCase_Factory(multimediaLocalFileConverterProvider, mediaLinkMapperProvider);
  }

  public static CheckIfFileExistUseCase newInstance(
      MessageAttachmentsLocalFileConverter multimediaLocalFileConverter,
      MessageAttachmentsMediaLinkMapper mediaLinkMapper) {
    // Lets callers that already hold both collaborators construct the use case without going
    // through providers.
    return new CheckIfFileExistUseCase(multimediaLocalFileConverter, mediaLinkMapper);
  }
}
