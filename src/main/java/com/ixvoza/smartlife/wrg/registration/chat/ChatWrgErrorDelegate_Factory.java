/*
 * Creates ChatWrgErrorDelegate for Dagger from a FullRegisterUseCase provider and an
 * ExceptionReporter. The metadata lists the Chat qualifier.
 */
package com.ixvoza.smartlife.wrg.registration.chat;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.wrg.registration.FullRegisterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.wrg.di.Chat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatWrgErrorDelegate_Factory implements Factory<ChatWrgErrorDelegate> {
  private final Provider<FullRegisterUseCase> fullRegisterUseCaseProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public ChatWrgErrorDelegate_Factory(Provider<FullRegisterUseCase> fullRegisterUseCaseProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.fullRegisterUseCaseProvider = fullRegisterUseCaseProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public ChatWrgErrorDelegate get() {
    // The FullRegisterUseCase provider is passed through unresolved, while the reporter is
    // resolved now. The delegate itself therefore decides when, and how often, to obtain a
    // FullRegisterUseCase, and building the delegate does not build that use case.
    return newInstance(fullRegisterUseCaseProvider, exceptionReporterProvider.get());
  }

  public static ChatWrgErrorDelegate_Factory create(
      Provider<FullRegisterUseCase> fullRegisterUseCaseProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new ChatWrgErrorDelegate_Factory(fullRegisterUseCaseProvider, exceptionReporterProvider);
  }

  // The signature takes a Provider instead of a FullRegisterUseCase, so direct callers must also
  // supply a provider.
  public static ChatWrgErrorDelegate newInstance(
      Provider<FullRegisterUseCase> fullRegisterUseCaseProvider,
      ExceptionReporter exceptionReporter) {
    return new ChatWrgErrorDelegate(fullRegisterUseCaseProvider, exceptionReporter);
  }
}
