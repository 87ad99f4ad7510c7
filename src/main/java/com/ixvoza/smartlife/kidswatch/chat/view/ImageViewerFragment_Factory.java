/*
 * Supplies ImageViewerFragment instances to Dagger from four providers: an
 * ImageViewerViewModelFactory, a ConversationFragmentDialogFactory, a MediaDownloadUIDelegate and
 * a permissions analytics sender. get() resolves the four in order and passes them to
 * newInstance(), which calls the fragment constructor, so each call yields a new fragment. Two of
 * these types have their own factories in this package, ImageViewerViewModelFactory_Factory and
 * MediaDownloadUIDelegate_Factory. Since Dagger's Factory extends Provider, their create() results
 * can serve as the matching providers here.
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
public final class ImageViewerFragment_Factory implements Factory<ImageViewerFragment> {
  // Holds the image viewer's own view model factory type, not the androidx
  // ViewModelProvider.Factory the chat fragments receive.
  private final Provider<ImageViewerViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConversationFragmentDialogFactory> dialogFactoryProvider;

  // This factory fetches a delegate from the provider on each get(), so the provider decides
  // whether fragments share one delegate.
  private final Provider<MediaDownloadUIDelegate> downloadUIDelegateProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public ImageViewerFragment_Factory(
      Provider<ImageViewerViewModelFactory> viewModelFactoryProvider,
      Provider<ConversationFragmentDialogFactory> dialogFactoryProvider,
      Provider<MediaDownloadUIDelegate> downloadUIDelegateProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.downloadUIDelegateProvider = downloadUIDelegateProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public ImageViewerFragment get() {
    // Providers are queried in field order. A failure in any of them stops the fragment from being
    // built.
    return newInstance(viewModelFactoryProvider.get(), dialogFactoryProvider.get(), downloadUIDelegateProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static ImageViewerFragment_Factory create(
      Provider<ImageViewerViewModelFactory> viewModelFactoryProvider,
      Provider<ConversationFragmentDialogFactory> dialogFactoryProvider,
      Provider<MediaDownloadUIDelegate> downloadUIDelegateProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new ImageViewerFragment_Factory(viewModelFactoryProvider, dialogFactoryProvider, downloadUIDelegateProvider, permissionsAnalyticsSenderProvider);
  }

  public static ImageViewerFragment newInstance(
      ImageViewerViewModelFactory viewModelFactory, ConversationFragmentDialogFactory dialogFactory,
      MediaDownloadUIDelegate downloadUIDelegate,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new ImageViewerFragment(viewModelFactory, dialogFactory, downloadUIDelegate, permissionsAnalyticsSender);
  }
}
