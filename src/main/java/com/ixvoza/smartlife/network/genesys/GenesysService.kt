/*
 * Sends a callback request to the Genesys endpoint as a multipart form and returns the reply in an
 * RxJava Single. GenesysService binds IGenesysRetrofitServiceDefinition to BaseService.
 * BaseService builds the client from the Genesys base URL, with trust-on-first-use pinning made
 * from the pinning URL. requestCallback turns each CallbackInfo field into one form part and
 * passes the parts, with the header map that buildResponse supplies, to the Retrofit call. Form
 * names come from the file-level constants, and five fields go as key=value text under one shared
 * userData name.
 */
package com.ixvoza.smartlife.network.genesys

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.genesys.dto.CallbackInfo
import com.ixvoza.smartlife.network.genesys.dto.CallbackRequestResponseDTO
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

class GenesysService @Inject constructor(
        httpClientFactory: HttpClientFactory,
        networkConfiguration: NetworkConfiguration,
        authenticationObservableProvider: IAuthenticationObservableProvider,
        errorListener: INetworkErrorListener,
        securePreferences: SecurePreferences
) : BaseService<IGenesysRetrofitServiceDefinition>(
        IGenesysRetrofitServiceDefinition::class.java,
        httpClientFactory = httpClientFactory,
        options = HttpClientFactory.Options(
                baseUrl = networkConfiguration.genesysBaseUrl,
                certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(
                        networkConfiguration.certificatePinningUrl
                )
        ),
        authenticationObservableProvider = authenticationObservableProvider,
        errorListener = errorListener,
        securePreferences = securePreferences
) {

    /**
     * Default options, reused for every request this class sends through buildResponse.
     */
    private val options = BaseService.Options()

    fun requestCallback(
        callbackInfo: CallbackInfo
    ): Single<Response<CallbackRequestResponseDTO>> {
        // buildResponse calls this lambda with a header map as it, and the call is tagged
        // RequestType.GENESYS; the map is forwarded as the request headers.
        return buildResponse(RequestType.GENESYS, options) {
            val firstNameForm = MultipartBody.Part.createFormData(FIRST_NAME_FORM, callbackInfo.firstName)
            val lastNameForm = MultipartBody.Part.createFormData(LAST_NAME_FORM, callbackInfo.lastName)
            // The email value is sent under the fromAddress form name.
            val addressForm = MultipartBody.Part.createFormData(ADDRESS_FORM, callbackInfo.email)
            val subjectForm = MultipartBody.Part.createFormData(SUBJECT_FORM, callbackInfo.subject)
            val textForm = MultipartBody.Part.createFormData(TEXT_FORM, callbackInfo.text)
            // These five parts all share the userData name and carry key=value text, so a country
            // of DE is sent as a userData part with the value country=DE. Retrofit keeps them as
            // separate parts.
            val country = MultipartBody.Part.createFormData(USER_DATA, "$COUNTRY_FORM=${callbackInfo.country}")
            val language = MultipartBody.Part.createFormData(USER_DATA, "$LANGUAGE_FORM=${callbackInfo.language}")
            val phone = MultipartBody.Part.createFormData(USER_DATA, "$PHONE_FORM=${callbackInfo.phoneNumber}")
            val topic = MultipartBody.Part.createFormData(USER_DATA, "$TOPIC_FORM=${callbackInfo.topic}")
            val additionalInfo = MultipartBody.Part.createFormData(USER_DATA, "$ADDITIONAL_INFO_FORM=${callbackInfo.additionalInfo}")
            // Arguments are named to match the interface, and the body lists the parts in the
            // interface's parameter order, not the order they were built here.
            api.requestCallback(
                    map = it,
                    firstName = firstNameForm,
                    lastName = lastNameForm,
                    fromAddress = addressForm,
                    subject = subjectForm,
                    text = textForm,
                    phone = phone,
                    language = language,
                    country = country,
                    topic = topic,
                    additionalInfo = additionalInfo
            )
        }
    }

}

private const val FIRST_NAME_FORM = "firstName"
private const val LAST_NAME_FORM = "lastName"
private const val ADDRESS_FORM = "fromAddress"
private const val SUBJECT_FORM = "subject"
private const val TEXT_FORM = "text"
/**
 * Shared form name for the five key=value user data parts.
 */
private const val USER_DATA = "userData"
private const val COUNTRY_FORM = "country"
/**
 * Keys are sent exactly as written, so Language and Phone keep their capital letters inside the
 * userData values.
 */
private const val LANGUAGE_FORM = "Language"
private const val PHONE_FORM = "Phone"
private const val TOPIC_FORM = "topic"
private const val ADDITIONAL_INFO_FORM = "additionalInfo"
