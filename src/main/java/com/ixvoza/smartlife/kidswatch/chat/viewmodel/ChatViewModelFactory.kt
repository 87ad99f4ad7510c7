/*
 * Builds ChatViewModel instances for ViewModelProvider by combining injected dependencies with two
 * screen values read from a Bundle. Call bind before create, because create passes both stored
 * values through requireNotNull and an unbound factory throws IllegalArgumentException. bind
 * returns the factory itself, so it can be chained straight into the provider call.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.notifications.NotificationsGateway
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.kidswatch.chat.NeoChatPerformanceTrace
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatus
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatRepository
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import com.ixvoza.smartlife.voip.VoIPConnectionStatus
import com.ixvoza.smartlife.voip.permission.CallPermissionStatusRepository
import javax.inject.Inject

class ChatViewModelFactory @Inject internal constructor(
    private val voIPConnectionStatus: VoIPConnectionStatus,
    private val chatConnectionStatus: ChatConnectionStatus,
    private val chatRepository: ChatRepository,
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val avatarRepository: AvatarRepository,
    private val chatMapper: ChatMapper,
    private val notificationsGateway: NotificationsGateway,
    private val dispatcherProvider: DispatcherProvider,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val deepLinkRepository: DeepLinkRepository,
    private val callPermissionStatusRepository: CallPermissionStatusRepository,
    private val neoChatPerformanceTrace: NeoChatPerformanceTrace
) : ViewModelProvider.Factory {

    /**
     * Both fields stay null until bind runs and keep the last bound values, so every later create
     * reuses them.
     */
    private var isOwned: Boolean? = null
    private var deviceUid: String? = null

    fun bind(bundle: Bundle): ChatViewModelFactory = apply {
        // getBoolean yields false for a missing key, so isOwned is never null after bind.
        isOwned = bundle.getBoolean("KEY_OWNED")
        // getString yields null for a missing key, which then makes create fail on requireNotNull.
        deviceUid = bundle.getString("EXTRA_DEVICE_UID")
    }

    /**
     * A ChatViewModel is returned whatever modelClass asks for, so the cast to T is unchecked,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatViewModel(
            voIPConnectionStatus,
            chatConnectionStatus,
            chatRepository,
            sharedDevicesRepository,
            avatarRepository,
            chatMapper,
            notificationsGateway,
            dispatcherProvider,
            smartAppAnalytics,
            requireNotNull(isOwned),
            requireNotNull(deviceUid),
            deepLinkRepository,
            callPermissionStatusRepository,
            neoChatPerformanceTrace
        ) as T
}
