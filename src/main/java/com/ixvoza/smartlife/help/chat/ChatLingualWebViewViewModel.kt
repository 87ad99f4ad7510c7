/*
 * Drives a web-view chat screen. The chat page URL is built once, when the view model is created.
 * It carries the API key when the type is CHAT_LINGUAL, plus a JSON formdata parameter made from
 * the stored name, mobile number, country and language. The view calls startChatLingual,
 * loadFinished and errorLoading to move through the load states. It calls closeChat repeatedly to
 * step through the close handshake, running the JavaScript function named in each CloseState and
 * reporting the result back. Load events are ignored once any CloseState is set.
 */
package com.ixvoza.smartlife.help.chat

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.cache.shared.plusNotNullOrEmpty
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.help.types.ChatType
import com.ixvoza.smartlife.data.ui.Chat
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.translations.LocalisationManager
import java.net.URL
import javax.inject.Inject

class ChatLingualWebViewViewModel @Inject constructor(private val localisationManager : LocalisationManager) : BaseViewModel() {

    companion object {
        private const val QUERY_API_KEY_FIELD = "apikey"
        private const val FORM_DATA_FIELD = "formdata"

        private const val JS_FUNCTION_IN_PROGRESS = "window.cl.inProgress"
        private const val JS_FUNCTION_END_CHAT = "window.cl.endChat"

        private const val FORM_DATA_FIELD_NAME = "name"
        private const val FORM_DATA_FIELD_MOBILE_NUMBER = "mobileNumber"
        private const val FORM_DATA_FIELD_COUNTRY = "country"
        private const val FORM_DATA_FIELD_LANGUAGE = "language"
    }

    /**
     * Idle is the resting state, LoadState follows the page load, and CloseState steps through the
     * close handshake, which ends at CloseChat.
     */
    sealed class ChatLingualWebViewChatState {
        object Idle: ChatLingualWebViewChatState()

        sealed class LoadState : ChatLingualWebViewChatState() {
            data class StartLoading(val chatLingualUrl : String) : LoadState()
            object Loaded : LoadState()
            object ErrorLoading : LoadState()
        }

        sealed class CloseState: ChatLingualWebViewChatState() {
            data class CallJsFuncChatInProgress(val chatInProgressFunction : String) : CloseState()
            object ConfirmCanCloseChat : CloseState()
            data class CallJsFuncEndChat(val endChatFunction : String) : CloseState()
            object CloseChat : CloseState()
        }
    }

    private var _chatState = MutableLiveData<ChatLingualWebViewChatState>()
    val chatState : LiveData<ChatLingualWebViewChatState> = _chatState
    /**
     * Computed once at construction, so later changes to settings or preferences are not picked
     * up; null means the URL could not be built.
     */
    private var chatLingualUrl = getChatLingualUrl()

    init {
        _chatState.value = ChatLingualWebViewChatState.Idle
    }

    /**
     * Skips empty values, so blank fields are left out of the form JSON rather than sent as empty
     * strings.
     */
    private fun HashMap<String, String>.appendFieldData(field: String, value: String) {
        if (value.isNotEmpty()) {
            this[field] = value
        }
    }

    private fun cancelClosingChat() {
        // Returns to Idle only from ConfirmCanCloseChat or a non-close state; once a JavaScript
        // call or the final close is pending, the close flow is left untouched.
        if(_chatState.value !is ChatLingualWebViewChatState.CloseState.CallJsFuncChatInProgress &&
            _chatState.value !is ChatLingualWebViewChatState.CloseState.CallJsFuncEndChat &&
            _chatState.value !is ChatLingualWebViewChatState.CloseState.CloseChat) {
            _chatState.value = ChatLingualWebViewChatState.Idle
        }
    }

    private fun getChatLingualUrl() : String? {
        return try {
            // Any exception in this block, including a missing customer-care or chat setting or a
            // malformed URL, is caught below and yields null.
            val url = Uri.parse(getChatSettings().url).buildUpon()
            if(getChatSettings().type == ChatType.CHAT_LINGUAL) {
                url.appendQueryParameter(QUERY_API_KEY_FIELD, getChatSettings().chatLingualApikey)
            }
            url.appendQueryParameter(FORM_DATA_FIELD, getFormData())
            val uri = url.build()
            // The round trip through java.net.URL throws MalformedURLException for a string
            // without a known protocol, so such a setting also ends as null.
            URL(uri.toString()).toString()
        } catch (e : Exception) {
            Logger.e(e, "Invalid Chat Lingual URL")
            null
        }
    }

    private fun getChatSettings(): Chat = SettingsRepository.getInstance().settings.customerCare!!.chat!!

