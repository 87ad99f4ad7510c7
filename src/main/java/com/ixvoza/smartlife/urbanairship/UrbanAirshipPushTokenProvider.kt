/*
 * Supplies the registration push token by reading the FCM ID from the application's values fetcher
 * on every call, with no caching.
 */
package com.ixvoza.smartlife.urbanairship

import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.wrg.registration.RegistrationPushTokenProvider
import javax.inject.Inject

class UrbanAirshipPushTokenProvider @Inject constructor() : RegistrationPushTokenProvider {

    override fun getPushTokenId(): String =
        SmartlifeApplication.instance.valuesFetcher.fcmId
}
