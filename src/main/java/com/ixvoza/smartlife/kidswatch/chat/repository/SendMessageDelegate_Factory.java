/*
 * Builds SendMessageDelegate objects for the dependency injection graph from six Provider handles,
 * one per constructor argument. create stores the providers without resolving them, get resolves
 * all six and hands them to newInstance, and newInstance calls the constructor directly, so hand
 * wiring can skip providers entirely. The factory keeps no state beyond the providers and never
 * caches the delegate it returns.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;
import com.ixvoza.smartlife.wrg.registration.chat.ChatWrgErrorDelegate;
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Chat qualifier is used on the injected dependencies, so
 * the graph must offer a Chat-qualified binding for them rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.wrg.di.Chat")
@DaggerGenerated
public final class SendMessageDelegate_Factory implements Factory<SendMessageDelegate> {
  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider;

  private final Provider<WrgService> wrgServiceProvider;

  private final Provider<ChatWrgErrorDelegate> wrgErrorDelegateProvider;

  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public SendMessageDelegate_Factory(Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider,
      Provider<WrgService> wrgServiceProvider,
      Provider<ChatWrgErrorDelegate> wrgErrorDelegateProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.webRtcChatDetailsProvider = webRtcChatDetailsProvider;
    this.wrgServiceProvider = wrgServiceProvider;
    this.wrgErrorDelegateProvider = wrgErrorDelegateProvider;
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public SendMessageDelegate get() {
    // Each call resolves every provider once, in constructor order, and builds a fresh delegate;
    // whether the six dependencies are shared instances depends on their own bindings, not on this
    // factory.
    return newInstance(webRtcConfigRepositoryProvider.get(), webRtcChatDetailsProvider.get(), wrgServiceProvider.get(), wrgErrorDelegateProvider.get(), chatSessionRepositoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static SendMessageDelegate_Factory create(
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider,
      Provider<WrgService> wrgServiceProvider,
      Provider<ChatWrgErrorDelegate> wrgErrorDelegateProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    // Only wraps the providers; nothing is resolved until get is called, so dependency instances
    // are built lazily after the graph is assembled.
    return new SendMessageDelegate_Factory(webRtcConfigRepositoryProvider, webRtcChatDetailsProvider, wrgServiceProvider, wrgErrorDelegateProvider, chatSessionRepositoryProvider, smartAppAnalyticsProvider);
  }

  public static SendMessageDelegate newInstance(
      WebRtcConfigRepository webRtcConfigRepository,
      WebRtcSessionDetailsProvider webRtcChatDetails, WrgService wrgService,
      ChatWrgErrorDelegate wrgErrorDelegate, ChatSessionRepository chatSessionRepository,
      SmartAppAnalytics smartAppAnalytics) {
    // Argument order must match the SendMessageDelegate constructor, and no null checks are made
    // here.
    return new SendMessageDelegate(webRtcConfigRepository, webRtcChatDetails, wrgService, wrgErrorDelegate, chatSessionRepository, smartAppAnalytics);
  }
}
