/*
 * Creates LegacySubscriptionDetailsFragment instances through their constructor, passing a
 * ViewModelProvider.Factory, an IPdfActivityLauncher and a LocalisedStringV2. The three providers
 * are held unread until get. Get takes one value from each and forwards them through newInstance
 * in that order.
 */
package com.ixvoza.smartlife.devicedetails.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class LegacySubscriptionDetailsFragment_Factory implements Factory<LegacySubscriptionDetailsFragment> {
  // Bound by the nested AndroidX lifecycle type ViewModelProvider.Factory, so the graph must
  // provide that interface type itself.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IPdfActivityLauncher> launcherProvider;

  // Provides a LocalisedStringV2 value, handed to the fragment as its third argument.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public LegacySubscriptionDetailsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPdfActivityLauncher> launcherProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.launcherProvider = launcherProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public LegacySubscriptionDetailsFragment get() {
    // Each call builds a new fragment object, so repeated calls never return the same fragment.
    return newInstance(viewModelFactoryProvider.get(), launcherProvider.get(), getLocalisedStringProvider.get());
  }

  public static LegacySubscriptionDetailsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPdfActivityLauncher> launcherProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new LegacySubscriptionDetailsFragment_Factory(viewModelFactoryProvider, launcherProvider, getLocalisedStringProvider);
  }

  // Builds the fragment directly from ready objects, bypassing providers.
  public static LegacySubscriptionDetailsFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, IPdfActivityLauncher launcher,
      LocalisedStringV2 getLocalisedString) {
    return new LegacySubscriptionDetailsFragment(viewModelFactory, launcher, getLocalisedString);
  }
}
