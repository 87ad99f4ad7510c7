package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.MQTTPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.mqtt.model.BrokerCertificate
import com.ixvoza.smartlife.mqtt.model.Certificate
import com.ixvoza.smartlife.mqtt.model.CertificateSigningRequest
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

/**
 * Calls to the mobile certificate broker go to mobileCertificateBrokerUrl, with certificate
 * pinning configured as trust on first use against certificatePinningUrl.
 */
class MqttCertificateBrokerService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val mqttPreferences: MQTTPreferences,
    private val dispatcherProvider: DispatcherProvider
) :
    BaseService<MobileCertificateBrokerRetrofitServiceDefinition>(
        MobileCertificateBrokerRetrofitServiceDefinition::class.java,
        httpClientFactory = httpClientFactory,
        options = HttpClientFactory.Options(
            baseUrl = networkConfiguration.mobileCertificateBrokerUrl,
            certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(
                url = networkConfiguration.certificatePinningUrl
            )
        ),
        authenticationObservableProvider,
        errorListener,
        securePreferences
    ) {

    /**
     * Both calls share one Options instance, so they always pass the same
     * retryOnAuthenticationFailure setting to buildResponseSuspend.
     */
    private val options: Options = Options(hpkpCertificatePinning = true)

    companion object {
        private const val TOO_MANY_REQUESTS_HTTP_CODE = 429
    }

    /**
     * Unlike mobileCertificateFromCsr, a 429 response here gets no retry handling in this class.
     */
    suspend fun describeCertificateFromCsr(certficateId: String): BrokerCertificate =
        withContext(dispatcherProvider.io()) {
            unwrap(
                buildResponseSuspend(
                    requestType = RequestType.MOBILE_CERTIFICATE_BROKER,
                    options = options
                ) { headers ->
                    api.describeCertificateFromCsr(
                        headers,
                        certificateId = certficateId
                    )
                }
            )
        }

    suspend fun mobileCertificateFromCsr(csr: CertificateSigningRequest): Certificate =
        withContext(dispatcherProvider.io()) {
            unwrap(
                buildResponseSuspend(
                    requestType = RequestType.MOBILE_CERTIFICATE_BROKER,
                    options = options
                ) { headers ->
                    flow {
                        // wrap the call to a mobileCertificateFromCsr API in a local `flow` builder, so
                        // we can catch Http status 429 http response; retryWhen below re-collects
                        // this local flow builder if a TooManyRequestsException is thrown before
                        // this local flow gets its first item emitted into it
                        val mobileCertificateFromCsrResponse = api.mobileCertificateFromCsr(
                            headers,
                            csr
                        )

                        // process Http status 429 http response by throwing
                        // TooManyRequestsException via this local flow
                        if (mobileCertificateFromCsrResponse.code() == TOO_MANY_REQUESTS_HTTP_CODE)
                            // Only this exception is retried. Any other failed status, or a
                            // success without a body, becomes an IllegalStateException below and
                            // is not retried.
                            throw TooManyRequestsException()

                        // process a successful http response with a body by emitting the
                        // MOBILE_CERTIFICATE_BROKER response upstream via this local flow
                        if (
                            mobileCertificateFromCsrResponse.isSuccessful
                            && mobileCertificateFromCsrResponse.body() != null
                        )
                            emit(mobileCertificateFromCsrResponse)
                        else
                            throw IllegalStateException(mobileCertificateFromCsrResponse.message().toString())
                    }.retryWhen { cause, attempt ->
                        // retry this local flow only if TooManyRequestsException was thrown and
                        // the configured maximum number of retry attempts has not been reached
                        if (cause is TooManyRequestsException &&
                            attempt < mqttPreferences.certificateBrokerMaximumRetryAttempts - 1L
                        ) {
                            // wait at random between the configured minimum and maximum retry
                            // intervals before retrying this local flow
                            val randomMillis = Random.nextLong(
                                mqttPreferences.certificateBrokerMinimumRetryInterval,
                                mqttPreferences.certificateBrokerMaximumRetryInterval
                            )
                            // nextLong excludes the upper bound and throws
                            // IllegalArgumentException unless the minimum is below the maximum.
                            // For example, 1000 and 3000 give a wait of 1000 to 2999 ms. The
                            // random spread keeps clients from retrying in step.
                            delay(randomMillis)

                            // attempt starts at 0, so with a maximum of 3 the request runs at most
                            // 3 times, retrying after attempts 0 and 1. A maximum of 1 or less
                            // never retries.
                            true
                        } else {
                            // Returning false makes first() rethrow the cause, including the last
                            // TooManyRequestsException once the retries run out.
                            false
                        }
                    }
                        .first() // collect the emitted item (MOBILE_CERTIFICATE_BROKER response)
                }
            )
        }
}
