/*
 * Wraps the notification-preference Retrofit interface in a BaseService bound to the
 * notification-preference base URL, with TrustOnFirstUse certificate pinning built from
 * certificatePinningUrl. Each public call goes through buildResponseSuspend under
 * RequestType.NOTIFICATION_PREFERENCES with the shared options. buildResponseSuspend gives the
 * lambda the headers that it forwards to the Retrofit method.
 */
package com.ixvoza.smartlife.network.notificationslist

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.notificationslist.dtos.NotificationPreferenceDTO
import javax.inject.Inject

class NotificationPreferenceService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<INotificationPreferenceRetrofitServiceDefinition>(
    clazz = INotificationPreferenceRetrofitServiceDefinition::class.java,
    httpClientFactory = httpClientFactory,
    options = HttpClientFactory.Options(
        baseUrl = networkConfiguration.notificationPreferenceUrl,
        certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider = authenticationObservableProvider,
    errorListener = errorListener,
    securePreferences = securePreferences
) {
    /**
     * One Options instance is built per service and shared by both calls, so reads and writes go
     * through buildResponseSuspend with the same setting.
     */
    private val options: BaseService.Options = BaseService.Options(
        true
    )
    suspend fun getNotificationPreferences(
        deviceUid: String
    ): List<NotificationPreferenceDTO> {
        // The read passes the wrapped Response through unwrap, and its result is returned as the
        // preference list.
        return unwrap(
            buildResponseSuspend(RequestType.NOTIFICATION_PREFERENCES, options) { api.getNotificationPreference(headers = it, deviceUid = deviceUid) }
        )
    }

    suspend fun setNotificationPreference(
        deviceUid: String,
        notificationPreferenceDTO: NotificationPreferenceDTO
    ) {
        // The lambda captures deviceUid and the DTO and passes them to the PATCH call along with
        // the supplied headers.
        buildResponseSuspend(RequestType.NOTIFICATION_PREFERENCES, options) { api.setNotificationPreference(headers = it, deviceUid = deviceUid, content = notificationPreferenceDTO) }
    }
}
