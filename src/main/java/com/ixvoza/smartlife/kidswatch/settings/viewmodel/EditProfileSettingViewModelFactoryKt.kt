/*
 * Holds the Bundle key under which the edit-profile flow is stored.
 */
@file:JvmName("EditProfileSettingViewModelFactoryKt")

package com.ixvoza.smartlife.kidswatch.settings.viewmodel

const val EDIT_PROFILE_FLOW = "EDIT_PROFILE_FLOW"
