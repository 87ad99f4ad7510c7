/*
 * Produces VBikePhotoSelectionViewModelFactory objects, which need an UploadDevicePhotoUseCase and
 * a FileHelper. The factory keeps one provider for each; get() asks both for a value and hands
 * them to newInstance, which runs the constructor, so every call returns a new object. The type it
 * produces is the one VBikePhotoSelectionFragment_Factory asks its viewModelFactoryProvider for.
 */
package com.ixvoza.smartlife.onboarding.vbike;

import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase;
import com.ixvoza.smartlife.common.FileHelper;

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
public final class VBikePhotoSelectionViewModelFactory_Factory implements Factory<VBikePhotoSelectionViewModelFactory> {
  private final Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public VBikePhotoSelectionViewModelFactory_Factory(
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.uploadDevicePhotoUseCaseProvider = uploadDevicePhotoUseCaseProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public VBikePhotoSelectionViewModelFactory get() {
    return newInstance(uploadDevicePhotoUseCaseProvider.get(), fileHelperProvider.get());
  }

  public static VBikePhotoSelectionViewModelFactory_Factory create(
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new VBikePhotoSelectionViewModelFactory_Factory(uploadDevicePhotoUseCaseProvider, fileHelperProvider);
  }

  // Static entry point for when both dependencies are already at hand, with no provider involved;
  // get() delegates here as well.
  public static VBikePhotoSelectionViewModelFactory newInstance(
      UploadDevicePhotoUseCase uploadDevicePhotoUseCase, FileHelper fileHelper) {
    return new VBikePhotoSelectionViewModelFactory(uploadDevicePhotoUseCase, fileHelper);
  }
}
