/*
 * Creates SubscriptionCancelFeedbackFragment objects through constructor injection. get() resolves
 * the view-model factory and the localised-string helper from their providers and passes them to
 * the fragment constructor, giving a fresh fragment on every call.
 */
package com.ixvoza.smartlife.dashboard.subscription.cancellation;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelFeedbackFragment_Factory implements Factory<SubscriptionCancelFeedbackFragment> {
  private final Provider<CancelSubscriptionFeedbackViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalizedStringProvider;

  public SubscriptionCancelFeedbackFragment_Factory(
      Provider<CancelSubscriptionFeedbackViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalizedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalizedStringProvider = getLocalizedStringProvider;
  }

  @Override
  public SubscriptionCancelFeedbackFragment get() {
    // The view-model factory provider is asked first. If it is a
    // CancelSubscriptionFeedbackViewModelFactory_Factory, this call also builds that factory and
    // its six dependencies.
    return newInstance(viewModelFactoryProvider.get(), getLocalizedStringProvider.get());
  }

  public static SubscriptionCancelFeedbackFragment_Factory create(
      Provider<CancelSubscriptionFeedbackViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalizedStringProvider) {
    return new SubscriptionCancelFeedbackFragment_Factory(viewModelFactoryProvider, getLocalizedStringProvider);
  }

  public static SubscriptionCancelFeedbackFragment newInstance(
      CancelSubscriptionFeedbackViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalizedString) {
    // The fragment takes its collaborators as constructor arguments, so code that creates it must
    // either go through this path or supply both values itself.
    return new SubscriptionCancelFeedbackFragment(viewModelFactory, getLocalizedString);
  }
}
