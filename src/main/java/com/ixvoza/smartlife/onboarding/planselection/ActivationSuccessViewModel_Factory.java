/*
 * Supplies ActivationSuccessViewModel instances, wiring in analytics, two add-on use cases, the
 * add-on bundle upsell feature and the onboarded-device use case. The five providers are captured
 * once through create or the constructor, and none is resolved until get runs. get then pulls one
 * value from each provider and passes them to newInstance, which calls the view model constructor.
 * The factory holds no state beyond these final provider references.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.data.feature.VaaAddonBundleUpSellFeature;
import com.ixvoza.smartlife.device.OnboardedDeviceUseCase;
import com.ixvoza.smartlife.vhomemini.GetAddonInformationChunksUseCase;
import com.ixvoza.smartlife.vhomemini.GetAddonServiceUseCase;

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
public final class ActivationSuccessViewModel_Factory implements Factory<ActivationSuccessViewModel> {
  // Provider fields are final and are read only in get. They are never resolved at construction
  // time, so Dagger can build this factory before the bound objects exist.
  private final Provider<SmartAppAnalytics> analyticsProvider;

  private final Provider<GetAddonInformationChunksUseCase> getAddonInformationChunksUseCaseProvider;

  private final Provider<GetAddonServiceUseCase> getAddonServiceUseCaseProvider;

  private final Provider<VaaAddonBundleUpSellFeature> vaaAddonBundleUpsellFeatureProvider;

  private final Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider;

  public ActivationSuccessViewModel_Factory(Provider<SmartAppAnalytics> analyticsProvider,
      Provider<GetAddonInformationChunksUseCase> getAddonInformationChunksUseCaseProvider,
      Provider<GetAddonServiceUseCase> getAddonServiceUseCaseProvider,
      Provider<VaaAddonBundleUpSellFeature> vaaAddonBundleUpsellFeatureProvider,
      Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getAddonInformationChunksUseCaseProvider = getAddonInformationChunksUseCaseProvider;
    this.getAddonServiceUseCaseProvider = getAddonServiceUseCaseProvider;
    this.vaaAddonBundleUpsellFeatureProvider = vaaAddonBundleUpsellFeatureProvider;
    this.onboardedDeviceUseCaseProvider = onboardedDeviceUseCaseProvider;
  }

  @Override
  public ActivationSuccessViewModel get() {
    // Resolves the five providers left to right in constructor order, so any side effects of
    // resolution, such as a scoped object being created on first use, happen in that order. Each
    // call returns a new view model.
    return newInstance(analyticsProvider.get(), getAddonInformationChunksUseCaseProvider.get(), getAddonServiceUseCaseProvider.get(), vaaAddonBundleUpsellFeatureProvider.get(), onboardedDeviceUseCaseProvider.get());
  }

  public static ActivationSuccessViewModel_Factory create(
      Provider<SmartAppAnalytics> analyticsProvider,
      Provider<GetAddonInformationChunksUseCase> getAddonInformationChunksUseCaseProvider,
      Provider<GetAddonServiceUseCase> getAddonServiceUseCaseProvider,
      Provider<VaaAddonBundleUpSellFeature> vaaAddonBundleUpsellFeatureProvider,
      Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider) {
    return new ActivationSuccessViewModel_Factory(analyticsProvider, getAddonInformationChunksUseCaseProvider, getAddonServiceUseCaseProvider, vaaAddonBundleUpsellFeatureProvider, onboardedDeviceUseCaseProvider);
  }

  // Takes dependencies that are already resolved and skips the providers entirely, so tests or
  // hand-written wiring can build the view model without Dagger. The argument order mirrors the
  // constructor.
  public static ActivationSuccessViewModel newInstance(SmartAppAnalytics analytics,
      GetAddonInformationChunksUseCase getAddonInformationChunksUseCase,
      GetAddonServiceUseCase getAddonServiceUseCase,
      VaaAddonBundleUpSellFeature vaaAddonBundleUpsellFeature,
      OnboardedDeviceUseCase onboardedDeviceUseCase) {
    return new ActivationSuccessViewModel(analytics, getAddonInformationChunksUseCase, getAddonServiceUseCase, vaaAddonBundleUpsellFeature, onboardedDeviceUseCase);
  }
}
