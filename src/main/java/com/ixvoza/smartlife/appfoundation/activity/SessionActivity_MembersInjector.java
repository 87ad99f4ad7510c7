/*
 * Fills six dependency fields of a SessionActivity from providers held by this injector. The
 * constructor, or create, stores one provider per dependency without calling any of them.
 * injectMembers later fetches one value from each provider and passes it to the matching static
 * inject method, which assigns it straight to the activity's field. The static inject methods can
 * also be called on their own to set a single field without building an injector. Nothing is
 * resolved until an activity is injected, and each injection fetches from every provider again.
 */
package com.ixvoza.smartlife.appfoundation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender;

@QualifierMetadata
@DaggerGenerated
public final class SessionActivity_MembersInjector implements MembersInjector<SessionActivity> {
  /**
   * Each provider is final and set once in the constructor. None is read until injectMembers runs,
   * so building the injector never triggers a lookup of the dependency.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DaggerFragmentFactory> fragmentFactoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider;

  /**
   * No null checks are made here. A null provider only fails later, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  public SessionActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DaggerFragmentFactory> fragmentFactoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.welcomeActivityLauncherProvider = welcomeActivityLauncherProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.authenticationManagerAnalyticsEventSenderProvider = authenticationManagerAnalyticsEventSenderProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the same six providers in the same order and
   * returns the injector as its MembersInjector interface.
   */
  public static MembersInjector<SessionActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DaggerFragmentFactory> fragmentFactoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider) {
    return new SessionActivity_MembersInjector(viewModelFactoryProvider, fragmentFactoryProvider, authenticationManagerProvider, welcomeActivityLauncherProvider, getLocalisedStringProvider, authenticationManagerAnalyticsEventSenderProvider);
  }

  /**
   * This must run before the activity reads any of these fields, which hold null until assigned
   * here. Each call fetches one value from each of the six providers and overwrites whatever an
   * earlier injection left. Whether the values are shared or freshly built depends on the
   * providers, not on this code.
   */
  @Override
  public void injectMembers(SessionActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectWelcomeActivityLauncher(instance, welcomeActivityLauncherProvider.get());
    injectGetLocalisedString(instance, getLocalisedStringProvider.get());
    injectAuthenticationManagerAnalyticsEventSender(instance, authenticationManagerAnalyticsEventSenderProvider.get());
  }

  /**
   * The field is written directly, which relies on it being visible from this package rather than
   * private. The annotation records the fully qualified field being assigned.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.appfoundation.activity.SessionActivity.viewModelFactory")
  public static void injectViewModelFactory(SessionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.appfoundation.activity.SessionActivity.fragmentFactory")
  public static void injectFragmentFactory(SessionActivity instance,
      DaggerFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.appfoundation.activity.SessionActivity.authenticationManager")
  public static void injectAuthenticationManager(SessionActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.appfoundation.activity.SessionActivity.welcomeActivityLauncher")
  public static void injectWelcomeActivityLauncher(SessionActivity instance,
      IWelcomeActivityLauncher welcomeActivityLauncher) {
    instance.welcomeActivityLauncher = welcomeActivityLauncher;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.appfoundation.activity.SessionActivity.getLocalisedString")
  public static void injectGetLocalisedString(SessionActivity instance,
      LocalisedStringV2 getLocalisedString) {
    instance.getLocalisedString = getLocalisedString;
  }

  /**
   * This is the last of the six assignments made by injectMembers. Like the others, it replaces
   * any value the field already held.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.appfoundation.activity.SessionActivity.authenticationManagerAnalyticsEventSender")
  public static void injectAuthenticationManagerAnalyticsEventSender(SessionActivity instance,
      AuthenticationAnalyticsEventSender authenticationManagerAnalyticsEventSender) {
    instance.authenticationManagerAnalyticsEventSender = authenticationManagerAnalyticsEventSender;
  }
}
