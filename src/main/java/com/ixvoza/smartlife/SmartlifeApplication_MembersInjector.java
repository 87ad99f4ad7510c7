/*
 * Fills the dependency fields of a SmartlifeApplication instance from twenty-three providers
 * handed in once at construction. The constructor and create only store those providers, and
 * nothing is fetched until injectMembers runs. That method walks the fields in a fixed sequence
 * and routes each value through a matching static inject method that does a single field
 * assignment. Two dependencies, the authentication manager and the AuthenticationLib, are not
 * fetched then but wrapped in a caching Lazy, so they are built only when the application first
 * reads them. The static inject methods can also be called on their own to set one field.
 */
package com.ixvoza.smartlife;

import androidx.work.Configuration;

import com.ixvoza.smartlife.analytics.SMAPIManager;
import com.ixvoza.smartlife.appreview.AppReviewManagerLifecycleObserver;
import com.ixvoza.smartlife.authentication.AuthenticationLib;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.bluetooth.service.BleServiceStarter;
import com.ixvoza.smartlife.common.ILogoutCleaning;
import com.ixvoza.smartlife.common.IValuesFetcher;
import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializers;
import com.ixvoza.smartlife.help.callback.CallbackCallUtil;
import com.ixvoza.smartlife.kidswatch.chat.ChatWebRtcConnectionLifecycleManager;
import com.ixvoza.smartlife.kidswatch.chat.WebRtcPushNotificationTokenManager;
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.UnicodeEmojis;
import com.ixvoza.smartlife.kyc.KYCRepository;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.mqtt.MqttService;
import com.ixvoza.smartlife.network.NetworkConfiguration;
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider;
import com.ixvoza.smartlife.translations.LocalisationManager;
import com.ixvoza.smartlife.translations.TranslationsRepository;
import com.ixvoza.smartlife.upgrade.UpgradeRequiredLifecycleManager;
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one Provider per target field and never changes them after construction, so one injector
 * can serve several application objects, with each injectMembers call invoking get() again on
 * every non-lazy provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class SmartlifeApplication_MembersInjector implements MembersInjector<SmartlifeApplication> {
  /**
   * Providers are stored unopened; get() is put off until injectMembers, so building the injector
   * creates none of the dependencies.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<IValuesFetcher> valuesFetcherProvider;

  private final Provider<SMAPIManager> smapiManagerProvider;

  private final Provider<MqttService> mqttServiceProvider;

  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  /**
   * Never read directly with get() here; injectMembers wraps it in a Lazy, so the manager is built
   * on first use rather than during injection.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Supplies the field named idtmLib, typed as Lazy of AuthenticationLib, so like the
   * authentication manager it is wrapped rather than resolved during injection.
   */
  private final Provider<AuthenticationLib> idtmLibProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  private final Provider<CallbackCallUtil> callbackCallUtilProvider;

  private final Provider<KYCRepository> kycRepositoryProvider;

  private final Provider<ILogoutCleaning> logoutCleaningProvider;

  private final Provider<AppMigration> appMigrationProvider;

  private final Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider;

  private final Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider;

  private final Provider<WebRtcPushNotificationTokenManager> webRtcPushNotificationTokenManagerProvider;

  private final Provider<UtilityInitializers> utilityInitializerProvider;

  private final Provider<AppReviewManagerLifecycleObserver> appReviewManagerLifecycleObserverProvider;

  private final Provider<BleServiceStarter> bleServiceStarterProvider;

  /**
   * Supplies a single androidx.work Configuration object, stored into the field named
   * workManagerConfigurations.
   */
  private final Provider<Configuration> workManagerConfigurationsProvider;

  private final Provider<UnicodeEmojis> unicodeEmojisProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider;

  /**
   * Only stores references and checks none of them for null, so a null provider fails with a
   * NullPointerException later in injectMembers rather than here.
   */
  public SmartlifeApplication_MembersInjector(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IValuesFetcher> valuesFetcherProvider, Provider<SMAPIManager> smapiManagerProvider,
      Provider<MqttService> mqttServiceProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationLib> idtmLibProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<CallbackCallUtil> callbackCallUtilProvider,
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<ILogoutCleaning> logoutCleaningProvider, Provider<AppMigration> appMigrationProvider,
      Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider,
      Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider,
      Provider<WebRtcPushNotificationTokenManager> webRtcPushNotificationTokenManagerProvider,
      Provider<UtilityInitializers> utilityInitializerProvider,
      Provider<AppReviewManagerLifecycleObserver> appReviewManagerLifecycleObserverProvider,
      Provider<BleServiceStarter> bleServiceStarterProvider,
      Provider<Configuration> workManagerConfigurationsProvider,
      Provider<UnicodeEmojis> unicodeEmojisProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider) {
    // Each final field takes the parameter of the same name, so the injector can never be pointed
    // at different providers once built.
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.valuesFetcherProvider = valuesFetcherProvider;
    this.smapiManagerProvider = smapiManagerProvider;
    this.mqttServiceProvider = mqttServiceProvider;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.idtmLibProvider = idtmLibProvider;
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.callbackCallUtilProvider = callbackCallUtilProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.logoutCleaningProvider = logoutCleaningProvider;
    this.appMigrationProvider = appMigrationProvider;
    this.chatWebRtcConnectionLifecycleManagerProvider = chatWebRtcConnectionLifecycleManagerProvider;
    this.voIPWebRtcConnectionManagerProvider = voIPWebRtcConnectionManagerProvider;
    this.webRtcPushNotificationTokenManagerProvider = webRtcPushNotificationTokenManagerProvider;
    this.utilityInitializerProvider = utilityInitializerProvider;
    this.appReviewManagerLifecycleObserverProvider = appReviewManagerLifecycleObserverProvider;
    this.bleServiceStarterProvider = bleServiceStarterProvider;
    this.workManagerConfigurationsProvider = workManagerConfigurationsProvider;
    this.unicodeEmojisProvider = unicodeEmojisProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.upgradeRequiredLifecycleManagerProvider = upgradeRequiredLifecycleManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order; each parameter
   * has a distinct Provider type, so passing them in a different order fails to compile instead of
   * silently crossing two fields.
   */
  public static MembersInjector<SmartlifeApplication> create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<IValuesFetcher> valuesFetcherProvider, Provider<SMAPIManager> smapiManagerProvider,
      Provider<MqttService> mqttServiceProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationLib> idtmLibProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
      Provider<CallbackCallUtil> callbackCallUtilProvider,
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<ILogoutCleaning> logoutCleaningProvider, Provider<AppMigration> appMigrationProvider,
      Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider,
      Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider,
      Provider<WebRtcPushNotificationTokenManager> webRtcPushNotificationTokenManagerProvider,
      Provider<UtilityInitializers> utilityInitializerProvider,
      Provider<AppReviewManagerLifecycleObserver> appReviewManagerLifecycleObserverProvider,
      Provider<BleServiceStarter> bleServiceStarterProvider,
      Provider<Configuration> workManagerConfigurationsProvider,
      Provider<UnicodeEmojis> unicodeEmojisProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<UpgradeRequiredLifecycleManager> upgradeRequiredLifecycleManagerProvider) {
    return new SmartlifeApplication_MembersInjector(networkConfigurationProvider, valuesFetcherProvider, smapiManagerProvider, mqttServiceProvider, translationsRepositoryProvider, localisationManagerProvider, authenticationManagerProvider, idtmLibProvider, authenticationObservableProvider, callbackCallUtilProvider, kycRepositoryProvider, logoutCleaningProvider, appMigrationProvider, chatWebRtcConnectionLifecycleManagerProvider, voIPWebRtcConnectionManagerProvider, webRtcPushNotificationTokenManagerProvider, utilityInitializerProvider, appReviewManagerLifecycleObserverProvider, bleServiceStarterProvider, workManagerConfigurationsProvider, unicodeEmojisProvider, defaultPreferencesProvider, upgradeRequiredLifecycleManagerProvider);
  }

  /**
   * Each static inject method below does exactly one field write with no validation, so a null
   * argument simply leaves the field null; being public and static, any one can set a single field
   * without an injector instance, and the annotation string names the field it writes.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.appMigration")
  public static void injectAppMigration(SmartlifeApplication instance, AppMigration appMigration) {
    instance.appMigration = appMigration;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.appReviewManagerLifecycleObserver")
  public static void injectAppReviewManagerLifecycleObserver(SmartlifeApplication instance,
      AppReviewManagerLifecycleObserver appReviewManagerLifecycleObserver) {
    instance.appReviewManagerLifecycleObserver = appReviewManagerLifecycleObserver;
  }

  /**
   * Takes a Lazy rather than the manager itself, so the field holds a handle whose get() yields
   * the AuthenticationManager on first use; a caller holding a ready object must wrap it first.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.authenticationManager")
  public static void injectAuthenticationManager(SmartlifeApplication instance,
      Lazy<AuthenticationManager> authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.authenticationObservableProvider")
  public static void injectAuthenticationObservableProvider(SmartlifeApplication instance,
      IAuthenticationObservableProvider authenticationObservableProvider) {
    instance.authenticationObservableProvider = authenticationObservableProvider;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.bleServiceStarter")
  public static void injectBleServiceStarter(SmartlifeApplication instance,
      BleServiceStarter bleServiceStarter) {
    instance.bleServiceStarter = bleServiceStarter;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.callbackCallUtil")
  public static void injectCallbackCallUtil(SmartlifeApplication instance,
      CallbackCallUtil callbackCallUtil) {
    instance.callbackCallUtil = callbackCallUtil;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.chatWebRtcConnectionLifecycleManager")
  public static void injectChatWebRtcConnectionLifecycleManager(SmartlifeApplication instance,
      ChatWebRtcConnectionLifecycleManager chatWebRtcConnectionLifecycleManager) {
    instance.chatWebRtcConnectionLifecycleManager = chatWebRtcConnectionLifecycleManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.defaultPreferences")
  public static void injectDefaultPreferences(SmartlifeApplication instance,
      DefaultPreferences defaultPreferences) {
    instance.defaultPreferences = defaultPreferences;
  }

  /**
   * Same Lazy pattern as injectAuthenticationManager, applied to the field named idtmLib.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.idtmLib")
  public static void injectIdtmLib(SmartlifeApplication instance,
      Lazy<AuthenticationLib> idtmLib) {
    instance.idtmLib = idtmLib;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.kycRepository")
  public static void injectKycRepository(SmartlifeApplication instance,
      KYCRepository kycRepository) {
    instance.kycRepository = kycRepository;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.localisationManager")
  public static void injectLocalisationManager(SmartlifeApplication instance,
      LocalisationManager localisationManager) {
    instance.localisationManager = localisationManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.logoutCleaning")
  public static void injectLogoutCleaning(SmartlifeApplication instance,
      ILogoutCleaning logoutCleaning) {
    instance.logoutCleaning = logoutCleaning;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.mqttService")
  public static void injectMqttService(SmartlifeApplication instance, MqttService mqttService) {
    instance.mqttService = mqttService;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.networkConfiguration")
  public static void injectNetworkConfiguration(SmartlifeApplication instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.smapiManager")
  public static void injectSmapiManager(SmartlifeApplication instance,
      SMAPIManager smapiManager) {
    instance.smapiManager = smapiManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.translationsRepository")
  public static void injectTranslationsRepository(SmartlifeApplication instance,
      TranslationsRepository translationsRepository) {
    instance.translationsRepository = translationsRepository;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.unicodeEmojis")
  public static void injectUnicodeEmojis(SmartlifeApplication instance,
      UnicodeEmojis unicodeEmojis) {
    instance.unicodeEmojis = unicodeEmojis;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.upgradeRequiredLifecycleManager")
  public static void injectUpgradeRequiredLifecycleManager(SmartlifeApplication instance,
      UpgradeRequiredLifecycleManager upgradeRequiredLifecycleManager) {
    instance.upgradeRequiredLifecycleManager = upgradeRequiredLifecycleManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.utilityInitializer")
  public static void injectUtilityInitializer(SmartlifeApplication instance,
      UtilityInitializers utilityInitializer) {
    instance.utilityInitializer = utilityInitializer;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.valuesFetcher")
  public static void injectValuesFetcher(SmartlifeApplication instance,
      IValuesFetcher valuesFetcher) {
    instance.valuesFetcher = valuesFetcher;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.voIPWebRtcConnectionManager")
  public static void injectVoIPWebRtcConnectionManager(SmartlifeApplication instance,
      VoIPWebRtcConnectionManager voIPWebRtcConnectionManager) {
    instance.voIPWebRtcConnectionManager = voIPWebRtcConnectionManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.webRtcPushNotificationTokenManager")
  public static void injectWebRtcPushNotificationTokenManager(SmartlifeApplication instance,
      WebRtcPushNotificationTokenManager webRtcPushNotificationTokenManager) {
    instance.webRtcPushNotificationTokenManager = webRtcPushNotificationTokenManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.SmartlifeApplication.workManagerConfigurations")
  public static void injectWorkManagerConfigurations(SmartlifeApplication instance,
      Configuration workManagerConfigurations) {
    instance.workManagerConfigurations = workManagerConfigurations;
  }

  /**
   * Assigns all twenty-three fields in a fixed sequence. Twenty-one providers are resolved right
   * here with get() in the written order, so any side effects of building those objects happen
   * during this call and in this order, and reordering the lines changes when each dependency is
   * created. It does not check instance for null and returns nothing, so it must finish before the
   * application reads any of these fields.
   */
  @Override
  public void injectMembers(SmartlifeApplication instance) {
    // Resolved first; if any get() in this sequence throws, the fields after it stay unassigned
    // and the instance is left partly injected.
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectValuesFetcher(instance, valuesFetcherProvider.get());
    injectSmapiManager(instance, smapiManagerProvider.get());
    injectMqttService(instance, mqttServiceProvider.get());
    injectTranslationsRepository(instance, translationsRepositoryProvider.get());
    injectLocalisationManager(instance, localisationManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on the first
    // Lazy.get(), then caches the result and returns that same object afterwards, locking so that
    // concurrent first calls still create only one instance; no AuthenticationManager is built
    // during injection.
    injectAuthenticationManager(instance, DoubleCheck.lazy(authenticationManagerProvider));
    // A separate Lazy with its own cache, independent of the one above, so each of the two is
    // built only when its own handle is first read.
    injectIdtmLib(instance, DoubleCheck.lazy(idtmLibProvider));
    // Eager again: the authentication observable provider is fetched now even though the
    // authentication manager above is put off.
    injectAuthenticationObservableProvider(instance, authenticationObservableProvider.get());
    injectCallbackCallUtil(instance, callbackCallUtilProvider.get());
    injectKycRepository(instance, kycRepositoryProvider.get());
    injectLogoutCleaning(instance, logoutCleaningProvider.get());
    injectAppMigration(instance, appMigrationProvider.get());
    injectChatWebRtcConnectionLifecycleManager(instance, chatWebRtcConnectionLifecycleManagerProvider.get());
    injectVoIPWebRtcConnectionManager(instance, voIPWebRtcConnectionManagerProvider.get());
    injectWebRtcPushNotificationTokenManager(instance, webRtcPushNotificationTokenManagerProvider.get());
    injectUtilityInitializer(instance, utilityInitializerProvider.get());
    injectAppReviewManagerLifecycleObserver(instance, appReviewManagerLifecycleObserverProvider.get());
    injectBleServiceStarter(instance, bleServiceStarterProvider.get());
    // Although the field name is plural, this resolves one androidx.work Configuration, eagerly
    // like its neighbours.
    injectWorkManagerConfigurations(instance, workManagerConfigurationsProvider.get());
    injectUnicodeEmojis(instance, unicodeEmojisProvider.get());
    injectDefaultPreferences(instance, defaultPreferencesProvider.get());
    // Last assignment; once this returns every field listed above is set, the two lazy ones as
    // handles not yet resolved.
    injectUpgradeRequiredLifecycleManager(instance, upgradeRequiredLifecycleManagerProvider.get());
  }
}
