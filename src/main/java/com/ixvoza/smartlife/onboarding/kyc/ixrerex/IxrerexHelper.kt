package com.ixvoza.smartlife.onboarding.kyc.ixrerex

import androidx.fragment.app.Fragment

import com.ixrerex.core.enums.IxrerexDataCenter
import com.ixrerex.core.exceptions.PlatformNotSupportedException
import com.ixrerex.nv.NetverifySDK
import com.ixrerex.nv.data.document.NVDocumentType
import com.ixvoza.smartlife.common.IValuesFetcher
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.translations.ILocalisationManagerProvider
import com.ixvoza.smartlife.translations.LocalisationManager

import javax.inject.Inject

/**
 * Helper class aimed at simplify work with Ixrerex SDK.
 *
 * @property valuesFetcher the object that carries essential keys to work with Ixrerex Api.
 */
class IxrerexHelper @Inject constructor(private val valuesFetcher: IValuesFetcher) {

    internal lateinit var netverifySDK: NetverifySDK

    /**
     * Use this method to setup necessary settings and run Ixrerex SDK process.
     *
     * @param fromFragment fragment that is used to run Ixrerex SDK.
     * @param localSub user reference passed to the Ixrerex SDK.
     */
    fun start(fromFragment: Fragment, localSub: String) {
        // Setup must run first, because startIxrerexActivity reads netverifySDK and only the setup
        // assigns it.
        setupNetVerifySDK(fromFragment, localSub)
        if (this::netverifySDK.isInitialized) {
            startIxrerexActivity(fromFragment)
        }
    }

    private fun setupNetVerifySDK(fromFragment: Fragment, localSub: String) {
        fromFragment.activity?.let {
            try {
                // The SDK is bound to the host activity and the EU data center, using the two keys
                // from valuesFetcher.
                netverifySDK = NetverifySDK.create(
                    it,
                    valuesFetcher.ixrerexApiTokenKey,
                    valuesFetcher.ixrerexSecretKey,
                    IxrerexDataCenter.EU
                )
                // Identity verification starts on here. setIxrerexCountryRestrictions runs
                // afterwards and may switch it off, so this line must stay before that call.
                netverifySDK.setEnableIdentityVerification(true)
                netverifySDK.setCallbackUrl(getIxrerexCallbackUrlSetting())
                netverifySDK.setUserReference(localSub)
                netverifySDK.setCustomerInternalReference(localSub)

                (fromFragment.context?.applicationContext as ILocalisationManagerProvider).localisationManager
                    .let { localisationManager: LocalisationManager ->
                        setIxrerexCountryRestrictions(localisationManager)
                    }
            } catch (ex: PlatformNotSupportedException) {
                Logger.e(
                    KYCStartVerificationFragment::class.java,
                    ex,
                    "Ixrerex is not supported on this device"
                )
            }
        }
    }

    /**
     * An empty operator code changes nothing: identity verification keeps its earlier value and no
     * document types are preselected. With "it", passport and identity card are preselected but
     * identity verification is turned off. With "gb", "uk" or "en", it is only turned off. Any
     * other code keeps it on.
     */
    internal fun setIxrerexCountryRestrictions(localisationManager: LocalisationManager) {
        val operator = localisationManager.ixrerexCountryAvailable()

        val documentType = ArrayList<NVDocumentType>()
        documentType.add(NVDocumentType.PASSPORT)
        documentType.add(NVDocumentType.IDENTITY_CARD)

        if (operator.isNotEmpty()) {
            when (operator) {
                NETWORK_OPERATOR_DE -> {
                    netverifySDK.setPreselectedDocumentTypes(documentType)
                    netverifySDK.setEnableIdentityVerification(true)
                }
                NETWORK_OPERATOR_ES -> {
                    netverifySDK.setPreselectedDocumentTypes(documentType)
                    netverifySDK.setEnableIdentityVerification(true)
                }
                NETWORK_OPERATOR_IT -> {
                    netverifySDK.setPreselectedDocumentTypes(documentType)
                    netverifySDK.setEnableIdentityVerification(false)
                }
                NETWORK_OPERATOR_GB -> {
                    netverifySDK.setEnableIdentityVerification(false)
                }
                NETWORK_OPERATOR_UK -> {
                    netverifySDK.setEnableIdentityVerification(false)
                }
                NETWORK_OPERATOR_EN -> {
                    netverifySDK.setEnableIdentityVerification(false)
                }
                else -> {
                    netverifySDK.setEnableIdentityVerification(true)
                }
            }
        }
    }

    private fun startIxrerexActivity(fromFragment: Fragment) {
        fromFragment.startActivityForResult(
            netverifySDK.intent,
            NetverifySDK.REQUEST_CODE
        )
    }

    /**
     * Use this method to destroy object that ran Ixrerex SDK process.
     */
    fun destroyNetverifySDK() {
        // This check allows destroy before start, or after a setup that never assigned the SDK
        // because there was no activity or the platform is unsupported.
        if (this::netverifySDK.isInitialized) {
            netverifySDK.destroy()
        }
    }

    /**
     * An empty kycCallbackUrl setting falls back to DEFAULT_IXREREX_CALLBACK_URL. Any non-empty
     * value, even whitespace, is used as is.
     */
    internal fun getIxrerexCallbackUrlSetting(): String {
        SettingsRepository.getInstance().settings.kycCallbackUrl.let {
            return if (it.isEmpty()) {
                DEFAULT_IXREREX_CALLBACK_URL
            } else {
                it
            }
        }
    }

    companion object {
        internal const val DEFAULT_IXREREX_CALLBACK_URL =
            "https://preprod.idp.example/ieh/events/kyc/netverify/aHR0cHM6Ly93d3cuZXhhbXBsZS5kZQ=="

        /**
         * These are compared exactly and case-sensitively with ixrerexCountryAvailable(). "uk", "gb"
         * and "en" are handled alike.
         */
        const val NETWORK_OPERATOR_UK = "uk"
        const val NETWORK_OPERATOR_GB = "gb"
        const val NETWORK_OPERATOR_EN = "en"
        const val NETWORK_OPERATOR_IT = "it"
        const val NETWORK_OPERATOR_ES = "es"
        const val NETWORK_OPERATOR_DE = "de"
    }
}
