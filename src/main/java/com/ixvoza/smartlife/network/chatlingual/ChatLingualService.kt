/*
 * Sends a callback request to the chat service as a multipart POST. requestCallback turns a
 * CallbackChatInfo into form parts and hands them to the Retrofit call, together with headers that
 * BaseService's buildResponse supplies to the lambda. The Single that buildResponse yields is
 * passed through unwrap before it is returned. The target URL comes from callbackInfo on each
 * call, while the service's base URL is the configured callbackUrl.
 */
package com.ixvoza.smartlife.network.chatlingual

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.NetworkRequestInfo
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.chatlingual.dtos.CallbackChatLingualRequestResponseDTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.genesys.dto.CallbackChatInfo
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import okhttp3.MultipartBody

/**
 * Constructor arguments go straight to BaseService; callbackUrl gets a trailing slash because
 * Retrofit base URLs must end in one.
 */
class ChatLingualService(
    httpClientFactory: HttpClientFactory,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    callbackUrl: String
) : BaseService<IChatRetrofitServiceDefinition>(
    IChatRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options("$callbackUrl/", null),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {

    /**
     * Taken from the factory at construction; requestCallback writes each call's target URL into
     * it.
     */
    private val networkRequestInfo: NetworkRequestInfo = httpClientFactory.networkRequestInfo

    fun requestCallback(callbackInfo: CallbackChatInfo): Single<CallbackChatLingualRequestResponseDTO> {

        // The target is stored on the factory's networkRequestInfo; the request below takes it
        // from callbackInfo, as building the client on first use resets that base URL.
        networkRequestInfo.baseUrl = callbackInfo.urlToRequest
        val list = mutableListOf<MultipartBody.Part>()

        // Name, email, subject and text each become a part under their own field name.
        list.add(MultipartBody.Part.createFormData(NAME_FORM, callbackInfo.name))
        list.add(MultipartBody.Part.createFormData(ADDRESS_FORM, callbackInfo.email))
        list.add(MultipartBody.Part.createFormData(SUBJECT_FORM, callbackInfo.subject))
        list.add(MultipartBody.Part.createFormData(TEXT_FORM, callbackInfo.text))
        // The remaining values all share the userData part name and are encoded as key=value text;
        // if a value is null, the string template writes the text null.
        list.add(MultipartBody.Part.createFormData(USER_DATA, "$COUNTRY_FORM=${callbackInfo.country}"))
        list.add(MultipartBody.Part.createFormData(USER_DATA, "$LANGUAGE_FORM=${callbackInfo.language}"))
        list.add(MultipartBody.Part.createFormData(USER_DATA, "$PHONE_FORM=${callbackInfo.phoneNumber}"))
        list.add(MultipartBody.Part.createFormData(USER_DATA, "$TOPIC_FORM=${callbackInfo.topic}"))
        list.add(MultipartBody.Part.createFormData(USER_DATA, "$ADDITIONAL_INFO_FORM=${callbackInfo.additionalInfo}"))

        // The Options flag and the header map both come from BaseService, and the parts list is
        // captured by the lambda.
        return unwrap(
            buildResponse(
                RequestType.CHAT_LINGUAL,
                Options(
                    true,
                )
            ) { headers ->
                callbackInfo.apiKey?.apply {

                    // The API key part is appended only when buildResponse runs the lambda, and
                    // only for a non-null, non-empty key.
                    if (isNotEmpty()) {
                        list.add(MultipartBody.Part.createFormData(API_KEY, this))
                    }
                }
                // The @Url argument overrides the client's base URL for this call.
                api.requestChatLingualCallback(headers, list, callbackInfo.urlToRequest)
            }
        )
    }
}
