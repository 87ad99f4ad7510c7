/*
 * Exposes a suspend call that fetches a trusted-contact list through the Retrofit interface, which
 * BaseService builds against the contacts base URL with trust-on-first-use certificate pinning.
 * The call switches to the IO dispatcher and lets buildResponseSuspend supply the headers for the
 * CONTACTS request type. It percent-encodes the id and passes the Response to unwrap, which yields
 * the TrustedContactDTO.
 */
package com.ixvoza.smartlife.network.contacts.trusted.service

import android.net.Uri
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.contacts.dtos.trusted.TrustedContactDTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import javax.inject.Inject
import kotlinx.coroutines.withContext

class TrustedContactService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val dispatcherProvider: DispatcherProvider
) : BaseService<ITrustedContactRetrofitServiceDefinition>(
    clazz = ITrustedContactRetrofitServiceDefinition::class.java,
    httpClientFactory = httpClientFactory,
    options = HttpClientFactory.Options(
        baseUrl = networkConfiguration.contactsBaseUrl,
        certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(
            url = networkConfiguration.certificatePinningUrl
        )
    ),
    authenticationObservableProvider = authenticationObservableProvider,
    errorListener = errorListener,
    securePreferences = securePreferences
) {

    /**
     * Request options shared by getTrustedContact; they set the hpkpCertificatePinning flag on top
     * of the trust-on-first-use pinning configured for the client.
     */
    private val options = Options(
        hpkpCertificatePinning = true
    )

    /**
     * Runs the whole request on the IO dispatcher, so callers can invoke it from any coroutine
     * context.
     */
    suspend fun getTrustedContact(contactListTypeId: String): TrustedContactDTO = withContext(dispatcherProvider.io()) {
        // The lambda receives the headers map from buildResponseSuspend and forwards it unchanged
        // as the @HeaderMap argument.
        buildResponseSuspend(RequestType.CONTACTS, options) {
            api.getTrustedContact(
                headers = it,
                // encoded here because the query parameter is declared as already encoded
                contactListTypeId = Uri.encode(contactListTypeId)
            )
        }.unwrap()
    }
}
