/*
 * Supplies UploadVoiceAttachmentUseCase instances to Dagger from a draft voice message repository
 * and an exception reporter, the same pair DeleteVoiceMessageUseCase_Factory uses. create stores
 * both providers. Each get() asks the repository provider first and the reporter second, then
 * newInstance calls the use case constructor with them. The binding is unscoped, so every get()
 * builds a new use case.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository;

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
    "rawtypes"
})
public final class UploadVoiceAttachmentUseCase_Factory implements Factory<UploadVoiceAttachmentUseCase> {
  // The provider is held so the repository is only obtained when get() runs.
  private final Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public UploadVoiceAttachmentUseCase_Factory(
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.draftVoiceMessageRepositoryProvider = draftVoiceMessageRepositoryProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public UploadVoiceAttachmentUseCase get() {
    // The arguments follow the constructor order, repository then reporter, and are passed on
    // without null checks.
    return newInstance(draftVoiceMessageRepositoryProvider.get(), exceptionReporterProvider.get());
  }

  public static UploadVoiceAttachmentUseCase_Factory create(
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new UploadVoiceAttachmentUseCase_Factory(draftVoiceMessageRepositoryProvider, exceptionReporterProvider);
  }

  // Takes both dependencies directly, bypassing the providers.
  public static UploadVoiceAttachmentUseCase newInstance(
      DraftVoiceMessageRepository draftVoiceMessageRepository, ExceptionReporter exceptionReporter) {
    return new UploadVoiceAttachmentUseCase(draftVoiceMessageRepository, exceptionReporter);
  }
}
