/*
 * Fills the viewModelFactory field of an AddDeviceScanQRFAQSelectProductFragment that has already
 * been constructed, because the field is not set through the constructor. injectMembers fetches a
 * factory from the held provider and hands it to the static injectViewModelFactory, which writes
 * the field directly. Code that already has a factory can call that static setter itself. The
 * field must be visible from this package for the direct assignment to compile.
 */
package com.ixvoza.smartlife.scanfaq;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDeviceScanQRFAQSelectProductFragment_MembersInjector implements MembersInjector<AddDeviceScanQRFAQSelectProductFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddDeviceScanQRFAQSelectProductFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddDeviceScanQRFAQSelectProductFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddDeviceScanQRFAQSelectProductFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddDeviceScanQRFAQSelectProductFragment instance) {
    // Each call takes a fresh value from the provider, so injecting the same fragment twice
    // overwrites the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.scanfaq.AddDeviceScanQRFAQSelectProductFragment.viewModelFactory")
  public static void injectViewModelFactory(AddDeviceScanQRFAQSelectProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
