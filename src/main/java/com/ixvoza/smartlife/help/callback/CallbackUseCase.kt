/*
 * Sends a support callback request by a route chosen from the callback type in settings. The
 * GENESYS type fires a legacy APICalls request and emits LegacyError as a Left. LOCAL_MARKET and
 * CHAT_LINGUAL build a CallbackChatInfo and return the repository's stream. Any other type only
 * logs and emits LegacyError. All the work sits inside Flowable.defer, so nothing runs until the
 * stream is subscribed.
 */
package com.ixvoza.smartlife.help.callback

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.LegacyError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.help.types.CallbackType
import com.ixvoza.smartlife.dataaccess.legacy.APICalls
import com.ixvoza.smartlife.dataaccess.legacy.IRequestCallbackCallbacks
import com.ixvoza.smartlife.network.genesys.dto.CallbackChatInfo
import com.ixvoza.smartlife.translations.LocalisationManager
import io.reactivex.Flowable
import java.util.Locale
import javax.inject.Inject

class CallbackUseCase @Inject constructor(
    private val callbackRepository: CallbackRepository,
    private val languageMapping: LocalisationManager,
    private val settingsRepository: SettingsRepository,
    @Deprecated("This parameter should not be used, only for legacy reasons")
    val apiCalls: APICalls
) : FlowableUseCase<CallbackResponse, CallbackUseCase.Params>() {

    /**
     * Only the GENESYS route receives iRequestCallbackCallbacks. The chat routes ignore it and
     * also leave out lastName.
     */
    data class Params(
        val name: String,
        val lastName: String,
        val email: String,
        val subject: String,
        val text: String,
        val phoneNumber: String,
        val topic: String,
        val additionalInfo: String,
        val iRequestCallbackCallbacks: IRequestCallbackCallbacks? = null
    )

    override fun run(params: Params): Flowable<Either<GenericErrorType, CallbackResponse>> =
        Flowable.defer {
            val currentLanguageMapping = languageMapping.currentLanguageMapping

            val country = currentLanguageMapping.country.lowercase(Locale.getDefault())

            Logger.d("Doing a callback request for type=${settingsRepository.getCallbackType()}")

            when (settingsRepository.getCallbackType()) {
                CallbackType.GENESYS -> {
                    // The display name of the current locale's language, taken in English and
                    // uppercased. For example, a German locale gives "German", which becomes
                    // "GERMAN".
                    val language =
                        currentLanguageMapping.getLocale().getDisplayLanguage(Locale.ENGLISH).uppercase(Locale.getDefault())

                    apiCalls.sendCallbackRequest(
                        params.iRequestCallbackCallbacks,
                        settingsRepository.getCallbackTypeName(),
                        params.name,
                        params.lastName,
                        params.email,
                        params.subject,
                        params.text,
                        params.phoneNumber,
                        language,
                        country,
                        params.topic,
                        params.additionalInfo
                    )

                    // This stream always ends as a Left with LegacyError, whatever the request
                    // does. The only listener handed to sendCallbackRequest is
                    // params.iRequestCallbackCallbacks.
                    Flowable.just(LegacyError.left())
                }
                CallbackType.LOCAL_MARKET,
                CallbackType.CHAT_LINGUAL -> {
                    // Unlike the GENESYS route, this sends the language-country code rather than a
                    // language name. The target URL and API key come from settings.
                    val chatInfo = CallbackChatInfo(
                        params.name,
                        params.email,
                        params.subject,
                        params.text,
                        params.phoneNumber,
                        currentLanguageMapping.languageCountryCode,
                        country,
                        params.topic,
                        params.additionalInfo,
                        settingsRepository.getCallbackUrl(),
                        settingsRepository.getCallbackApiKey()
                    )
                    // The caller receives the repository's stream unchanged, together with the
                    // configured callback type name.
                    callbackRepository.requestChatCallback(chatInfo, settingsRepository.getCallbackTypeName())
                }
                else -> {
                    // Covers any other callback type: no request is sent and the stream fails with
                    // LegacyError.
                    Logger.d("Unknown callback request done...")

                    Flowable.just(LegacyError.left())
                }
            }
        }
}