    private fun getFormData(): String {
        val name = getFullName()
        val mobile = SecurePreferences().MSISDN
        val country = DefaultPreferences().countryCode
        val language = localisationManager.retrieveCountryLocalisation(country)
        Logger.d("Chat lingual data ->\nName: $name\nMobile: $mobile\nCountry: $country\nLanguage: $language")

        // HTML escaping is disabled so characters such as < > & = stay literal in the JSON;
        // appendQueryParameter URL-encodes the whole value afterwards.
        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()

        // A LinkedHashMap keeps insertion order, so keys appear as name, mobileNumber, country,
        // language; an empty mobile number gives {"name":…,"country":…,"language":…}.
        val formData = linkedMapOf<String, String>()
        formData.appendFieldData(FORM_DATA_FIELD_NAME, name)
        formData.appendFieldData(FORM_DATA_FIELD_MOBILE_NUMBER, mobile)
        formData.appendFieldData(FORM_DATA_FIELD_COUNTRY, country)
        formData.appendFieldData(FORM_DATA_FIELD_LANGUAGE, language.languageCountryCode)
        val formDataJson = gson.toJson(formData)
        Logger.d("Chat lingual form data -> $formDataJson")

        return formDataJson
    }

    private fun getFullName(): String {
        val name = SecurePreferences().userInfo.customerName
        // Prefers the stored full name; only when it is null or empty are the given and family
        // names combined.
        if(!StringUtils.isNullOrEmpty(name))
            return name

        val userInfo = SecurePreferences().userInfo
        return plusNotNullOrEmpty(userInfo.customerGivenName, userInfo.customerFamilyName)
    }

    fun closeChat(inProgress: Boolean = false, canCloseChat: Boolean = false) {
        // Each call advances the handshake from the current state, using the two flags to report
        // the JavaScript results; any other state, including Idle and the load states, starts with
        // CallJsFuncChatInProgress.
        when(_chatState.value) {
            is ChatLingualWebViewChatState.CloseState.CallJsFuncChatInProgress -> {
                // When inProgress is false there is no conversation to confirm, so the chat closes
                // at once.
                if(inProgress) {
                    _chatState.value = ChatLingualWebViewChatState.CloseState.ConfirmCanCloseChat
                } else {
                    finishChat()
                }
            }

            is ChatLingualWebViewChatState.CloseState.ConfirmCanCloseChat -> {
                if(canCloseChat) {
                    // notifyEndChat decides whether the page is asked to end the chat through
                    // window.cl.endChat before closing.
                    if(getChatSettings().notifyEndChat)
                        _chatState.value = ChatLingualWebViewChatState.CloseState.CallJsFuncEndChat(JS_FUNCTION_END_CHAT)
                    else
                        finishChat()
                } else {
                    // A declined confirmation returns to Idle.
                    cancelClosingChat()
                }
            }

            else -> _chatState.value = ChatLingualWebViewChatState.CloseState.CallJsFuncChatInProgress(JS_FUNCTION_IN_PROGRESS)
        }
    }

    fun errorLoading() {
        // The duplicate check stops ErrorLoading from being posted again to observers on repeated
        // load errors.
        if(_chatState.value !is ChatLingualWebViewChatState.CloseState && _chatState.value !is ChatLingualWebViewChatState.LoadState.ErrorLoading)
            _chatState.value = ChatLingualWebViewChatState.LoadState.ErrorLoading
    }

    fun finishChat() {
        _chatState.value = ChatLingualWebViewChatState.CloseState.CloseChat
    }

    fun isChatLingualUrl(url: String) : Boolean {
        // Exact string match against the built URL; when there is no URL, every address is
        // reported as not being the chat page.
        return if(chatLingualUrl.isNullOrEmpty()) false else chatLingualUrl == url
    }

    fun loadFinished() {
        // Can replace ErrorLoading with Loaded, but never overrides a close state.
        if(_chatState.value !is ChatLingualWebViewChatState.CloseState)
            _chatState.value = ChatLingualWebViewChatState.LoadState.Loaded
    }

    fun startChatLingual() {
        if(getChatSettings().type == ChatType.LOCAL_MARKET)
            Logger.d("Starting LocalChat in $chatLingualUrl")
        else
            Logger.d("Starting ChatLingual in $chatLingualUrl")
        // A start request during closing is ignored; a missing URL goes straight to ErrorLoading,
        // so the view is never asked to load null.
        if(_chatState.value !is ChatLingualWebViewChatState.CloseState) {
            if (chatLingualUrl.isNullOrEmpty()) {
                _chatState.value = ChatLingualWebViewChatState.LoadState.ErrorLoading
            } else {
                _chatState.value = ChatLingualWebViewChatState.LoadState.StartLoading(chatLingualUrl!!)
            }
        }
    }
}
