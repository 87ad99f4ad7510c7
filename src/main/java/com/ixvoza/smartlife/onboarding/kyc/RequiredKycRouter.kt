package com.ixvoza.smartlife.onboarding.kyc

import androidx.fragment.app.Fragment

/**
 * Function form of [Fragment.requiredKycRouter]: the current router of this fragment's activity,
 * which must be a [KYCRouter].
 *
 * Throws IllegalStateException when the fragment is detached or the current router is of another
 * type.
 */
@JvmName("requireKycRouter")
fun Fragment.getRequiredKycRouter(): KYCRouter = requiredKycRouter

/**
 * Same as [Fragment.requiredKycRouter], for call sites that pass the fragment. Java callers can
 * use KYCRouterKt.getRequiredKycRouter(fragment), the property getter.
 */
@JvmName("requiredKycRouterOf")
fun getRequiredKycRouter(fragment: Fragment): KYCRouter = fragment.requiredKycRouter
