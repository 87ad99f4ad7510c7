package com.ixvoza.smartlife.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.common.navigation.navigationViewModel

/**
 * A safe cast gives null whenever the current router is of another type.
 */
val Fragment.qrOnboardingRouter: QrOnboardingRouter?
    get() = navigationViewModel.currentRouter as? QrOnboardingRouter

/**
 * Fails fast and names the router actually found, for callers that cannot proceed without this
 * router.
 */
val Fragment.requiredQrOnboardingRouter: QrOnboardingRouter
    get() = qrOnboardingRouter ?: throw IllegalStateException("Expected ${QrOnboardingRouter::class.java.simpleName}, got ${navigationViewModel.currentRouter}")

val FragmentActivity.qrOnboardingRouter: QrOnboardingRouter?
    get() = navigationViewModel.currentRouter as? QrOnboardingRouter

val FragmentActivity.requiredQrOnboardingRouter: QrOnboardingRouter
    get() = qrOnboardingRouter ?: throw IllegalStateException("Expected ${QrOnboardingRouter::class.java.simpleName}, got ${navigationViewModel.currentRouter}")
