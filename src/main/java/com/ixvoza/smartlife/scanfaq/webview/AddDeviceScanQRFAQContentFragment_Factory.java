/*
 * Builds AddDeviceScanQRFAQContentFragment through its constructor, supplying an IScanFAQRouter.
 * get() asks the held provider for a router on every call and forwards it to newInstance. create
 * builds the factory from a provider, and newInstance serves callers that already hold a router.
 */
package com.ixvoza.smartlife.scanfaq.webview;

import com.ixvoza.smartlife.scanfaq.IScanFAQRouter;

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
public final class AddDeviceScanQRFAQContentFragment_Factory implements Factory<AddDeviceScanQRFAQContentFragment> {
  private final Provider<IScanFAQRouter> scanFaqRouterProvider;

  public AddDeviceScanQRFAQContentFragment_Factory(
      Provider<IScanFAQRouter> scanFaqRouterProvider) {
    this.scanFaqRouterProvider = scanFaqRouterProvider;
  }

  @Override
  public AddDeviceScanQRFAQContentFragment get() {
    // The router is passed to the constructor, so it is available as soon as the fragment exists.
    return newInstance(scanFaqRouterProvider.get());
  }

  public static AddDeviceScanQRFAQContentFragment_Factory create(
      Provider<IScanFAQRouter> scanFaqRouterProvider) {
    return new AddDeviceScanQRFAQContentFragment_Factory(scanFaqRouterProvider);
  }

  public static AddDeviceScanQRFAQContentFragment newInstance(IScanFAQRouter scanFaqRouter) {
    return new AddDeviceScanQRFAQContentFragment(scanFaqRouter);
  }
}
