/*
 * Presents location-accuracy feedback on the map: a self-dismissing high-accuracy bar, a
 * low-accuracy bar, and a popup that explains low accuracy for a named device. Tapping the bar
 * calls requestLowAccuracyDetails on the view model, and the popup's button calls
 * dismissLowAccuracyDetails. The delegate keeps the last popup it created so that a second one is
 * not stacked over a visible one.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.commonui.customviews.MessageBarView
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.translations.LocalisedStringV2

class LocationAccuracyDisplayDelegate(
    private val messageBarView: MessageBarView,
    private val mapViewModel: TrackerMapViewModel,
    private val getLocalisedString: LocalisedStringV2
) {
    private var lowAccuracyPopup: SmartLifeDialog? = null

    /**
     * False when no popup has been created yet.
     */
    private val lowAccuracyPopupDisplayed: Boolean
        get() = lowAccuracyPopup?.isShown ?: false

    internal fun hideLowAccuracyPopup() {
        lowAccuracyPopup?.dismiss()
    }

    internal fun showHighAccuracyBar() {
        messageBarView.showInfoSuccess(
            "curve_high_accuracy_location_snackbar_title",
            "curve_high_accuracy_location_snackbar_msg"
        )
        // The bar fades out after five seconds, or at once on tap.
        messageBarView.hideWithFadeOutAfterDelay(5 * 1000L)
        messageBarView.setOnClickListener { messageBarView.hideWithFadeOut() }
    }

    internal fun showLowAccuracyBar() {
        messageBarView.showInfoAccent(
            "curve_low_accuracy_location_snackbar_title", "curve_low_accuracy_location_snackbar_msg"
        ) {
            mapViewModel.requestLowAccuracyDetails()
        }
    }

    internal fun showLowAccuracyPopup(deviceName: String?) {
        // A visible popup blocks a new one, while a dismissed one lets the next call build a fresh
        // dialog.
        if (lowAccuracyPopupDisplayed) return

        // Puts the device name in place of the <deviceName> placeholder in the localised body
        // text.
        val description = getLocalisedString(
            "curve_low_accuracy_location_popup_body",
            replacements = arrayOf(
                CopyTextReplacement("<deviceName>", deviceName)
            )
        )

        lowAccuracyPopup = SmartLifeDialog.make(
            messageBarView.context,
            messageBarView,
            SmartLifeDialog.Content(
                titleTranslationKey = "curve_low_accuracy_location_snackbar_title",
                subtitle = description,
                primaryCTATranslationKey = "generic_popup_dismiss"
            )
        ).apply {
            setOnPrimaryCTAClicked {
                mapViewModel.dismissLowAccuracyDetails()
            }
            show()
        }
    }
}
