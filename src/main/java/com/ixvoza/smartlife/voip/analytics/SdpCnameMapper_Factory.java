/*
 * Builds SdpCnameMapper objects from one ExceptionReporter provider: get asks that provider for a
 * reporter and hands it to newInstance, which calls the mapper's constructor, and create wraps a
 * provider in a new factory.
 */
package com.ixvoza.smartlife.voip.analytics;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdpCnameMapper_Factory implements Factory<SdpCnameMapper> {
  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public SdpCnameMapper_Factory(Provider<ExceptionReporter> exceptionReporterProvider) {
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public SdpCnameMapper get() {
    // The provider is asked again on every call and a new mapper is built each time, because the
    // empty ScopeMetadata records no scope for this binding.
    return newInstance(exceptionReporterProvider.get());
  }

  public static SdpCnameMapper_Factory create(
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new SdpCnameMapper_Factory(exceptionReporterProvider);
  }

  public static SdpCnameMapper newInstance(ExceptionReporter exceptionReporter) {
    return new SdpCnameMapper(exceptionReporter);
  }
}
