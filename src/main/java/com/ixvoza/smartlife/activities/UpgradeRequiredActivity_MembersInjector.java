/*
 * Supplies an UpgradeRequiredActivity with its LocalisedStringV2, UpgradeRequiredLifecycleManager
 * and UpgradeRequiredViewModelFactory. Providers are captured at construction. Each injectMembers
 * call reads one value from every provider and writes it into the activity through the matching
 * static setter, in that fixed order.
 */
package com.ixvoza.smartlife.activities;

import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.upgrade.UpgradeRequiredLifecycleManager;
import com.ixvoza.smartlife.upgrade.UpgradeRequiredViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeRequiredActivity_MembersInjector implements MembersInjector<UpgradeRequiredActivity> {
  // Held as a provider rather than a value, so nothing is requested from it until injectMembers
  // runs.
  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  private final Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider;

  private final Provider<UpgradeRequiredViewModelFactory> viewModelFactoryProvider;

  public UpgradeRequiredActivity_MembersInjector(
      Provider<LocalisedStringV2> localisedStringV2Provider,
      Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider,
      Provider<UpgradeRequiredViewModelFactory> viewModelFactoryProvider) {
    this.localisedStringV2Provider = localisedStringV2Provider;
    this.upgradeRequiredLifecycleManagerProvider = upgradeRequiredLifecycleManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpgradeRequiredActivity> create(
      Provider<LocalisedStringV2> localisedStringV2Provider,
      Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider,
      Provider<UpgradeRequiredViewModelFactory> viewModelFactoryProvider) {
    return new UpgradeRequiredActivity_MembersInjector(localisedStringV2Provider, upgradeRequiredLifecycleManagerProvider, viewModelFactoryProvider);
  }

  // One call triggers three get calls; injecting the same activity twice overwrites all three
  // fields with whatever the providers return the second time.
  @Override
  public void injectMembers(UpgradeRequiredActivity instance) {
    injectLocalisedStringV2(instance, localisedStringV2Provider.get());
    injectUpgradeRequiredLifecycleManager(instance, upgradeRequiredLifecycleManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Setting one field through this setter leaves the other two untouched; there is no null check,
  // so a null argument is stored as is.
  @InjectedFieldSignature("com.ixvoza.smartlife.activities.UpgradeRequiredActivity.localisedStringV2")
  public static void injectLocalisedStringV2(UpgradeRequiredActivity instance,
      LocalisedStringV2 localisedStringV2) {
    instance.localisedStringV2 = localisedStringV2;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.activities.UpgradeRequiredActivity.upgradeRequiredLifecycleManager")
  public static void injectUpgradeRequiredLifecycleManager(UpgradeRequiredActivity instance,
      UpgradeRequiredLifecycleManager upgradeRequiredLifecycleManager) {
    instance.upgradeRequiredLifecycleManager = upgradeRequiredLifecycleManager;
  }

  // Assigns the field directly, so the activity's viewModelFactory field must stay visible to this
  // class, that is, not private.
  @InjectedFieldSignature("com.ixvoza.smartlife.activities.UpgradeRequiredActivity.viewModelFactory")
  public static void injectViewModelFactory(UpgradeRequiredActivity instance,
      UpgradeRequiredViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
