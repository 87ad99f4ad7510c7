/*
 * Looks up the KYCRouter as the navigation view model's current router. kycRouter gives null when
 * another router is current, while both requiredKycRouter forms throw IllegalStateException naming
 * the router actually found.
 */
@file:JvmName("KYCRouterKt")

package com.ixvoza.smartlife.onboarding.kyc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel

val FragmentActivity.kycRouter: KYCRouter?
    get() = getNavigationViewModel().currentRouter as? KYCRouter

val FragmentActivity.requiredKycRouter: KYCRouter
    get() = getNavigationViewModel().currentRouter as? KYCRouter ?: error(
        "Expected currentRouter to be ${KYCRouter::class.java} but found ${getNavigationViewModel().currentRouter}"
    )

/**
 * A fragment with no activity also fails here, and the message then shows null as the router.
 */
val Fragment.requiredKycRouter: KYCRouter
    get() = activity?.getNavigationViewModel()?.currentRouter as? KYCRouter ?: error(
        "Expected currentRouter to be ${KYCRouter::class.java} but found ${activity?.getNavigationViewModel()?.currentRouter}"
    )
