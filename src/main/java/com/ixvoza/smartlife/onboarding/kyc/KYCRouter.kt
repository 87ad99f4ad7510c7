/*
 * Runs the KYC flow for one device being onboarded: screens call the router's on-methods, which
 * push the next fragment, pop back, or end the flow by passing a Result to finish. Each handler
 * receives the Navigator from its caller instead of storing it. The router itself keeps only the
 * onboarding type, from which productId is derived for the start and verifying-account screens.
 * The fragment factory and help navigation are lateinit and injected, so injection must happen
 * before createInitialFragment or any handler runs, or the read throws
 * UninitializedPropertyAccessException. Several completions end in RecheckKycStatus instead of
 * choosing the next step here.
 */
package com.ixvoza.smartlife.onboarding.kyc

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.CameraPermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.PermissionsCallbacks
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicecatalog.DeviceOnboardingType
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirement
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.kyc.KycRequirement
import com.ixvoza.smartlife.onboarding.kyc.ixrerex.KYCStartVerificationFragment
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCAddCardWebViewFragment
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCCardVerifiedFragment
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCStartAddCardFragment
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCVerifyingCardFragment
import com.ixvoza.smartlife.onboarding.kyc.personaldetails.KYCAddPersonalDetailsWebViewFragment
import com.ixvoza.smartlife.onboarding.kyc.personaldetails.KYCStartPersonalDetailsFragment
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartFragment
import com.ixvoza.smartlife.onboarding.kyc.start.KycBlockedErrorFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor property into the parcel, so the injected lateinit
 * fields are not restored with the router and have to be injected again.
 */
