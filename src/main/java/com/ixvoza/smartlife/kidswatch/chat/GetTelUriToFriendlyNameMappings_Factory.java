/*
 * Supplies GetTelUriToFriendlyNameMappings with three dependencies: a WebRtcConfigRepository, a
 * DeviceRepository and an ExceptionReporter. The constructor and create only keep the providers.
 * get resolves each one and passes the values to newInstance, which is the single place the
 * mappings object is constructed. With empty scope metadata, each get yields a new mappings
 * object.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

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
public final class GetTelUriToFriendlyNameMappings_Factory implements Factory<GetTelUriToFriendlyNameMappings> {
  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  // The DeviceRepository provider is held under the generic name repositoryProvider. It supplies
  // the constructor's second argument, which is also called repository.
  private final Provider<DeviceRepository> repositoryProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  public GetTelUriToFriendlyNameMappings_Factory(
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
  }

  @Override
  public GetTelUriToFriendlyNameMappings get() {
    // Resolution runs in parameter order: config repository, then device repository, then
    // exception reporter. A failure in an earlier provider means the later ones are never asked.
    return newInstance(webRtcConfigRepositoryProvider.get(), repositoryProvider.get(), exceptionReporterProvider.get());
  }

  public static GetTelUriToFriendlyNameMappings_Factory create(
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<ExceptionReporter> exceptionReporterProvider) {
    return new GetTelUriToFriendlyNameMappings_Factory(webRtcConfigRepositoryProvider, repositoryProvider, exceptionReporterProvider);
  }

  public static GetTelUriToFriendlyNameMappings newInstance(
      WebRtcConfigRepository webRtcConfigRepository, DeviceRepository repository,
      ExceptionReporter exceptionReporter) {
    return new GetTelUriToFriendlyNameMappings(webRtcConfigRepository, repository, exceptionReporter);
  }
}
