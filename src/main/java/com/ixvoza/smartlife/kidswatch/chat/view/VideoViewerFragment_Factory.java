/*
 * Builds VideoViewerFragment instances for Dagger from four Providers: the view-model factory, the
 * conversation dialog factory, the media download UI delegate and the permissions analytics
 * sender. create wraps the four providers in a factory. get asks each provider for one value and
 * passes the values to newInstance. newInstance is the only place that calls the fragment's
 * constructor, so a caller that already holds the four objects can use it directly. Apart from the
 * four final provider references the factory keeps no state.
 */
package com.ixvoza.smartlife.kidswatch.chat.view;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.ConversationFragmentDialogFactory;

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
public final class VideoViewerFragment_Factory implements Factory<VideoViewerFragment> {
  private final Provider<VideoViewerViewModelFactory> videoViewerViewModelFactoryProvider;

  private final Provider<ConversationFragmentDialogFactory> dialogFactoryProvider;

  private final Provider<MediaDownloadUIDelegate> downloadUIDelegateProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  // Only stores the providers without calling them, so building this factory creates none of the
  // dependencies; they are resolved only when get runs.
  public VideoViewerFragment_Factory(
      Provider<VideoViewerViewModelFactory> videoViewerViewModelFactoryProvider,
      Provider<ConversationFragmentDialogFactory> dialogFactoryProvider,
      Provider<MediaDownloadUIDelegate> downloadUIDelegateProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.videoViewerViewModelFactoryProvider = videoViewerViewModelFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.downloadUIDelegateProvider = downloadUIDelegateProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public VideoViewerFragment get() {
    // Each call yields a new fragment, since newInstance always invokes the constructor; the four
    // providers are queried left to right, once each per call.
    return newInstance(videoViewerViewModelFactoryProvider.get(), dialogFactoryProvider.get(), downloadUIDelegateProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static VideoViewerFragment_Factory create(
      Provider<VideoViewerViewModelFactory> videoViewerViewModelFactoryProvider,
      Provider<ConversationFragmentDialogFactory> dialogFactoryProvider,
      Provider<MediaDownloadUIDelegate> downloadUIDelegateProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new VideoViewerFragment_Factory(videoViewerViewModelFactoryProvider, dialogFactoryProvider, downloadUIDelegateProvider, permissionsAnalyticsSenderProvider);
  }

  public static VideoViewerFragment newInstance(
      VideoViewerViewModelFactory videoViewerViewModelFactory,
      ConversationFragmentDialogFactory dialogFactory,
      MediaDownloadUIDelegate downloadUIDelegate,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new VideoViewerFragment(videoViewerViewModelFactory, dialogFactory, downloadUIDelegate, permissionsAnalyticsSender);
  }
}
