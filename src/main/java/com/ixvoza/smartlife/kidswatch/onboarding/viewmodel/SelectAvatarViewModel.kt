package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

private const val DEFAULT_AVATAR_ID = "EarHat"
/**
 * -1 is what Kotlin's indexOf and indexOfFirst return when nothing matches.
 */
private const val avatarNotFoundIndex = -1
