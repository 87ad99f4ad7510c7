/*
 * Creates ProductFeedbackFragment instances whose only constructor argument is a
 * ViewModelProvider.Factory. That value is taken from the stored provider on each get call and
 * passed through newInstance.
 */
package com.ixvoza.smartlife.planservices.productfeedback;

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
public final class ProductFeedbackFragment_Factory implements Factory<ProductFeedbackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductFeedbackFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ProductFeedbackFragment get() {
    // Each call returns a new fragment, since newInstance always invokes the constructor. The
    // view-model factory passed in is whatever the provider returns for this call.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ProductFeedbackFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductFeedbackFragment_Factory(viewModelFactoryProvider);
  }

  public static ProductFeedbackFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new ProductFeedbackFragment(viewModelFactory);
  }
}
