/*
 * Supplies the web-view fragment of this package through Dagger's Factory, giving it an androidx
 * ViewModelProvider.Factory through its constructor. get() resolves the single provider on every
 * call and passes the result to newInstance, while create only stores the provider.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.myvodafone;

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
    "rawtypes"
})
public final class MyVodafoneWebViewFragment_Factory implements Factory<MyVodafoneWebViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyVodafoneWebViewFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public MyVodafoneWebViewFragment get() {
    // The provider is asked once for each fragment built. Whether fragments share one view-model
    // factory depends on how that provider is bound.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static MyVodafoneWebViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyVodafoneWebViewFragment_Factory(viewModelFactoryProvider);
  }

  public static MyVodafoneWebViewFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new MyVodafoneWebViewFragment(viewModelFactory);
  }
}
