/*
 * Creates GetDeviceNameUseCase objects from an ExceptionReporter and an Android Context, each
 * taken from an injected provider. get() resolves both on every call and hands them to
 * newInstance, which calls the use case constructor.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase;

import android.content.Context;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDeviceNameUseCase_Factory implements Factory<GetDeviceNameUseCase> {
  private final Provider<ExceptionReporter> exceptionReporterProvider;

  // The Context is whatever this provider supplies; this class does not pick between an
  // application and an activity context.
  private final Provider<Context> contextProvider;

  public GetDeviceNameUseCase_Factory(Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<Context> contextProvider) {
    this.exceptionReporterProvider = exceptionReporterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeviceNameUseCase get() {
    // Each call builds a new use case, so nothing created by an earlier call is reused.
    return newInstance(exceptionReporterProvider.get(), contextProvider.get());
  }

  public static GetDeviceNameUseCase_Factory create(
      Provider<ExceptionReporter> exceptionReporterProvider, Provider<Context> contextProvider) {
    return new GetDeviceNameUseCase_Factory(exceptionReporterProvider, contextProvider);
  }

  public static GetDeviceNameUseCase newInstance(ExceptionReporter exceptionReporter,
      Context context) {
    return new GetDeviceNameUseCase(exceptionReporter, context);
  }
}
