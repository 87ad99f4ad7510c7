/*
 * Supplies UploadVoiceMessageUseCase instances to Dagger from a draft voice message repository and
 * an exception reporter. create stores the two providers. Each get() resolves the repository first
 * and the reporter second, and newInstance passes them to the use case constructor. The binding is
 * unscoped, so every get() yields a new use case, while the repository and reporter are shared
 * only as far as their own bindings make them.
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
public final class UploadVoiceMessageUseCase_Factory implements Factory<UploadVoiceMessageUseCase> {
  // Resolution of the repository is deferred to each get() call. The field is final and assigned
  // once in the constructor.
  private final Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public UploadVoiceMessageUseCase_Factory(
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.draftVoiceMessageRepositoryProvider = draftVoiceMessageRepositoryProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public UploadVoiceMessageUseCase get() {
    // Both providers are queried anew on every call, and their results go straight to the
    // constructor with no null check.
    return newInstance(draftVoiceMessageRepositoryProvider.get(), exceptionReporterProvider.get());
  }

  public static UploadVoiceMessageUseCase_Factory create(
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new UploadVoiceMessageUseCase_Factory(draftVoiceMessageRepositoryProvider, exceptionReporterProvider);
  }

  // Accepts ready-made dependencies for direct construction without providers.
  public static UploadVoiceMessageUseCase newInstance(
      DraftVoiceMessageRepository draftVoiceMessageRepository, ExceptionReporter exceptionReporter) {
    return new UploadVoiceMessageUseCase(draftVoiceMessageRepository, exceptionReporter);
  }
}
