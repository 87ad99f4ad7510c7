/*
 * Builds a map from each one-to-one chat id in the first emitted WebRTC config to the name of that
 * chat's device. Each chat is looked up in the device repository and turned into a single-entry
 * map. These maps are merged into one result. Chats whose device cannot be found are reported as
 * non-fatal and skipped.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.kidswatch.chat.webrtc.NonFatalErrorException
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject

internal class GetTelUriToFriendlyNameMappings @Inject constructor(
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val repository: DeviceRepository,
    private val exceptionReporter: ExceptionReporter
) {

    operator fun invoke(): Single<Map<String, String>> = getOneToOneChatMappings()

    private fun getOneToOneChatMappings(): Single<Map<String, String>> =
        webRtcConfigRepository.getWebRtcConfigUpdates().firstOrError()
            .filter { it.chatConfig != null }.toObservable()
            .map { it.chatConfig!!.oneToOneChats }
            .flatMapIterable { it }
            .flatMapMaybe { mapOneToOneChatToDeviceName(it) }
            .collectInto<Map<String, String>>(mutableMapOf()) { container, itemMap ->
                (container as MutableMap<String, String>).putAll(itemMap)
            }

    private fun mapOneToOneChatToDeviceName(oneToOneChat: WebRtcConfig.ChatConfig.OneToOneChat) = repository.getDevice(
        oneToOneChat.deviceId.id
    )
        .firstOrError()
        .toMaybe()
        .onErrorResumeNext { exception: Throwable ->
            when (exception) {
                is NoSuchElementException -> {
                    exceptionReporter.recordException(NonFatalErrorException(exception.message))
                    Maybe.empty()
                }

                else -> Maybe.error(exception)
            }
        }
        .map { device -> mapOf(oneToOneChat.chatId.id!! to device.name) }
}
