/*
 * Provides ProductFeedbackViewModel objects built around an SMAPIManager. get fetches the manager
 * from the stored provider, and newInstance passes it to the view model's constructor.
 */
package com.ixvoza.smartlife.planservices.productfeedback.viewmodels;

import com.ixvoza.smartlife.analytics.SMAPIManager;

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
public final class ProductFeedbackViewModel_Factory implements Factory<ProductFeedbackViewModel> {
  private final Provider<SMAPIManager> smapiManagerProvider;

  public ProductFeedbackViewModel_Factory(Provider<SMAPIManager> smapiManagerProvider) {
    this.smapiManagerProvider = smapiManagerProvider;
  }

  @Override
  public ProductFeedbackViewModel get() {
    // No instance is cached by this class, so every get call yields a distinct view model. The
    // SMAPIManager may still be shared if its provider returns the same object.
    return newInstance(smapiManagerProvider.get());
  }

  public static ProductFeedbackViewModel_Factory create(
      Provider<SMAPIManager> smapiManagerProvider) {
    return new ProductFeedbackViewModel_Factory(smapiManagerProvider);
  }

  public static ProductFeedbackViewModel newInstance(SMAPIManager smapiManager) {
    return new ProductFeedbackViewModel(smapiManager);
  }
}
