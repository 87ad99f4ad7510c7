/*
 * Builds DashboardViewModel objects for Dagger's dependency graph from seventeen injected
 * providers, one per constructor argument. The graph calls create once with the providers, then
 * calls get whenever a view model is needed. get asks every provider for a value and passes the
 * results, by position, to newInstance, which calls the DashboardViewModel constructor. The
 * factory shares no state between calls beyond the stored providers, so every get yields a
 * distinct view model. Any reuse of the view model across screens or configuration changes has to
 * come from whatever holds the result, not from this class.
 */
package com.ixvoza.smartlife.dashboard;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.dashboard.carousel.CarouselUseCase;
import com.ixvoza.smartlife.dashboard.tracker.usecases.PollDeviceActivatingStateUseCase;
import com.ixvoza.smartlife.data.feature.AlternativePaymentsFeature;
import com.ixvoza.smartlife.dataaccess.SubscriptionPermissionsUseCase;
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.kidswatch.chat.ChatWebRtcConnectionLifecycleManager;
import com.ixvoza.smartlife.kidswatch.chat.NeoChatPerformanceTrace;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.voip.registration.VoIPDeRegisterUseCase;
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager;
import com.ixvoza.smartlife.wrg.registration.chat.ChatDeRegisterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped, with no qualified inputs;
 * the factory keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  // Each of the seventeen provider fields is final, set once in the constructor and read only in
  // get, so every dependency is resolved lazily at the moment a view model is built.
  private final Provider<CarouselUseCase> carouselUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  // The field name and the newInstance parameter name differ from each other; they are matched by
  // position in get, not by name, so renaming either one changes nothing at run time.
  private final Provider<PollDeviceActivatingStateUseCase> pollingDeviceActivatingStateUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  // If this provider is backed by DashboardUseCase_Factory, each view model gets its own
  // DashboardUseCase. Building it also pulls a fresh value from each of that factory's nine
  // providers, nested inside this factory's get.
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider;

  private final Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider;

  // Passed to newInstance as the localisedString parameter; the get prefix belongs to the field
  // name only and does not mean the provider is called here.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<ChatDeRegisterUseCase> chatDeRegisterUseCaseProvider;

  private final Provider<VoIPDeRegisterUseCase> voIPDeRegisterUseCaseProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<AlternativePaymentsFeature> alternativePaymentsFeatureProvider;

  private final Provider<SubscriptionPermissionsUseCase> subscriptionPermissionsUseCaseProvider;

  private final Provider<NeoChatPerformanceTrace> neoChatPerformanceTraceProvider;

  private final Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider;

  // The last provider, so its value is resolved after all the others in get.
  private final Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider;

  // Stores the providers without calling them. Construction therefore never fails on a missing
  // dependency; that surfaces only when get runs.
  public DashboardViewModel_Factory(Provider<CarouselUseCase> carouselUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PollDeviceActivatingStateUseCase> pollingDeviceActivatingStateUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider,
      Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<ChatDeRegisterUseCase> chatDeRegisterUseCaseProvider,
      Provider<VoIPDeRegisterUseCase> voIPDeRegisterUseCaseProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<AlternativePaymentsFeature> alternativePaymentsFeatureProvider,
      Provider<SubscriptionPermissionsUseCase> subscriptionPermissionsUseCaseProvider,
      Provider<NeoChatPerformanceTrace> neoChatPerformanceTraceProvider,
      Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider,
      Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider) {
    // The assignments run in parameter order and have no side effects, so their order does not
    // matter; the order of the get calls in get is what decides resolution order.
    this.carouselUseCaseProvider = carouselUseCaseProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.pollingDeviceActivatingStateUseCaseProvider = pollingDeviceActivatingStateUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.chatWebRtcConnectionLifecycleManagerProvider = chatWebRtcConnectionLifecycleManagerProvider;
    this.voIPWebRtcConnectionManagerProvider = voIPWebRtcConnectionManagerProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.chatDeRegisterUseCaseProvider = chatDeRegisterUseCaseProvider;
    this.voIPDeRegisterUseCaseProvider = voIPDeRegisterUseCaseProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.alternativePaymentsFeatureProvider = alternativePaymentsFeatureProvider;
    this.subscriptionPermissionsUseCaseProvider = subscriptionPermissionsUseCaseProvider;
    this.neoChatPerformanceTraceProvider = neoChatPerformanceTraceProvider;
    this.somethingWentWrongAnalyticsSenderProvider = somethingWentWrongAnalyticsSenderProvider;
    this.dashboardDeviceReloadStateHolderProvider = dashboardDeviceReloadStateHolderProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Arguments are evaluated left to right, so the seventeen providers are queried in field
    // order, from the carousel use case to the reload state holder. An exception from any provider
    // stops the remaining calls and no view model is built. Each get triggers all seventeen
    // lookups, so the cost of a get is the sum of the providers' costs.
    return newInstance(carouselUseCaseProvider.get(), authenticationManagerProvider.get(), defaultPreferencesProvider.get(), pollingDeviceActivatingStateUseCaseProvider.get(), smartAppAnalyticsProvider.get(), dashboardUseCaseProvider.get(), chatWebRtcConnectionLifecycleManagerProvider.get(), voIPWebRtcConnectionManagerProvider.get(), getLocalisedStringProvider.get(), chatDeRegisterUseCaseProvider.get(), voIPDeRegisterUseCaseProvider.get(), deepLinkRepositoryProvider.get(), alternativePaymentsFeatureProvider.get(), subscriptionPermissionsUseCaseProvider.get(), neoChatPerformanceTraceProvider.get(), somethingWentWrongAnalyticsSenderProvider.get(), dashboardDeviceReloadStateHolderProvider.get());
  }

  // Static entry point the graph uses in place of the constructor; it forwards all seventeen
  // providers unchanged.
  public static DashboardViewModel_Factory create(
      Provider<CarouselUseCase> carouselUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<PollDeviceActivatingStateUseCase> pollingDeviceActivatingStateUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider,
      Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<ChatDeRegisterUseCase> chatDeRegisterUseCaseProvider,
      Provider<VoIPDeRegisterUseCase> voIPDeRegisterUseCaseProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<AlternativePaymentsFeature> alternativePaymentsFeatureProvider,
      Provider<SubscriptionPermissionsUseCase> subscriptionPermissionsUseCaseProvider,
      Provider<NeoChatPerformanceTrace> neoChatPerformanceTraceProvider,
      Provider<SomethingWentWrongAnalyticsSender> somethingWentWrongAnalyticsSenderProvider,
      Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider) {
    return new DashboardViewModel_Factory(carouselUseCaseProvider, authenticationManagerProvider, defaultPreferencesProvider, pollingDeviceActivatingStateUseCaseProvider, smartAppAnalyticsProvider, dashboardUseCaseProvider, chatWebRtcConnectionLifecycleManagerProvider, voIPWebRtcConnectionManagerProvider, getLocalisedStringProvider, chatDeRegisterUseCaseProvider, voIPDeRegisterUseCaseProvider, deepLinkRepositoryProvider, alternativePaymentsFeatureProvider, subscriptionPermissionsUseCaseProvider, neoChatPerformanceTraceProvider, somethingWentWrongAnalyticsSenderProvider, dashboardDeviceReloadStateHolderProvider);
  }

  // Builds a view model from dependencies already in hand, skipping the providers. The argument
  // order is the constructor's order, and nothing checks for null.
  public static DashboardViewModel newInstance(CarouselUseCase carouselUseCase,
      AuthenticationManager authenticationManager, DefaultPreferences defaultPreferences,
      PollDeviceActivatingStateUseCase pollDeviceActivatingStateUseCase,
      SmartAppAnalytics smartAppAnalytics, DashboardUseCase dashboardUseCase,
      ChatWebRtcConnectionLifecycleManager chatWebRtcConnectionLifecycleManager,
      VoIPWebRtcConnectionManager voIPWebRtcConnectionManager, LocalisedStringV2 localisedString,
      ChatDeRegisterUseCase chatDeRegisterUseCase, VoIPDeRegisterUseCase voIPDeRegisterUseCase,
      DeepLinkRepository deepLinkRepository, AlternativePaymentsFeature alternativePaymentsFeature,
      SubscriptionPermissionsUseCase subscriptionPermissionsUseCase,
      NeoChatPerformanceTrace neoChatPerformanceTrace,
      SomethingWentWrongAnalyticsSender somethingWentWrongAnalyticsSender,
      DashboardDeviceReloadStateHolder dashboardDeviceReloadStateHolder) {
    // The seventeen parameter types are all distinct, so a swapped argument here or in get would
    // fail to compile rather than silently wire the wrong dependency.
    return new DashboardViewModel(carouselUseCase, authenticationManager, defaultPreferences, pollDeviceActivatingStateUseCase, smartAppAnalytics, dashboardUseCase, chatWebRtcConnectionLifecycleManager, voIPWebRtcConnectionManager, localisedString, chatDeRegisterUseCase, voIPDeRegisterUseCase, deepLinkRepository, alternativePaymentsFeature, subscriptionPermissionsUseCase, neoChatPerformanceTrace, somethingWentWrongAnalyticsSender, dashboardDeviceReloadStateHolder);
  }
}
