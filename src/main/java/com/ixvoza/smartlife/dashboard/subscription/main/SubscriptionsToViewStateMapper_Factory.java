/*
 * Builds SubscriptionsToViewStateMapper instances, each given a
 * SubscriptionDataToSubscriptionItemMapper fetched from the stored provider. create records the
 * provider, and get() resolves it and hands the item mapper to newInstance, which calls the
 * mapper's constructor.
 */
package com.ixvoza.smartlife.dashboard.subscription.main;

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
public final class SubscriptionsToViewStateMapper_Factory implements Factory<SubscriptionsToViewStateMapper> {
  // Resolved on every get(), so mappers may or may not share an item mapper, depending on the
  // graph's binding.
  private final Provider<SubscriptionDataToSubscriptionItemMapper> itemMapperProvider;

  public SubscriptionsToViewStateMapper_Factory(
      Provider<SubscriptionDataToSubscriptionItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public SubscriptionsToViewStateMapper get() {
    return newInstance(itemMapperProvider.get());
  }

  public static SubscriptionsToViewStateMapper_Factory create(
      Provider<SubscriptionDataToSubscriptionItemMapper> itemMapperProvider) {
    return new SubscriptionsToViewStateMapper_Factory(itemMapperProvider);
  }

  // Lets callers that already have an item mapper skip the provider.
  public static SubscriptionsToViewStateMapper newInstance(
      SubscriptionDataToSubscriptionItemMapper itemMapper) {
    return new SubscriptionsToViewStateMapper(itemMapper);
  }
}
