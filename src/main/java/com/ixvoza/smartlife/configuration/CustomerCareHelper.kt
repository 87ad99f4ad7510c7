/*
 * Decides which customer-care contact channels (live chat, callback request, call us) a
 * CustomerCare configuration offers, and in what order. Each channel counts only when its enabled
 * flag is set and its type-specific fields pass validation. getEnabledChatTypes and
 * getFastChatTypesAllowed build ordered lists from the validity checks, and
 * shouldRedirectToContactSupport tests requested types against those lists. A null configuration
 * gives null, an empty list or false throughout.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.configuration.ChatItemType.CallbackRequest
import com.ixvoza.smartlife.configuration.ChatItemType.ChatLingual
import com.ixvoza.smartlife.configuration.ChatItemType.ChatSetup
import com.ixvoza.smartlife.configuration.ChatItemType.ChatUs
import com.ixvoza.smartlife.configuration.ChatItemType.LocalMarket
import com.ixvoza.smartlife.data.settings.help.types.CallbackType
import com.ixvoza.smartlife.data.settings.help.types.ChatType
import com.ixvoza.smartlife.data.ui.CustomerCare
import javax.inject.Inject

class CustomerCareHelper @Inject constructor() {
    /**
     * Maps the chat type alone and ignores isEnabled and url checks, so callers filter the result
     * against getEnabledChatTypes; a null config, a null chat or UNKNOWN all give null.
     */
    fun getActiveLiveChatItemType(customerCare: CustomerCare?): ChatItemType? {
        customerCare?.chat?.also {
            return when (it.type) {
                ChatType.GENESYS -> ChatSetup
                ChatType.CHAT_LINGUAL -> ChatLingual
                ChatType.LOCAL_MARKET -> LocalMarket
                ChatType.UNKNOWN -> null
            }
        }
        return null
    }

    fun getCallbackApiKey(customerCare: CustomerCare) = customerCare.callback?.apiKey.orEmpty()

    fun getCallbackType(customerCare: CustomerCare) = customerCare.callback?.type ?: CallbackType.UNKNOWN

    fun getCallbackTypeName(customerCare: CustomerCare) = getCallbackType(customerCare).value

    fun getCallbackUrl(customerCare: CustomerCare) = customerCare.callback?.url.orEmpty()

    /**
     * Order is fixed as live chat, then callback, then call us; for example, a valid enabled
     * GENESYS chat plus an enabled callUs gives [ChatSetup, ChatUs].
     */
    fun getEnabledChatTypes(customerCare: CustomerCare?): List<ChatItemType> {
        val chatTypes = mutableListOf<ChatItemType>()

        customerCare?.also {
            it.chat?.run {
                // isChatValid receives the outer CustomerCare, because `it` here still refers to
                // the customerCare lambda parameter rather than the chat receiver.
                if (isEnabled && isChatValid(it)) {
                    getActiveLiveChatItemType(it)?.also {
                        chatTypes.add(it)
                    }
                }
            }

            if (isCallbackChatValid(it)) {
                chatTypes.add(CallbackRequest())
            }

            it.callUs?.run {
                if (isEnabled) {
                    chatTypes.add(ChatUs)
                }
            }
        }

        return chatTypes
    }

    /**
     * Candidates keep the same live, callback, call-us order and survive only if the enabled list
     * contains them, which compares with equals, so the fresh CallbackRequest() must equal the one
     * added in getEnabledChatTypes.
     */
    fun getFastChatTypesAllowed(customerCare: CustomerCare?): List<ChatItemType> {
        val liveChatItemType = getActiveLiveChatItemType(customerCare)
        val enabledChatTypes = getEnabledChatTypes(customerCare)
        return listOfNotNull(liveChatItemType, CallbackRequest(), ChatUs).filter { enabledChatTypes.contains(it) }
    }

    /**
     * A CHAT_LINGUAL callback that is enabled and has a url but an empty apiKey yields false.
     */
    fun isCallbackChatValid(customerCare: CustomerCare?): Boolean {
        customerCare?.callback?.also {
            return when (it.type) {
                CallbackType.GENESYS -> it.isEnabled
                CallbackType.CHAT_LINGUAL ->
                    it.isEnabled &&
                        it.url.isNotEmpty() &&
                        it.apiKey.isNotEmpty()
                CallbackType.LOCAL_MARKET -> it.isEnabled && it.url.isNotEmpty()
                CallbackType.UNKNOWN -> false
            }
        }
        return false
    }

    fun shouldRedirectToContactSupport(
        customerCare: CustomerCare?,
        vararg types: ChatItemType,
    ): Boolean {
        customerCare?.also {
            val fastChatTypesAllowed = getFastChatTypesAllowed(it)

            val checkTypes = types.toMutableList()
            // With no explicit types, it checks the live chat, the callback when valid, and
            // ChatUs, so any single allowed channel returns true.
            if (types.isEmpty()) {
                getActiveLiveChatItemType(it)?.let { chat -> checkTypes.add(chat) }
                if (isCallbackChatValid(it)) checkTypes.add(CallbackRequest())
                checkTypes.add(ChatUs)
            }

            return checkTypes.any { type -> fastChatTypesAllowed.contains(type) }
        }
        return false
    }

    private fun isChatValid(customerCare: CustomerCare?): Boolean {
        customerCare?.chat?.also {
            return when (it.type) {
                ChatType.GENESYS -> true
                ChatType.CHAT_LINGUAL ->
                    it.url.isNotEmpty() &&
                        it.chatLingualApikey.isNotEmpty()
                ChatType.LOCAL_MARKET -> it.url.isNotEmpty()
                ChatType.UNKNOWN -> false
            }
        }
        return false
    }
}
