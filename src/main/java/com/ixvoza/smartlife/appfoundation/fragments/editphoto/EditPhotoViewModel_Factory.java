/*
 * Supplies EditPhotoViewModel instances to Dagger from four dependencies, a DispatcherProvider, an
 * UploadDevicePhotoUseCase, BitmapUtils and SmartAppAnalytics, each held behind its own provider.
 * create stores all four providers, get resolves them in constructor order on every call, and
 * newInstance does the actual construction. If the view model's constructor changes, the field
 * list, both static methods and the argument order in get must all change with it.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.BitmapUtils;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPhotoViewModel_Factory implements Factory<EditPhotoViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The use case has a factory of its own, so this provider may build a new
   * UploadDevicePhotoUseCase for each view model unless it is scoped elsewhere.
   */
  private final Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider;

  private final Provider<BitmapUtils> bitmapUtilsProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public EditPhotoViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.uploadDevicePhotoUseCaseProvider = uploadDevicePhotoUseCaseProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public EditPhotoViewModel get() {
    return newInstance(dispatcherProvider.get(), uploadDevicePhotoUseCaseProvider.get(), bitmapUtilsProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static EditPhotoViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new EditPhotoViewModel_Factory(dispatcherProvider, uploadDevicePhotoUseCaseProvider, bitmapUtilsProvider, smartAppAnalyticsProvider);
  }

  /**
   * The first parameter is named dispatcher while the field is dispatcherProvider; it holds the
   * resolved DispatcherProvider object, not a Provider wrapper.
   */
  public static EditPhotoViewModel newInstance(DispatcherProvider dispatcher,
      UploadDevicePhotoUseCase uploadDevicePhotoUseCase, BitmapUtils bitmapUtils,
      SmartAppAnalytics smartAppAnalytics) {
    return new EditPhotoViewModel(dispatcher, uploadDevicePhotoUseCase, bitmapUtils, smartAppAnalytics);
  }
}
