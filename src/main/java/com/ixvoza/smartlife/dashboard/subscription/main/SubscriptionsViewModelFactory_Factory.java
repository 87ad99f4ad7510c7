/*
 * Builds SubscriptionsViewModelFactory instances from a DeviceSubscriptionUseCase and a
 * SubscriptionPermissionsUseCase. SubscriptionsFragment_Factory takes values of this built type
 * from its own provider, so this class can sit one step earlier in the chain that ends in a
 * SubscriptionsFragment. Each get() draws one value from each stored provider, device use case
 * first, and passes them to newInstance.
 */
package com.ixvoza.smartlife.dashboard.subscription.main;

import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase;
import com.ixvoza.smartlife.dataaccess.SubscriptionPermissionsUseCase;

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
public final class SubscriptionsViewModelFactory_Factory implements Factory<SubscriptionsViewModelFactory> {
  // Both providers are read on every get(). Any sharing of the use cases across the built
  // factories follows the graph's bindings.
  private final Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider;

  private final Provider<SubscriptionPermissionsUseCase> subscriptionPermissionsUseCaseProvider;

  public SubscriptionsViewModelFactory_Factory(
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<SubscriptionPermissionsUseCase> subscriptionPermissionsUseCaseProvider) {
    this.deviceSubscriptionUseCaseProvider = deviceSubscriptionUseCaseProvider;
    this.subscriptionPermissionsUseCaseProvider = subscriptionPermissionsUseCaseProvider;
  }

  @Override
  public SubscriptionsViewModelFactory get() {
    return newInstance(deviceSubscriptionUseCaseProvider.get(), subscriptionPermissionsUseCaseProvider.get());
  }

  public static SubscriptionsViewModelFactory_Factory create(
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<SubscriptionPermissionsUseCase> subscriptionPermissionsUseCaseProvider) {
    return new SubscriptionsViewModelFactory_Factory(deviceSubscriptionUseCaseProvider, subscriptionPermissionsUseCaseProvider);
  }

  // The parameter order follows the SubscriptionsViewModelFactory constructor. Callers that hold
  // both use cases can build one without providers.
  public static SubscriptionsViewModelFactory newInstance(
      DeviceSubscriptionUseCase deviceSubscriptionUseCase,
      SubscriptionPermissionsUseCase subscriptionPermissionsUseCase) {
    return new SubscriptionsViewModelFactory(deviceSubscriptionUseCase, subscriptionPermissionsUseCase);
  }
}
