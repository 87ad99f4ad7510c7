/*
 * Creates PhotosRepository objects from four Providers covering the photos service, the media
 * upload service, a DownloadGateway and a TimeProvider. Each get() pulls one value from every
 * Provider, in that order, and passes them via newInstance to the repository constructor,
 * returning a new repository per call.
 */
package com.ixvoza.smartlife.devicedetails.images;

import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.network.kidswatch.images.PhotosService;
import com.ixvoza.smartlife.network.media.MediaGatewayUploadService;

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
public final class PhotosRepository_Factory implements Factory<PhotosRepository> {
  private final Provider<PhotosService> photosServiceProvider;

  private final Provider<MediaGatewayUploadService> mediaGatewayUploadServiceProvider;

  // DownloadGateway has singleton scope metadata in its own factory, so, depending on how this
  // Provider is bound, every repository may receive the same gateway.
  private final Provider<DownloadGateway> downloadGatewayProvider;

  // Named without the Provider suffix the other fields use, yet it holds a Provider<TimeProvider>
  // that get() unwraps once per call.
  private final Provider<TimeProvider> timeProvider;

  public PhotosRepository_Factory(Provider<PhotosService> photosServiceProvider,
      Provider<MediaGatewayUploadService> mediaGatewayUploadServiceProvider,
      Provider<DownloadGateway> downloadGatewayProvider, Provider<TimeProvider> timeProvider) {
    this.photosServiceProvider = photosServiceProvider;
    this.mediaGatewayUploadServiceProvider = mediaGatewayUploadServiceProvider;
    this.downloadGatewayProvider = downloadGatewayProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PhotosRepository get() {
    // An exception from any Provider propagates out of get(); the Providers after the failing one
    // are not called.
    return newInstance(photosServiceProvider.get(), mediaGatewayUploadServiceProvider.get(), downloadGatewayProvider.get(), timeProvider.get());
  }

  public static PhotosRepository_Factory create(Provider<PhotosService> photosServiceProvider,
      Provider<MediaGatewayUploadService> mediaGatewayUploadServiceProvider,
      Provider<DownloadGateway> downloadGatewayProvider, Provider<TimeProvider> timeProvider) {
    return new PhotosRepository_Factory(photosServiceProvider, mediaGatewayUploadServiceProvider, downloadGatewayProvider, timeProvider);
  }

  // Direct construction from ready values for callers that do not go through Providers.
  public static PhotosRepository newInstance(PhotosService photosService,
      MediaGatewayUploadService mediaGatewayUploadService, DownloadGateway downloadGateway,
      TimeProvider timeProvider) {
    return new PhotosRepository(photosService, mediaGatewayUploadService, downloadGateway, timeProvider);
  }
}
