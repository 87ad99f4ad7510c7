/*
 * Opens help for finding a QR code in three onboarding situations, each given the current
 * activity.
 */
package com.ixvoza.smartlife.onboarding.identification

import android.app.Activity

interface ScanFAQOnboardingRouter {
    fun onHelpFindingQRCodeClicked(activity: Activity)
    fun onHelpFindingQRCodeDuringScanning(activity: Activity)
    fun onHelpFindingQRCodeForInvalidProduct(activity: Activity)
}
