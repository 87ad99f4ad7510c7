/*
 * Builds the Dagger bindings for the kids-watch chat, voice and WebRTC code by wrapping concrete
 * classes behind the interface types other components ask for. Bindings marked @Singleton give one
 * shared instance per component, while unmarked ones build a new object on every injection.
 * Qualifiers (@Chat, @VoIP, @Named) let two bindings of the same type, such as the two WebSocket
 * instances, exist side by side. Some providers depend on others here: the voice-message uploader
 * chain and the voice recording player are assembled from objects this module also provides.
 */
package com.ixvoza.smartlife.kidswatch.di

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.SPreferenceSingleValueStorage
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory
import com.ixvoza.smartlife.kidswatch.chat.audio.AudioFileManager
import com.ixvoza.smartlife.kidswatch.chat.audio.AudioFileStorageCache
import com.ixvoza.smartlife.kidswatch.chat.audio.AudioRecorder
import com.ixvoza.smartlife.kidswatch.chat.audio.MediaPlayerWrapper
import com.ixvoza.smartlife.kidswatch.chat.audio.SmartlifeAudioPlayer
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceAudioPlayer
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceMessageRecorder
import com.ixvoza.smartlife.kidswatch.chat.audio.VoiceRecordingPlayer
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftMessageFactory
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessage
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.AudioContentUploadDelegate
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.VoiceMessageFileUploader
import com.ixvoza.smartlife.kidswatch.chat.webrtc.WebRtcContentServerClient
import com.ixvoza.smartlife.kidswatch.chat.webrtc.WebRtcFileUploader
import com.ixvoza.smartlife.kidswatch.settings.view.SettingsListFactory
import com.ixvoza.smartlife.localstorage.SPref
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.voip.peer.PeerConnectionWrapper
import com.ixvoza.smartlife.voip.peer.VoipPeerConnectionFactory
import com.ixvoza.smartlife.voip.usecase.SdpSignalStrengthMapper
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.di.Chat
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import com.ixvoza.smartlife.wrg.websocket.WebSocketNotificationMapper
import com.ixvoza.smartlife.wrg.websocket.WebSocketPingIntervalTask
import com.ixvoza.smartlife.wrg.websocket.WebSocketWrapper
import com.ixvoza.smartlife.wrg.websocket.model.WebSocketMessageMapper
import com.ixvoza.smartlife.wrg.websocket.network.WebSocketRequestFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

@Module
class KidsWatchProvidesModule {

    @Singleton
    @Provides
    fun provideVoiceMessageRecorder(): AudioRecorder = VoiceMessageRecorder()

    @Chat
    @Singleton
    @Provides
    fun provideChatWebSocketWrapper(
        webSocketNotificationMapper: WebSocketNotificationMapper,
        webSocketMessageMapper: WebSocketMessageMapper,
        httpClientFactory: HttpClientFactory,
        webSocketRequestFactory: WebSocketRequestFactory,
        timeProvider: TimeProvider
    ): WebSocket {
        // A fresh WebSocketPingIntervalTask is built per wrapper rather than injected, so the chat
        // and VoIP sockets never share ping state; only the label string passed last differs
        // between the two providers.
        return WebSocketWrapper(
            webSocketNotificationMapper,
            webSocketMessageMapper,
            httpClientFactory,
            webSocketRequestFactory,
            WebSocketPingIntervalTask(timeProvider = timeProvider),
            "WebSocket.Chat"
        )
    }

    @VoIP
    @Singleton
    @Provides
    fun provideVoIPWebSocketWrapper(
        webSocketNotificationMapper: WebSocketNotificationMapper,
        webSocketMessageMapper: WebSocketMessageMapper,
        httpClientFactory: HttpClientFactory,
        webSocketRequestFactory: WebSocketRequestFactory,
        timeProvider: TimeProvider
    ): WebSocket {
        return WebSocketWrapper(
            webSocketNotificationMapper,
            webSocketMessageMapper,
            httpClientFactory,
            webSocketRequestFactory,
            WebSocketPingIntervalTask(timeProvider = timeProvider),
            "WebSocket.VoIP"
        )
    }

    /**
     * Bound by name, so only injection points asking for "OutgoingPeerConnectionWrapper" receive
     * this one shared instance.
     */
    @Named("OutgoingPeerConnectionWrapper")
    @Singleton
    @Provides
    fun provideOutgoingPeerConnectionWrapper(
        voipPeerConnectionFactory: VoipPeerConnectionFactory,
        sdpSignalStrengthMapper: SdpSignalStrengthMapper
    ): PeerConnectionWrapper {
        return PeerConnectionWrapper(
            voipPeerConnectionFactory,
            sdpSignalStrengthMapper
        )
    }

