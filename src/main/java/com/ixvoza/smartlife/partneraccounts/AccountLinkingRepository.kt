/*
 * Wraps the partner accounts network service for account linking, mapping its responses into
 * AuthorizationUrls and AccountLinkingStatus and passing link and unlink calls through as
 * Completables. Because the class is a singleton, the LinkPartnerResult it holds in memory stays
 * visible to every caller sharing the instance until it is replaced or cleared with null.
 */
package com.ixvoza.smartlife.partneraccounts

import com.ixvoza.smartlife.network.partneraccounts.PartnerAccountsService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountLinkingRepository @Inject constructor(
    private val api: PartnerAccountsService
) {

    var linkPartnerResult: LinkPartnerResult? = null
    /**
     * The JVM name is changed because the property's own setter already uses setLinkPartnerResult
     * on the JVM, and two methods with that signature would clash.
     */
    @JvmName("setLinkPartnerResultCompat") fun setLinkPartnerResult(result: LinkPartnerResult?) { linkPartnerResult = result }

    fun getAccountLinkingAuthorizationUrl(partnerName: String): Single<AuthorizationUrls> =
        api.getPartnerAuthorizationLink(partnerName).map {
            // Only the web view's URL and redirect URI are kept from the response.
            AuthorizationUrls(
                it.authorizationWebView.url,
                it.authorizationWebView.redirectUri
            )
        }

    fun linkPartnerAccount(partnerName: String, authorizationUrl: String): Completable =
        api.linkPartnerAccount(partnerName, authorizationUrl)

    fun unlinkPartnerAccount(partnerName: String): Completable =
        api.unlinkPartnerAccount(partnerName)

    fun getAccountLinkingStatus(partnerName: String): Single<AccountLinkingStatus> =
        api.listPartnerAccounts(partnerName).map {
            // Takes the status of the first entry whose partnerName matches. When nothing matches,
            // including an empty list, the status is the literal "NOT_FOUND", so the Single still
            // succeeds rather than erroring.
            AccountLinkingStatus.Success(
                it.firstOrNull { it.partnerName == partnerName }?.status ?: "NOT_FOUND"
            )
        }

    data class LinkPartnerResult(
        val partnerName: String,
        val partnerLinkingResult: PartnerLinkingResult
    )

    sealed class PartnerLinkingResult {
        object Success : PartnerLinkingResult()
        object Error : PartnerLinkingResult()
    }
}
