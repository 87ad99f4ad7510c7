/*
 * Loads the avatar catalogue from avatarsBaseUrl, with null in place of a certificate pinning
 * configuration. Both methods call getApi() directly instead of going through buildResponse, so no
 * header map or request options reach these calls. Each method unwraps the Retrofit Response into
 * the avatar list.
 */
package com.ixvoza.smartlife.network.kidswatch.avatars

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.kidswatch.dtos.AvatarsDTOItem
import io.reactivex.Single
import javax.inject.Inject

internal class AvatarRetrofitService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
) : BaseService<AvatarService>(
    AvatarService::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.avatarsBaseUrl,
        null
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    /**
     * Rx form that returns a Single; the deprecation points callers to getAvatarsSuspend.
     */
    @Deprecated("Use 'getAvatarsSuspend' instead")
    fun getAvatars(): Single<List<AvatarsDTOItem>> = getApi().getAvatars().unwrap()

    /**
     * Suspends until the response arrives and returns the unwrapped list directly rather than
     * wrapped in a Single.
     */
    suspend fun getAvatarsSuspend(): List<AvatarsDTOItem> = getApi().getAvatarsSuspend().unwrap()
}