    /**
     * One shared player instance; provideVoiceRecordingPlayer below receives this same object as
     * its player argument.
     */
    @Singleton
    @Provides
    fun provideSmartlifeAudioPlayer(
        dispatcherProvider: DispatcherProvider
    ): SmartlifeAudioPlayer {
        return MediaPlayerWrapper(dispatcherProvider)
    }

    @Singleton
    @Provides
    fun provideVoiceRecordingPlayer(
        dispatcherProvider: DispatcherProvider,
        exceptionReporter: ExceptionReporter,
        player: SmartlifeAudioPlayer
    ): VoiceRecordingPlayer {
        return VoiceAudioPlayer(dispatcherProvider, exceptionReporter, player)
    }

    /**
     * A single default-configured Gson is shared by everything that injects Gson from this
     * component.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Requires a Json bound elsewhere under the name "JsonWithNullSerialization"; a graph without
     * that binding fails to compile.
     */
    @Singleton
    @Provides
    fun provideWebSocketNotificationMapper(
        @Named("JsonWithNullSerialization") jsonWithNullSerialization: Json
    ): WebSocketNotificationMapper {
        return WebSocketNotificationMapper(jsonWithNullSerialization)
    }

    @Singleton
    @Provides
    fun provideDownloadManager(application: Application): DownloadManager {
        // getSystemService returns an untyped object, so the result is cast to DownloadManager.
        return application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Unscoped, so every injection builds a new DraftMessageFactory pointed at the app's cache
     * directory path.
     */
    @Provides
    fun provideDraftMessageFactory(application: Application): DraftMessageFactory {
        return DraftMessageFactory(application.cacheDir.absolutePath)
    }

    @Singleton
    @Provides
    fun provideSettingsListFactory(): SettingsListFactory = SettingsListFactory()

    @Singleton
    @Provides
    fun provideInMemoryStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<DraftVoiceMessage> {
        val storage = MemoryStorage<DraftVoiceMessage>(storageFactory.dispatcherProvider)
        storageFactory.storageItems.add(storage)
        return storage
    }

    /**
     * Unscoped, so each consumer gets its own AudioFileManager.
     */
    @Provides
    fun provideAudioFileStorageCache(): AudioFileStorageCache {
        return AudioFileManager()
    }

    /**
     * The WebRtcConfig is stored under the fixed key "KEY_WEB_RTC" in the WEB_RTC_CONFIG_PREFS
     * location, and the TypeToken keeps the generic type for deserialisation.
     */
    @Singleton
    @Provides
    fun provideWebRtcConfigPreferencesStorage(
        dispatcherProvider: DispatcherProvider
    ): SPreferenceSingleValueStorage<WebRtcConfig> {
        return SPreferenceSingleValueStorage<WebRtcConfig>(
            sPref = SPref.Builder().location(SPref.WEB_RTC_CONFIG_PREFS),
            key = "KEY_WEB_RTC",
            typeToken = object : TypeToken<WebRtcConfig>() {}.type,
            dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * Unscoped chain: each injection of VoiceMessageFileUploader builds a new
     * AudioContentUploadDelegate around a new WebRtcFileUploader, which in turn gets a new
     * WebRtcContentServerClient.
     */
    @Provides
    fun provideVoiceMessageUploadDelegate(webRtcFileUploader: WebRtcFileUploader): VoiceMessageFileUploader {
        return AudioContentUploadDelegate(webRtcFileUploader)
    }

    /**
     * Constructor order differs from the parameter order here: the dispatcher provider is passed
     * first, then the client factory, then the OkHttpClient.
     */
    @Provides
    fun provideWebRtcContentServerClient(
        httpClientFactory: HttpClientFactory,
        dispatcherProvider: DispatcherProvider,
        httpClient: OkHttpClient,
    ): WebRtcContentServerClient {
        return WebRtcContentServerClient(
            dispatcherProvider,
            httpClientFactory,
            httpClient
        )
    }

    @Provides
    fun provideWebRtcFileUploader(
        webRtcContentServerClient: WebRtcContentServerClient,
        webRtcConfigRepository: WebRtcConfigRepository,
        dispatcherProvider: DispatcherProvider
    ): WebRtcFileUploader {
        return WebRtcFileUploader(webRtcContentServerClient, webRtcConfigRepository, dispatcherProvider)
    }
}
