/*
 * Controls the low-accuracy location message bar and popup on the kids-watch decoration binding.
 * Tapping the bar calls the view model's showLowAccuracyPopup instead of opening the popup here,
 * and the popup itself is built with localised copy.
 */
package com.ixvoza.smartlife.dashboard.tracker.kidswatch

import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.dashboard.databinding.FragmentKidswatchDecorationBinding
import com.ixvoza.smartlife.dashboard.tracker.refresh.RefreshTrackerViewModel
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2

class KidsWatchTrackerAccuracyDisplayDelegate(
    private val binding: FragmentKidswatchDecorationBinding,
    private val viewModel: RefreshTrackerViewModel,
    private val getLocalisedString: LocalisedStringV2
) {

    internal fun hideLowAccuracyBar() {
        binding.messageBarViewLocationAccuracyInfo.hideWhileFadingOut()
    }

    internal fun showLowAccuracyBar() {
        binding.messageBarViewLocationAccuracyInfo.showInfoAccent(
            titleKey = "curve_low_accuracy_location_snackbar_title",
            messageKey = "curve_low_accuracy_location_snackbar_msg"
        ) {
            // The bar's tap only notifies the view model and opens no dialog directly.
            viewModel.showLowAccuracyPopup()
        }
    }

    internal fun showLowAccuracyPopup(deviceName: String?) {
        // The literal "<deviceName>" placeholder in the popup body copy is replaced with
        // deviceName, which may be null.
        val message = getLocalisedString(
            "curve_low_accuracy_location_popup_body",
            CopyTextReplacement("<deviceName>", deviceName)
        )

        // Title and button text are passed as translation keys, and the single positive button
        // simply hides the dialog.
        PopupDialog(binding.root.context)
            .setTitle("curve_low_accuracy_location_snackbar_title")
            .setMessage(message)
            .setPositiveButton("generic_popup_dismiss") { it.hide() }
            .show()
    }
}
