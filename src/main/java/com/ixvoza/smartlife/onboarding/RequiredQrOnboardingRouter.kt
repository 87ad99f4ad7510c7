package com.ixvoza.smartlife.onboarding

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel

/**
 * The current router of this fragment's activity, which the QR onboarding screens require to be
 * a [QrOnboardingRouter].
 *
 * Throws IllegalStateException when the fragment is not attached or the current router is of
 * another type.
 */
fun Fragment.getRequiredQrOnboardingRouter(): QrOnboardingRouter {
    val currentRouter = checkNotNull(activity) { "Fragment $this is not attached to an activity" }
        .getNavigationViewModel().currentRouter
    return currentRouter as? QrOnboardingRouter ?: error(
        "Expected currentRouter to be ${QrOnboardingRouter::class.java} but found $currentRouter"
    )
}

/**
 * Same as [Fragment.getRequiredQrOnboardingRouter], for call sites that pass the fragment.
 */
@JvmName("requiredQrOnboardingRouterOf")
fun getRequiredQrOnboardingRouter(fragment: Fragment): QrOnboardingRouter =
    fragment.getRequiredQrOnboardingRouter()