@Parcelize
class KYCRouter(private val deviceOnboardingType: DeviceOnboardingType) :
        Router() {
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var helpNavigation: HelpNavigation

    /**
     * Recomputed on every read; the when has no else branch, so a new onboarding type fails to
     * compile here until it is handled.
     */
    private val productId: String
        get() {
            return when (deviceOnboardingType) {
                is DeviceOnboardingType.Bluetooth -> deviceOnboardingType.deviceCatalog.productId
                is DeviceOnboardingType.QRCode -> deviceOnboardingType.productId
            }
        }

    // Pops everything above the router's initial transaction, keeping it on the stack
    private fun popToStart(navigator: Navigator) {
        navigator.popExclusive(initialTransactionId)
    }

    fun createInitialFragment(): Fragment {
        return KYCStartFragment.newInstance(daggerFragmentFactory, productId)
    }

    fun onAddProduct(navigator: Navigator) {
        finish(navigator, Result.RecheckKycStatus(deviceOnboardingType))
    }

    /**
     * Pops the current screen first, so contact support opens in its place rather than on top of
     * it.
     */
    fun onContactSupport(navigator: Navigator) {
        navigator.pop()
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator)
    }

    /**
     * The error screen is pushed on top, so leaving it through onGenericErrorDone ends the whole
     * flow as Cancelled.
     */
    fun onGenericError(navigator: Navigator) {
        navigator.push(KYCErrorFragment::class.java, null, Navigator.Animations.default)
    }

    fun onGenericErrorDone(navigator: Navigator) {
        finish(navigator, Result.Cancelled)
    }

    fun onIdentificationRequired(navigator: Navigator) {
        navigator.push(KYCStartVerificationFragment::class.java, null, Navigator.Animations.default)
    }

    /**
     * All three permission outcomes go through one result handler; dismissing an already-denied
     * prompt counts as a denial, the same as a fresh denial.
     */
    fun onIxrerexPermissionStart(navigator: Navigator) {
        val callbacks = object : PermissionsCallbacks {
            override fun onPermissionAlreadyDeniedDismissed() {
                onIxrerexRequestPermissionsResult(navigator, false)
            }

            override fun onPermissionDenied() {
                onIxrerexRequestPermissionsResult(navigator, false)
            }

            override fun onPermissionGranted() {
                onIxrerexRequestPermissionsResult(navigator, true)
            }
        }

        // The callbacks capture this navigator, so the result is delivered to the same stack the
        // permission screen was pushed onto.
        navigator.push(CameraPermissionsFragment.newInstance(daggerFragmentFactory, callbacks))
    }

    /**
     * Pops the screen on top, which after onIxrerexPermissionStart is the camera permission
     * screen, then pushes a verification screen that gets the grant flag through its arguments.
     */
    fun onIxrerexRequestPermissionsResult(navigator: Navigator, isPermissionGranted: Boolean) {
        navigator.pop()
        navigator.push(
            KYCStartVerificationFragment::class.java,
            KYCStartVerificationFragment.arguments(isPermissionGranted),
            Navigator.Animations.default
        )
    }

    /**
     * Pops back to the initial transaction before finishing, so the screens pushed during
     * verification are cleared before the result is handed on.
     */
    fun onIxrerexVerificationDone(navigator: Navigator) {
        popToStart(navigator)
        finish(navigator, Result.RecheckKycStatus(deviceOnboardingType))
    }

    fun onKycActivationDone(navigator: Navigator) {
        navigator.push(KYCAccountVerifiedFragment.newInstance(daggerFragmentFactory))
    }

    fun onKycBlocked(navigator: Navigator) {
        navigator.push(KycBlockedErrorFragment::class.java, null, Navigator.Animations.default)
    }

    fun onKycCancelled(navigator: Navigator) {
        finish(navigator, Result.Cancelled)
    }

    fun onKycNotRequired(navigator: Navigator) {
        finish(navigator, Result.NotRequired(deviceOnboardingType))
    }

    fun onKycSuccess(navigator: Navigator) {
        finish(navigator, Result.RecheckKycStatus(deviceOnboardingType))
    }

    /**
     * The flow continues only when shouldBeFinishingKyc is true: it collapses back to the start
     * screen and shows card verified. Otherwise it ends with a recheck.
     */
    fun onPaymentActivation(navigator: Navigator, kycRequirement: KycRequirement.AlreadySupplied) {
        if (kycRequirement.shouldBeFinishingKyc) {
            popToStart(navigator)
            navigator.push(KYCCardVerifiedFragment.newInstance(daggerFragmentFactory))
        } else {
            finish(navigator, Result.RecheckKycStatus(deviceOnboardingType))
        }
    }

    fun onPaymentAdd(
        navigator: Navigator,
        kycRequirement: KycRequirement.AlreadySupplied,
        paymentMethodsRequirement: PaymentMethodsRequirement
    ) {
        // For example, AlreadySupplied with shouldBeFinishingKyc true pushes the verifying-account
        // screen with productId, while false pushes only the card verifying screen. Required
        // pushes nothing and ends the flow with a recheck.
        when (paymentMethodsRequirement) {
            PaymentMethodsRequirement.AlreadySupplied,
            PaymentMethodsRequirement.NotRequired -> {
                if (kycRequirement.shouldBeFinishingKyc) {
                    navigator.push(KYCVerifyingAccountFragment.newInstance(daggerFragmentFactory, productId))
                } else {
                    navigator.push(KYCVerifyingCardFragment.newInstance(daggerFragmentFactory))
                }
            }
            PaymentMethodsRequirement.Required -> finish(navigator, Result.RecheckKycStatus(deviceOnboardingType))
        }.exhaustive
    }

    fun onPaymentMethodRequired(navigator: Navigator) {
        navigator.push(KYCStartAddCardFragment.newInstance(daggerFragmentFactory))
    }

    fun onPaymentStart(navigator: Navigator) {
        navigator.push(KYCAddCardWebViewFragment.newInstance(daggerFragmentFactory))
    }

    fun onPaymentSuccess(navigator: Navigator) {
        finish(navigator, Result.RecheckKycStatus(deviceOnboardingType))
    }

    fun onPersonalDetailsAdd(navigator: Navigator) {
        finish(navigator, Result.RecheckKycStatus(deviceOnboardingType))
    }

    fun onPersonalDetailsRequired(navigator: Navigator) {
        navigator.push(KYCStartPersonalDetailsFragment.newInstance(daggerFragmentFactory))
    }

    fun onPersonalDetailsStart(navigator: Navigator) {
        navigator.push(KYCAddPersonalDetailsWebViewFragment.newInstance(daggerFragmentFactory))
    }

    /**
     * Finishes with Unit instead of one of the Result cases.
     */
    fun onReturnHome(navigator: Navigator) {
        finish(navigator, Unit)
    }

    /**
     * Outcomes passed to finish. NotRequired and RecheckKycStatus carry the onboarding type back
     * out of the flow, while Cancelled carries nothing.
     */
    sealed class Result {
        object Cancelled : Result()

        data class NotRequired(val deviceOnboardingType: DeviceOnboardingType) : Result()

        data class RecheckKycStatus(val deviceOnboardingType: DeviceOnboardingType) : Result()
    }
}
