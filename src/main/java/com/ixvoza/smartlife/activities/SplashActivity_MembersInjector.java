/*
 * Populates a SplashActivity with four dependencies: an SMAPIManager, an ILogoutCleaning, an
 * UpgradeRequiredLifecycleManager and a SplashViewModelFactory, each held as a provider. The
 * constructor, or create, stores the providers without fetching anything. Each injectMembers call
 * asks every provider for one value and passes it to a static setter, which assigns the activity's
 * field directly.
 */
package com.ixvoza.smartlife.activities;

import com.ixvoza.smartlife.SplashViewModelFactory;
import com.ixvoza.smartlife.analytics.SMAPIManager;
import com.ixvoza.smartlife.common.ILogoutCleaning;
import com.ixvoza.smartlife.upgrade.UpgradeRequiredLifecycleManager;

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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // The four provider fields are final and set only in the constructor, so an injector draws from
  // the same sources for its whole life.
  private final Provider<SMAPIManager> smapiManagerProvider;

  private final Provider<ILogoutCleaning> logoutCleaningProvider;

  private final Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider;

  private final Provider<SplashViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<SMAPIManager> smapiManagerProvider,
      Provider<ILogoutCleaning> logoutCleaningProvider,
      Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider,
      Provider<SplashViewModelFactory> viewModelFactoryProvider) {
    this.smapiManagerProvider = smapiManagerProvider;
    this.logoutCleaningProvider = logoutCleaningProvider;
    this.upgradeRequiredLifecycleManagerProvider = upgradeRequiredLifecycleManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SMAPIManager> smapiManagerProvider,
      Provider<ILogoutCleaning> logoutCleaningProvider,
      Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider,
      Provider<SplashViewModelFactory> viewModelFactoryProvider) {
    // Forwards the providers to the constructor unchanged; no value is requested until
    // injectMembers runs.
    return new SplashActivity_MembersInjector(smapiManagerProvider, logoutCleaningProvider, upgradeRequiredLifecycleManagerProvider, viewModelFactoryProvider);
  }

  // Order is smapiManager, logoutCleaning, upgradeRequiredLifecycleManager, viewModelFactory; a
  // failure in one provider's get leaves the later fields unassigned by this call.
  @Override
  public void injectMembers(SplashActivity instance) {
    injectSmapiManager(instance, smapiManagerProvider.get());
    injectLogoutCleaning(instance, logoutCleaningProvider.get());
    injectUpgradeRequiredLifecycleManager(instance, upgradeRequiredLifecycleManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Each static setter is public so it can be called without an injector instance; it does no null
  // check, so whatever value is passed, null included, is stored as is.
  @InjectedFieldSignature("com.ixvoza.smartlife.activities.SplashActivity.smapiManager")
  public static void injectSmapiManager(SplashActivity instance, SMAPIManager smapiManager) {
    instance.smapiManager = smapiManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.activities.SplashActivity.logoutCleaning")
  public static void injectLogoutCleaning(SplashActivity instance, ILogoutCleaning logoutCleaning) {
    instance.logoutCleaning = logoutCleaning;
  }

  // Setting this field through its setter alone leaves the other three fields of the activity
  // untouched.
  @InjectedFieldSignature("com.ixvoza.smartlife.activities.SplashActivity.upgradeRequiredLifecycleManager")
  public static void injectUpgradeRequiredLifecycleManager(SplashActivity instance,
      UpgradeRequiredLifecycleManager upgradeRequiredLifecycleManager) {
    instance.upgradeRequiredLifecycleManager = upgradeRequiredLifecycleManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.activities.SplashActivity.viewModelFactory")
  public static void injectViewModelFactory(SplashActivity instance,
      SplashViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
