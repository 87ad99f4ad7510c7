/*
 * Supplies DeleteVoiceMessageUseCase instances to Dagger, pairing a draft voice message repository
 * with an exception reporter. create stores both providers. Each get() asks the repository
 * provider first and the reporter provider second, then passes the results to newInstance, which
 * calls the use case constructor. The binding is unscoped, so every get() returns a new use case.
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
public final class DeleteVoiceMessageUseCase_Factory implements Factory<DeleteVoiceMessageUseCase> {
  // Holding the provider rather than the repository defers obtaining it to each get() call. The
  // field is final and set once by the constructor.
  private final Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public DeleteVoiceMessageUseCase_Factory(
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.draftVoiceMessageRepositoryProvider = draftVoiceMessageRepositoryProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public DeleteVoiceMessageUseCase get() {
    // The argument order follows the constructor: repository, then reporter.
    return newInstance(draftVoiceMessageRepositoryProvider.get(), exceptionReporterProvider.get());
  }

  public static DeleteVoiceMessageUseCase_Factory create(
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new DeleteVoiceMessageUseCase_Factory(draftVoiceMessageRepositoryProvider, exceptionReporterProvider);
  }

  // Takes both dependencies directly and bypasses the providers.
  public static DeleteVoiceMessageUseCase newInstance(
      DraftVoiceMessageRepository draftVoiceMessageRepository,
      ExceptionReporter exceptionReporter) {
    return new DeleteVoiceMessageUseCase(draftVoiceMessageRepository, exceptionReporter);
  }
}
