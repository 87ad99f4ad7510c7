/*
 * Builds ConversationViewModel instances for Dagger's injection graph. It holds 26 dependency
 * providers and resolves every one of them each time a view model is requested. The constructor
 * and create() only store the providers. get() pulls one value from each provider in a fixed order
 * and hands them to newInstance(), which calls the view model constructor. newInstance() also lets
 * a caller pass ready-made dependencies and skip the providers entirely. Between calls the factory
 * shares only the providers themselves, so whether two view models share a repository or use case
 * depends on what each provider returns.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.kidswatch.call.repository.VoiceMessageDialogStatusRepository;
import com.ixvoza.smartlife.kidswatch.chat.ChatWebRtcConnectionLifecycleManager;
import com.ixvoza.smartlife.kidswatch.chat.GetTelUriToFriendlyNameMappings;
import com.ixvoza.smartlife.kidswatch.chat.SendReadReceipts;
import com.ixvoza.smartlife.kidswatch.chat.SendTextChatMessage;
import com.ixvoza.smartlife.kidswatch.chat.VoiceRecordingPlayerManager;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatus;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatRepository;
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository;
import com.ixvoza.smartlife.kidswatch.chat.repository.EmojiRepository;
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository;
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.CheckIfFileExistUseCase;
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.RetryMultimediaDownloadUseCase;
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.EmojiUtils;
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.DeleteVoiceMessageUseCase;
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.RecordVoiceMessageUseCase;
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.SendVoiceMessageUseCase;
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.StopVoiceRecordingUseCase;
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.UploadVoiceAttachmentUseCase;
import com.ixvoza.smartlife.kidswatch.settings.repository.SettingsRepository;
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract for ConversationViewModel. Nothing here caches the product,
 * because get() always reaches a fresh constructor call. Any reuse of one view model across
 * requests therefore has to come from a scope or holder outside this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * Supplies the first constructor argument. This field and every one below hold a Provider rather
   * than an instance, so nothing is resolved until get() runs, and each get() resolves them all
   * again.
   */
  private final Provider<ChatConnectionStatus> chatConnectionStatusProvider;

  /**
   * GetMessagesUpdateUseCase_Factory also requests DispatcherProvider. The view model and the
   * message-update use case it receives may see the same dispatchers, but only if this provider is
   * bound to a shared instance.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Source of the MessageMapper. MessageMapper_Factory assembles that mapper's own dependencies,
   * including a MessageMediaContentUiModelMapper, the type
   * MessageMediaContentUiModelMapper_Factory produces.
   */
  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<EmojiRepository> emojiRepositoryProvider;

  /**
   * Both message use cases injected further down are also built from a MessageRepository. The view
   * model therefore reaches message data directly through this provider as well as indirectly
   * through those use cases.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider;

  private final Provider<SendTextChatMessage> sendTextChatMessageProvider;

  private final Provider<GetTelUriToFriendlyNameMappings> getTelUriToFriendlyNameMappingsProvider;

  private final Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider;

  /**
   * Distinct type from the chat WebRTC lifecycle manager above, so each goes to its own
   * constructor slot and can be bound independently.
   */
  private final Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider;

  private final Provider<SendReadReceipts> sendReadReceiptsProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<VoiceMessageDialogStatusRepository> voiceMessageDialogStatusRepositoryProvider;

  private final Provider<RecordVoiceMessageUseCase> recordVoiceMessageUseCaseProvider;

  private final Provider<StopVoiceRecordingUseCase> stopVoiceRecordingUseCaseProvider;

  private final Provider<VoiceRecordingPlayerManager> voiceRecordingPlayerManagerProvider;

  private final Provider<DeleteVoiceMessageUseCase> deleteVoiceMessageUseCaseProvider;

  private final Provider<UploadVoiceAttachmentUseCase> uploadVoiceAttachmentUseCaseProvider;

  private final Provider<SendVoiceMessageUseCase> sendVoiceMessageUseCaseProvider;

  /**
   * Provides the use case that GetInMemoryMessagesUseCase_Factory builds from a MessageRepository
   * and a MessageAttachmentsFileCache.
   */
  private final Provider<GetInMemoryMessagesUseCase> getInMemoryMessagesUseCaseProvider;

  /**
   * Provides the use case that GetMessagesUpdateUseCase_Factory builds from the same two
   * dependencies as the in-memory use case plus a DispatcherProvider.
   */
  private final Provider<GetMessagesUpdateUseCase> getMessagesUpdateUseCaseProvider;

  private final Provider<RetryMultimediaDownloadUseCase> retryMultimediaDownloadUseCaseProvider;

  private final Provider<CheckIfFileExistUseCase> checkIfFileExistUseCaseProvider;

  private final Provider<EmojiUtils> emojiUtilsProvider;

  /**
   * Stores the providers without checking them for null and without calling any of them. A null
   * provider is only noticed when get() dereferences it and throws a NullPointerException, so a
   * wiring mistake shows up on the first view model request rather than when the factory is built.
   */
  public ConversationViewModel_Factory(Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<SendTextChatMessage> sendTextChatMessageProvider,
      Provider<GetTelUriToFriendlyNameMappings> getTelUriToFriendlyNameMappingsProvider,
      Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider,
      Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider,
      Provider<SendReadReceipts> sendReadReceiptsProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<VoiceMessageDialogStatusRepository> voiceMessageDialogStatusRepositoryProvider,
      Provider<RecordVoiceMessageUseCase> recordVoiceMessageUseCaseProvider,
      Provider<StopVoiceRecordingUseCase> stopVoiceRecordingUseCaseProvider,
      Provider<VoiceRecordingPlayerManager> voiceRecordingPlayerManagerProvider,
      Provider<DeleteVoiceMessageUseCase> deleteVoiceMessageUseCaseProvider,
      Provider<UploadVoiceAttachmentUseCase> uploadVoiceAttachmentUseCaseProvider,
      Provider<SendVoiceMessageUseCase> sendVoiceMessageUseCaseProvider,
      Provider<GetInMemoryMessagesUseCase> getInMemoryMessagesUseCaseProvider,
      Provider<GetMessagesUpdateUseCase> getMessagesUpdateUseCaseProvider,
      Provider<RetryMultimediaDownloadUseCase> retryMultimediaDownloadUseCaseProvider,
      Provider<CheckIfFileExistUseCase> checkIfFileExistUseCaseProvider,
      Provider<EmojiUtils> emojiUtilsProvider) {
    // Plain assignments with no validation. Field names mirror parameter names, so each provider
    // lands in the field of its own declared type.
    this.chatConnectionStatusProvider = chatConnectionStatusProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.emojiRepositoryProvider = emojiRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.draftVoiceMessageRepositoryProvider = draftVoiceMessageRepositoryProvider;
    this.sendTextChatMessageProvider = sendTextChatMessageProvider;
    this.getTelUriToFriendlyNameMappingsProvider = getTelUriToFriendlyNameMappingsProvider;
    this.chatWebRtcConnectionLifecycleManagerProvider = chatWebRtcConnectionLifecycleManagerProvider;
    this.voIPWebRtcConnectionManagerProvider = voIPWebRtcConnectionManagerProvider;
    this.sendReadReceiptsProvider = sendReadReceiptsProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.voiceMessageDialogStatusRepositoryProvider = voiceMessageDialogStatusRepositoryProvider;
    this.recordVoiceMessageUseCaseProvider = recordVoiceMessageUseCaseProvider;
    this.stopVoiceRecordingUseCaseProvider = stopVoiceRecordingUseCaseProvider;
    this.voiceRecordingPlayerManagerProvider = voiceRecordingPlayerManagerProvider;
    this.deleteVoiceMessageUseCaseProvider = deleteVoiceMessageUseCaseProvider;
    this.uploadVoiceAttachmentUseCaseProvider = uploadVoiceAttachmentUseCaseProvider;
    this.sendVoiceMessageUseCaseProvider = sendVoiceMessageUseCaseProvider;
    this.getInMemoryMessagesUseCaseProvider = getInMemoryMessagesUseCaseProvider;
    this.getMessagesUpdateUseCaseProvider = getMessagesUpdateUseCaseProvider;
    this.retryMultimediaDownloadUseCaseProvider = retryMultimediaDownloadUseCaseProvider;
    this.checkIfFileExistUseCaseProvider = checkIfFileExistUseCaseProvider;
    this.emojiUtilsProvider = emojiUtilsProvider;
  }

  /**
   * Returns a new view model on every call, whose dependencies are whatever the providers yield at
   * that moment. If a provider creates a fresh object per call, two view models share nothing
   * through it. If it returns one long-lived instance, every view model gets that same instance.
   */
  @Override
  public ConversationViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in constructor-parameter
    // order, starting with the connection status and ending with the emoji utilities. If one
    // provider throws, the providers after it are never called and no view model is created.
    return newInstance(chatConnectionStatusProvider.get(), dispatcherProvider.get(), chatRepositoryProvider.get(), messageMapperProvider.get(), settingsRepositoryProvider.get(), emojiRepositoryProvider.get(), messageRepositoryProvider.get(), draftVoiceMessageRepositoryProvider.get(), sendTextChatMessageProvider.get(), getTelUriToFriendlyNameMappingsProvider.get(), chatWebRtcConnectionLifecycleManagerProvider.get(), voIPWebRtcConnectionManagerProvider.get(), sendReadReceiptsProvider.get(), smartAppAnalyticsProvider.get(), voiceMessageDialogStatusRepositoryProvider.get(), recordVoiceMessageUseCaseProvider.get(), stopVoiceRecordingUseCaseProvider.get(), voiceRecordingPlayerManagerProvider.get(), deleteVoiceMessageUseCaseProvider.get(), uploadVoiceAttachmentUseCaseProvider.get(), sendVoiceMessageUseCaseProvider.get(), getInMemoryMessagesUseCaseProvider.get(), getMessagesUpdateUseCaseProvider.get(), retryMultimediaDownloadUseCaseProvider.get(), checkIfFileExistUseCaseProvider.get(), emojiUtilsProvider.get());
  }

  /**
   * Static entry point for building the factory. It forwards the providers unchanged to the
   * constructor and adds no checks or caching, so a factory made here behaves exactly like one
   * made with new.
   */
  public static ConversationViewModel_Factory create(
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DraftVoiceMessageRepository> draftVoiceMessageRepositoryProvider,
      Provider<SendTextChatMessage> sendTextChatMessageProvider,
      Provider<GetTelUriToFriendlyNameMappings> getTelUriToFriendlyNameMappingsProvider,
      Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider,
      Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider,
      Provider<SendReadReceipts> sendReadReceiptsProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<VoiceMessageDialogStatusRepository> voiceMessageDialogStatusRepositoryProvider,
      Provider<RecordVoiceMessageUseCase> recordVoiceMessageUseCaseProvider,
      Provider<StopVoiceRecordingUseCase> stopVoiceRecordingUseCaseProvider,
      Provider<VoiceRecordingPlayerManager> voiceRecordingPlayerManagerProvider,
      Provider<DeleteVoiceMessageUseCase> deleteVoiceMessageUseCaseProvider,
      Provider<UploadVoiceAttachmentUseCase> uploadVoiceAttachmentUseCaseProvider,
      Provider<SendVoiceMessageUseCase> sendVoiceMessageUseCaseProvider,
      Provider<GetInMemoryMessagesUseCase> getInMemoryMessagesUseCaseProvider,
      Provider<GetMessagesUpdateUseCase> getMessagesUpdateUseCaseProvider,
      Provider<RetryMultimediaDownloadUseCase> retryMultimediaDownloadUseCaseProvider,
      Provider<CheckIfFileExistUseCase> checkIfFileExistUseCaseProvider,
      Provider<EmojiUtils> emojiUtilsProvider) {
    // The argument order must match the constructor's parameter order. Both lists hold 26
    // providers, and each declared type appears exactly once.
    return new ConversationViewModel_Factory(chatConnectionStatusProvider, dispatcherProvider, chatRepositoryProvider, messageMapperProvider, settingsRepositoryProvider, emojiRepositoryProvider, messageRepositoryProvider, draftVoiceMessageRepositoryProvider, sendTextChatMessageProvider, getTelUriToFriendlyNameMappingsProvider, chatWebRtcConnectionLifecycleManagerProvider, voIPWebRtcConnectionManagerProvider, sendReadReceiptsProvider, smartAppAnalyticsProvider, voiceMessageDialogStatusRepositoryProvider, recordVoiceMessageUseCaseProvider, stopVoiceRecordingUseCaseProvider, voiceRecordingPlayerManagerProvider, deleteVoiceMessageUseCaseProvider, uploadVoiceAttachmentUseCaseProvider, sendVoiceMessageUseCaseProvider, getInMemoryMessagesUseCaseProvider, getMessagesUpdateUseCaseProvider, retryMultimediaDownloadUseCaseProvider, checkIfFileExistUseCaseProvider, emojiUtilsProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies, bypassing every provider. Because
   * get() routes through here, this method is the single place where the view model's argument
   * order is fixed for provider-based construction.
   */
  public static ConversationViewModel newInstance(ChatConnectionStatus chatConnectionStatus,
      DispatcherProvider dispatcher, ChatRepository chatRepository, MessageMapper messageMapper,
      SettingsRepository settingsRepository, EmojiRepository emojiRepository,
      MessageRepository messageRepository,
      DraftVoiceMessageRepository draftVoiceMessageRepository,
      SendTextChatMessage sendTextChatMessage,
      GetTelUriToFriendlyNameMappings getTelUriToFriendlyNameMappings,
      ChatWebRtcConnectionLifecycleManager chatWebRtcConnectionLifecycleManager,
      VoIPWebRtcConnectionManager voIPWebRtcConnectionManager, SendReadReceipts sendReadReceipts,
      SmartAppAnalytics smartAppAnalytics,
      VoiceMessageDialogStatusRepository voiceMessageDialogStatusRepository,
      RecordVoiceMessageUseCase recordVoiceMessageUseCase,
      StopVoiceRecordingUseCase stopVoiceRecordingUseCase,
      VoiceRecordingPlayerManager voiceRecordingPlayerManager,
      DeleteVoiceMessageUseCase deleteVoiceMessageUseCase,
      UploadVoiceAttachmentUseCase uploadVoiceAttachmentUseCase,
      SendVoiceMessageUseCase sendVoiceMessageUseCase,
      GetInMemoryMessagesUseCase getInMemoryMessagesUseCase,
      GetMessagesUpdateUseCase getMessagesUpdateUseCase,
      RetryMultimediaDownloadUseCase retryMultimediaDownloadUseCase,
      CheckIfFileExistUseCase checkIfFileExistUseCase, EmojiUtils emojiUtils) {
    // The argument order must track the ConversationViewModel constructor exactly. Adding or
    // removing a dependency means changing the field list, the constructor, create(), get() and
    // this call together, or the lists will drift apart.
    return new ConversationViewModel(chatConnectionStatus, dispatcher, chatRepository, messageMapper, settingsRepository, emojiRepository, messageRepository, draftVoiceMessageRepository, sendTextChatMessage, getTelUriToFriendlyNameMappings, chatWebRtcConnectionLifecycleManager, voIPWebRtcConnectionManager, sendReadReceipts, smartAppAnalytics, voiceMessageDialogStatusRepository, recordVoiceMessageUseCase, stopVoiceRecordingUseCase, voiceRecordingPlayerManager, deleteVoiceMessageUseCase, uploadVoiceAttachmentUseCase, sendVoiceMessageUseCase, getInMemoryMessagesUseCase, getMessagesUpdateUseCase, retryMultimediaDownloadUseCase, checkIfFileExistUseCase, emojiUtils);
  }
}
