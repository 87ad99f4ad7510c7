/*
 * Creates DeleteAccountFragment objects whose only dependency is a ViewModelProvider.Factory taken
 * from a stored Provider. get() resolves the Provider on each call and passes the result through
 * newInstance to the fragment constructor.
 */
package com.ixvoza.smartlife.help;

import androidx.lifecycle.ViewModelProvider;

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
public final class DeleteAccountFragment_Factory implements Factory<DeleteAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeleteAccountFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DeleteAccountFragment get() {
    // Each call makes a new fragment. The view-model factory it receives may be shared or new,
    // depending on the Provider.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DeleteAccountFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeleteAccountFragment_Factory(viewModelFactoryProvider);
  }

  public static DeleteAccountFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new DeleteAccountFragment(viewModelFactory);
  }
}
