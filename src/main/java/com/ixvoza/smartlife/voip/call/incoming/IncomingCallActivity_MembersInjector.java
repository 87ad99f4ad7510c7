/*
 * Fills the injectable fields of an existing IncomingCallActivity from eight providers.
 * injectMembers sets six fields through SessionActivity_MembersInjector's static helpers, then
 * sets the two fields declared on IncomingCallActivity through this class's own static helpers.
 * Those helpers assign the fields directly, so the fields cannot be private. Injection also
 * happens only after the activity object exists, not inside its constructor.
 */
package com.ixvoza.smartlife.voip.call.incoming;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.activity.IWelcomeActivityLauncher;
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity_MembersInjector;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender;

@QualifierMetadata
@DaggerGenerated
public final class IncomingCallActivity_MembersInjector implements MembersInjector<IncomingCallActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DaggerFragmentFactory> fragmentFactoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider;

  private final Provider<VoIPWebRtcConnectionManager> webRtcConnectionManagerProvider;

  private final Provider<IncomingCallViewModelFactory> incomingCallViewModelFactoryProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs, so building
   * this injector never creates any of the eight objects.
   */
  public IncomingCallActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DaggerFragmentFactory> fragmentFactoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider,
      Provider<VoIPWebRtcConnectionManager> webRtcConnectionManagerProvider,
      Provider<IncomingCallViewModelFactory> incomingCallViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.welcomeActivityLauncherProvider = welcomeActivityLauncherProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.authenticationManagerAnalyticsEventSenderProvider = authenticationManagerAnalyticsEventSenderProvider;
    this.webRtcConnectionManagerProvider = webRtcConnectionManagerProvider;
    this.incomingCallViewModelFactoryProvider = incomingCallViewModelFactoryProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and exposes
   * the result as the MembersInjector interface. Each parameter has a different type, so swapping
   * two arguments fails to compile.
   */
  public static MembersInjector<IncomingCallActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DaggerFragmentFactory> fragmentFactoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<AuthenticationAnalyticsEventSender> authenticationManagerAnalyticsEventSenderProvider,
      Provider<VoIPWebRtcConnectionManager> webRtcConnectionManagerProvider,
      Provider<IncomingCallViewModelFactory> incomingCallViewModelFactoryProvider) {
    return new IncomingCallActivity_MembersInjector(viewModelFactoryProvider, fragmentFactoryProvider, authenticationManagerProvider, welcomeActivityLauncherProvider, getLocalisedStringProvider, authenticationManagerAnalyticsEventSenderProvider, webRtcConnectionManagerProvider, incomingCallViewModelFactoryProvider);
  }

  /**
   * Every call reads all eight providers again. Injecting the same activity twice replaces each
   * field with whatever the providers return at that moment. If a provider throws, the fields
   * before it are already set and the later ones stay as they were.
   */
  @Override
  public void injectMembers(IncomingCallActivity instance) {
    // These six fields are set first, through helpers owned by SessionActivity_MembersInjector, so
    // this class does not write them itself.
    SessionActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SessionActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactoryProvider.get());
    SessionActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    SessionActivity_MembersInjector.injectWelcomeActivityLauncher(instance, welcomeActivityLauncherProvider.get());
    SessionActivity_MembersInjector.injectGetLocalisedString(instance, getLocalisedStringProvider.get());
    SessionActivity_MembersInjector.injectAuthenticationManagerAnalyticsEventSender(instance, authenticationManagerAnalyticsEventSenderProvider.get());
    // The two IncomingCallActivity fields are set last, through this class's own static helpers.
    injectWebRtcConnectionManager(instance, webRtcConnectionManagerProvider.get());
    injectIncomingCallViewModelFactory(instance, incomingCallViewModelFactoryProvider.get());
  }

  /**
   * The InjectedFieldSignature string names the exact field this helper writes. A rename of
   * IncomingCallActivity.incomingCallViewModelFactory has to change both this string and the
   * assignment.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.voip.call.incoming.IncomingCallActivity.incomingCallViewModelFactory")
  public static void injectIncomingCallViewModelFactory(IncomingCallActivity instance,
      IncomingCallViewModelFactory incomingCallViewModelFactory) {
    instance.incomingCallViewModelFactory = incomingCallViewModelFactory;
  }

  /**
   * Public and static, like the SessionActivity_MembersInjector helpers used above, so other code
   * can set this field without an injector instance.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.voip.call.incoming.IncomingCallActivity.webRtcConnectionManager")
  public static void injectWebRtcConnectionManager(IncomingCallActivity instance,
      VoIPWebRtcConnectionManager webRtcConnectionManager) {
    instance.webRtcConnectionManager = webRtcConnectionManager;
  }
}
