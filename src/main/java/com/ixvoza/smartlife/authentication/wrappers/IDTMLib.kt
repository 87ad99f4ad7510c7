/*
 * Adapts the IdtmLib SDK to the AuthenticationLib interface. One SDK instance is created with the
 * wrapper, and each interface call becomes an SDK call with the config object it needs. initialize
 * builds an InitConfig from the client id, the redirect URI, the ACR lists and the merged scope
 * list. authenticate and fetchAccessToken share one AuthConfig path, and logout forwards the
 * Application. The environment comes from the build flavor in both the constructor and initialize.
 */
package com.ixvoza.smartlife.authentication.wrappers

import android.app.Application
import com.ixvoza.idtmlib.IdtmLib
import com.ixvoza.idtmlib.observers.AuthenticateObserver
import com.ixvoza.idtmlib.observers.InitializeObserver
import com.ixvoza.idtmlib.utils.AuthConfig
import com.ixvoza.idtmlib.utils.EnvironmentType
import com.ixvoza.idtmlib.utils.InitConfig
import com.ixvoza.smartlife.authentication.AuthenticationLib
import com.ixvoza.smartlife.authentication.BuildConfig
import com.ixvoza.smartlife.data.settings.IdtmParams

internal class IDTMLib(
        private val application: Application,
        loggingEnabled: Boolean,
        private val clientId: String,
        private val openIdRedirectUri: String
) : AuthenticationLib {

    /**
     * Created once during construction and shared by every call below; getEnvironmentType reads
     * only BuildConfig, so it gives the same result here and in initialize.
     */
    val instance: IdtmLib = IdtmLib(application, getEnvironmentType(), loggingEnabled)

    private fun getEnvironmentType(): EnvironmentType {
        return if (isPreProd()) EnvironmentType.PREPROD_AWS else EnvironmentType.PROD_AWS
    }

    private fun isPreProd(): Boolean {
        // Any flavor outside these three selects production; for example, a flavor named
        // "acceptanceProd" gives PROD_AWS.
        return BuildConfig.FLAVOR in listOf("acceptancePreProd", "latestPreProd", "mock")
    }

    /**
     * Scope and ACR lists sent to the SDK; the public scope groups are merged into
     * ID_GATEWAY_SCOPE, and the private ACR lists serve as defaults in initialize.
     */
    private companion object {
        val ID_FIRMWARE_SCOPE: List<String> = listOf("CIOT_DEVICE_FIRMWARE_READ", "CIOT_DEVICE_FIRMWARE_WRITE")
        val ID_ACTIVITY_SCOPE: List<String> = listOf("CIOT_ACTIVITY_READ", "CIOT_ACTIVITY_DELETE")
        val ID_SHARE_DEVICE_SCOPE: List<String> = listOf("IOT_SHARES_READ", "IOT_SHARES_WRITE")
        private val ID_GATEWAY_ACR_MOBILE = listOf("urn:vodafone:loa:bronze:network:ok", "urn:vodafone:loa:bronze:otp", "urn:vodafone:loa:silver:pwd")
        private val ID_GATEWAY_ACR_WIFI = listOf("urn:vodafone:loa:bronze:ok", "urn:vodafone:loa:bronze:otp", "urn:vodafone:loa:silver:pwd")
        val ID_GATEWAY_COMMON_SCOPE: List<String> = listOf("openid", "email", "phone", "address", "profile", "kyc", "OPENID_MARKET", "local_sub", "offline_access",
                "IOT_CLIENTS_DETAIL_GET", "IOT_DEVICES_PRODUCT_READ", "IOT_DEVICES_REGISTRATION_READ", "IOT_DEVICES_WRITE", "IOT_IMAGES_DOWNLOAD",
                "IOT_IMAGES_UPLOAD", "IOT_USER_READ", "OPENID_TOKEN_SHARING_PRODUCER", "USER_PAYMENT_METHODS_MANAGE", "USER_PAYMENT_METHODS_AVAILABILITY",
                "USERINFO_UPDATE_KYC_STATUS", "TRUSTED_CONTACTS_READ", "TRUSTED_CONTACTS_WRITE", "CIOT_INVOICES_READ", "DOWNLOAD_ALL", "CIOT_QUOTATIONS_READ",
                "CIOT_ADDONS_READ", "CIOT_ADDONS_WRITE", "CIOT_DEVICES_READ", "CIOT_DEVICES_WRITE", "CIOT_DEVICE_CONTROL_WRITE", "CIOT_DEVICE_CONTROL_READ",
                "CIOT_GEOFENCE_BACKEND_READ", "CIOT_GEOFENCE_BACKEND_WRITE", "CIOT_EVENT_HISTORY_READ", "CIOT_INSIGHTS_READ", "CIOT_INSIGHTS_WRITE",
                "CIOT_CUSTOMER_PREFERENCES_READ", "CIOT_CUSTOMER_PREFERENCES_WRITE", "CIOT_SUBSCRIPTIONS_READ", "CIOT_CUSTOMERS_READ",
                "USERINFO_GET_KYC", "OPENID_LOCAL_SUB", "CIOT_MEDIA_UPLOAD", "CIOT_MEDIA_DOWNLOAD")
        val ID_GATEWAY_PARTNER_ACCOUNTS_SCOPE: List<String> = listOf("CIOT_PARTNER_ACCOUNTS_READ", "CIOT_PARTNER_ACCOUNTS_WRITE")
        val ID_GATEWAY_CERTIFICATE_BROKER: List<String> = listOf("CIOT_MOBILE_CERTIFICATE_BROKER_READ", "CIOT_MOBILE_CERTIFICATE_BROKER_WRITE")
        val ID_MEDIA_GATEWAY_SCOPE: List<String> = listOf("CIOT_MEDIA_ALBUM_READ", "CIOT_MEDIA_ALBUM_WRITE")
        val ID_GATEWAY_CALENDAR: List<String> = listOf("CIOT_CALENDAR_READ", "CIOT_CALENDAR_WRITE", "CIOT_CALENDAR_DELETE")
        val ID_GATEWAY_VOICE_AND_CHAT_MANAGEMENT_SCOPE: List<String> = listOf("CIOT_VOICECHATMGMT_READ", "CIOT_VOICECHATMGMT_WRITE")
        private val ID_OPENID_CONNECT_SCOPE: List<String> = listOf("OPENID_CONNECT_SHARED_CODE_ALL")
        /**
         * A getter, so each access builds a new flattened list; the order is the common scope
         * first, then the groups as listed, and duplicates are kept.
         */
        private val ID_GATEWAY_SCOPE: List<String>
            get() = listOf(ID_GATEWAY_COMMON_SCOPE, ID_SHARE_DEVICE_SCOPE, ID_MEDIA_GATEWAY_SCOPE,
                ID_GATEWAY_CALENDAR, ID_FIRMWARE_SCOPE, ID_ACTIVITY_SCOPE, ID_GATEWAY_VOICE_AND_CHAT_MANAGEMENT_SCOPE,
                ID_GATEWAY_PARTNER_ACCOUNTS_SCOPE, ID_GATEWAY_CERTIFICATE_BROKER, ID_OPENID_CONNECT_SCOPE).flatten()
    }

    /**
     * invalidateToken is passed on unchanged, so null reaches the SDK as null.
     */
    override fun authenticate(showIdGateway: Boolean, invalidateToken: String?, observer: AuthenticateObserver) {
        val config = AuthConfig().apply {
            setClientId(clientId)
            setAllowIdGateway(showIdGateway)
            setInvalidAccessToken(invalidateToken)
        }
        instance.authenticate(config, observer)
    }

    override fun fetchAccessToken(invalidateToken: String?, authenticateObserver: AuthenticateObserver) {
        // The same call as authenticate with the gateway disallowed, so the SDK gets the same
        // client id and invalid-token handling.
        authenticate(false, invalidateToken, authenticateObserver)
    }

    /**
     * A null id from the SDK becomes an empty string.
     */
    override val sdkId: String get() = instance.getSdkId().orEmpty()

    override fun initialize(initializationObserver: InitializeObserver, idtmParams: IdtmParams?) {
        // Custom ACR values are used only when both lists are non-empty; if mobile values are
        // given but wifi is empty or null, both lists fall back to the defaults and the given
        // mobile values are ignored.
        val initConfig = InitConfig(
                getEnvironmentType(),
                clientId,
                openIdRedirectUri,
                if (idtmParams?.mobileAcrValues.isNullOrEmpty() || idtmParams?.wifiAcrValues.isNullOrEmpty()) ID_GATEWAY_ACR_MOBILE else idtmParams?.mobileAcrValues.orEmpty(),
                if (idtmParams?.mobileAcrValues.isNullOrEmpty() || idtmParams?.wifiAcrValues.isNullOrEmpty()) ID_GATEWAY_ACR_WIFI else idtmParams?.wifiAcrValues.orEmpty(),
                ID_GATEWAY_SCOPE,
                idtmParams?.loginHint
        )

        instance.initialize(initConfig, initializationObserver)
    }

    override fun logout() {
        // Passes the Application held since construction, so logout needs no caller context.
        instance.logout(application)
    }
}
