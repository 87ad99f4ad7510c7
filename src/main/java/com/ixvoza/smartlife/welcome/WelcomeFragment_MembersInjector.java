/*
 * Fills the injectable fields of an already constructed WelcomeFragment from six Dagger providers.
 * A caller passes the fragment to injectMembers, which takes one value from each provider and
 * hands it to a matching static setter that writes straight into the fragment's field. The static
 * setters can also be called on their own to set a single field without going through the
 * providers. The injector keeps only the providers and holds no reference to any fragment between
 * calls.
 */
package com.ixvoza.smartlife.welcome;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.dagger.bindings.PdfActivityLauncher;
import com.ixvoza.smartlife.dashboard.AppVersionFragmentFeature;
import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * Providers are stored unresolved, so nothing is fetched when the injector is built; each value
   * is requested only when injectMembers runs.
   */
  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<PdfActivityLauncher> launcherProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppVersionFragmentFeature> appVersionFragmentFeatureProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  /**
   * Takes the six providers in the same order as create; neither checks for null, so a null
   * provider only fails later, with a NullPointerException, when injectMembers calls get on it.
   */
  public WelcomeFragment_MembersInjector(Provider<LocalisationManager> localisationManagerProvider,
      Provider<PdfActivityLauncher> launcherProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppVersionFragmentFeature> appVersionFragmentFeatureProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.localisationManagerProvider = localisationManagerProvider;
    this.launcherProvider = launcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appVersionFragmentFeatureProvider = appVersionFragmentFeatureProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  /**
   * Static entry point that wraps the constructor; each call returns a new injector, even for the
   * same providers.
   */
  public static MembersInjector<WelcomeFragment> create(
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<PdfActivityLauncher> launcherProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppVersionFragmentFeature> appVersionFragmentFeatureProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new WelcomeFragment_MembersInjector(localisationManagerProvider, launcherProvider, viewModelFactoryProvider, appVersionFragmentFeatureProvider, permissionsAnalyticsSenderProvider, daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Fields are set in this fixed order, with one get call per provider per injection; if a
    // provider throws, the fields before it stay set and the ones after it keep their previous
    // values. Calling injectMembers again asks every provider again and overwrites every field.
    injectLocalisationManager(instance, localisationManagerProvider.get());
    injectLauncher(instance, launcherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppVersionFragmentFeature(instance, appVersionFragmentFeatureProvider.get());
    injectPermissionsAnalyticsSender(instance, permissionsAnalyticsSenderProvider.get());
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so that field must be reachable from this package; the signature
   * string names the field, and a rename in WelcomeFragment has to be matched here. A null
   * instance throws NullPointerException, while a null value is stored as is.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.welcome.WelcomeFragment.localisationManager")
  public static void injectLocalisationManager(WelcomeFragment instance,
      LocalisationManager localisationManager) {
    instance.localisationManager = localisationManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.welcome.WelcomeFragment.launcher")
  public static void injectLauncher(WelcomeFragment instance, PdfActivityLauncher launcher) {
    instance.launcher = launcher;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.welcome.WelcomeFragment.viewModelFactory")
  public static void injectViewModelFactory(WelcomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.welcome.WelcomeFragment.appVersionFragmentFeature")
  public static void injectAppVersionFragmentFeature(WelcomeFragment instance,
      AppVersionFragmentFeature appVersionFragmentFeature) {
    instance.appVersionFragmentFeature = appVersionFragmentFeature;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.welcome.WelcomeFragment.permissionsAnalyticsSender")
  public static void injectPermissionsAnalyticsSender(WelcomeFragment instance,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    instance.permissionsAnalyticsSender = permissionsAnalyticsSender;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.welcome.WelcomeFragment.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(WelcomeFragment instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
