/*
 * Wraps the partner-account Retrofit calls in RxJava streams for the rest of the app. Each public
 * method has BaseService.buildResponse run one API call with the PARTNER_ACCOUNT request type and
 * one shared options object, and the lambda passes the header map it receives on as the request
 * headers. The two read calls are unwrapped, while link and unlink become Completables. Clients
 * use the account-linking base URL with trust-on-first-use certificate pinning.
 */
package com.ixvoza.smartlife.network.partneraccounts

import android.net.Uri
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.Server5XXException
import com.ixvoza.smartlife.network.UserDeniedPermissionsException
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.partneraccounts.dtos.AuthorizationDTO
import com.ixvoza.smartlife.network.partneraccounts.dtos.LinkAccountDTO
import com.ixvoza.smartlife.network.partneraccounts.dtos.PartnerAccountDTO
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PartnerAccountsService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<IPartnerAccountsRetrofitServiceDefinition>(
    IPartnerAccountsRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(networkConfiguration.accountLinkingBaseUrl, CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)),
    authenticationObservableProvider, errorListener, securePreferences
) {

    private val options = BaseService.Options(true)

    fun getPartnerAuthorizationLink(partnerName: String): Single<AuthorizationDTO> =
        buildResponse(RequestType.PARTNER_ACCOUNT, options) {
            // The name is percent-encoded here because the interface marks this path segment as
            // already encoded, so Retrofit will not escape it again.
            api.getPartnerAuthorizationLink(it, Uri.encode(partnerName))
        }.unwrap()

    fun linkPartnerAccount(partnerName: String, authorizationUrl: String): Completable =
        buildResponse(RequestType.PARTNER_ACCOUNT, options) {
            // The name is passed raw because this path parameter uses Retrofit's default encoding.
            api.linkPartnerAccount(it, partnerName, LinkAccountDTO(authorizationUrl))
        }.flatMapCompletable {
            // Maps the status to an outcome: 400 gives UserDeniedPermissionsException and 401 to
            // 499 give a plain Exception. Every other unsuccessful code, such as 302 or 503, gives
            // Server5XXException.
            when {
                it.isSuccessful -> Completable.complete()
                it.code() == 400 -> Completable.error(UserDeniedPermissionsException())
                it.code() in 401..499 -> Completable.error(Exception())
                else -> Completable.error(Server5XXException())
            }
        }

    fun listPartnerAccounts(partnerName: String): Single<List<PartnerAccountDTO>> =
        buildResponse(RequestType.PARTNER_ACCOUNT, options) {
            api.listPartnerAccounts(it, Uri.encode(partnerName))
        }.unwrap()

    fun unlinkPartnerAccount(partnerName: String): Completable =
        buildResponse(RequestType.PARTNER_ACCOUNT, options) {
            // Single.toCompletable ignores the emitted Response, so only the stream's success or
            // error remains.
            api.unlinkPartnerAccount(it, partnerName)
        }.toCompletable()
}
