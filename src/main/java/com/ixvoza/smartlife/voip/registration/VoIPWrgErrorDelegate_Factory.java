/*
 * Builds VoIPWrgErrorDelegate instances for the dependency graph from two providers. get()
 * resolves the ExceptionReporter at once but passes the FullRegisterUseCase provider through
 * unresolved, so the delegate decides when, and how often, to obtain that use case.
 */
package com.ixvoza.smartlife.voip.registration;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.wrg.registration.FullRegisterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoIPWrgErrorDelegate_Factory implements Factory<VoIPWrgErrorDelegate> {
  private final Provider<FullRegisterUseCase> fullRegisterUseCaseProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public VoIPWrgErrorDelegate_Factory(Provider<FullRegisterUseCase> fullRegisterUseCaseProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.fullRegisterUseCaseProvider = fullRegisterUseCaseProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public VoIPWrgErrorDelegate get() {
    // Only the ExceptionReporter is fetched here. Handing over the FullRegisterUseCase Provider
    // itself means no use case is built when the delegate is created; the delegate obtains one
    // only when it calls get() on that provider.
    return newInstance(fullRegisterUseCaseProvider, exceptionReporterProvider.get());
  }

  public static VoIPWrgErrorDelegate_Factory create(
      Provider<FullRegisterUseCase> fullRegisterUseCaseProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new VoIPWrgErrorDelegate_Factory(fullRegisterUseCaseProvider, exceptionReporterProvider);
  }

  public static VoIPWrgErrorDelegate newInstance(
      Provider<FullRegisterUseCase> fullRegisterUseCase, ExceptionReporter exceptionReporter) {
    return new VoIPWrgErrorDelegate(fullRegisterUseCase, exceptionReporter);
  }
}
