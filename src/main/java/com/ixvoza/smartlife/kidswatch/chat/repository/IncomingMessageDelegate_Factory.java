/*
 * Supplies IncomingMessageDelegate instances to Dagger from the largest dependency set among these
 * factories. The dependencies are the message repository, the WRG service and its chat error
 * delegate, WebRTC configuration, the chat session repository, the authentication manager, a time
 * source, analytics and an IncomingMessageFactory. Providers arrive through create or the
 * constructor and are held unchanged. get() resolves all nine in parameter order and passes them
 * to newInstance, so every get() builds a fresh delegate.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;
import com.ixvoza.smartlife.wrg.registration.chat.ChatWrgErrorDelegate;
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncomingMessageDelegate_Factory implements Factory<IncomingMessageDelegate> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<WrgService> wrgServiceProvider;

  private final Provider<ChatWrgErrorDelegate> wrgErrorDelegateProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // Named timeProvider rather than following the other fields' suffix pattern. It is still a
  // Provider wrapping a TimeProvider, and get() unwraps it like the others.
  private final Provider<TimeProvider> timeProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  // Provides IncomingMessageFactory, whose constructor also takes a TimeProvider. The delegate
  // therefore reaches a time source both directly and through the factory it receives.
  private final Provider<IncomingMessageFactory> incomingMessageFactoryProvider;

  // Stores the nine providers without resolving them, so constructing this factory never triggers
  // construction of any dependency.
  public IncomingMessageDelegate_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<WrgService> wrgServiceProvider,
      Provider<ChatWrgErrorDelegate> wrgErrorDelegateProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<IncomingMessageFactory> incomingMessageFactoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.wrgServiceProvider = wrgServiceProvider;
    this.wrgErrorDelegateProvider = wrgErrorDelegateProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.timeProvider = timeProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.incomingMessageFactoryProvider = incomingMessageFactoryProvider;
  }

  @Override
  public IncomingMessageDelegate get() {
    // Resolves the nine providers in the exact order of the delegate's constructor. Values are
    // fetched anew on each call, so the delegate receives whatever instances those providers
    // return at that moment, whether shared or new.
    return newInstance(messageRepositoryProvider.get(), wrgServiceProvider.get(), wrgErrorDelegateProvider.get(), webRtcConfigRepositoryProvider.get(), chatSessionRepositoryProvider.get(), authenticationManagerProvider.get(), timeProvider.get(), smartAppAnalyticsProvider.get(), incomingMessageFactoryProvider.get());
  }

  public static IncomingMessageDelegate_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<WrgService> wrgServiceProvider,
      Provider<ChatWrgErrorDelegate> wrgErrorDelegateProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<IncomingMessageFactory> incomingMessageFactoryProvider) {
    return new IncomingMessageDelegate_Factory(messageRepositoryProvider, wrgServiceProvider, wrgErrorDelegateProvider, webRtcConfigRepositoryProvider, chatSessionRepositoryProvider, authenticationManagerProvider, timeProvider, smartAppAnalyticsProvider, incomingMessageFactoryProvider);
  }

  // Lets code that already owns all nine dependencies build a delegate directly, with no providers
  // involved.
  public static IncomingMessageDelegate newInstance(MessageRepository messageRepository,
      WrgService wrgService, ChatWrgErrorDelegate wrgErrorDelegate,
      WebRtcConfigRepository webRtcConfigRepository, ChatSessionRepository chatSessionRepository,
      AuthenticationManager authenticationManager, TimeProvider timeProvider,
      SmartAppAnalytics smartAppAnalytics, IncomingMessageFactory incomingMessageFactory) {
    return new IncomingMessageDelegate(messageRepository, wrgService, wrgErrorDelegate, webRtcConfigRepository, chatSessionRepository, authenticationManager, timeProvider, smartAppAnalytics, incomingMessageFactory);
  }
}
