/*
 * Fills a "more" tab with five localised feature labels and a button that opens a store page for a
 * separate app. The labels are read from localisation keys each time the view is created. The
 * button first fires a VIEW intent with a market: URI, which only resolves if an app on the device
 * handles that scheme. If none does, the ActivityNotFoundException is caught and the same page is
 * opened through an https URL instead.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentVmultitrackerMoreBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class VMultiTrackerMoreFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_vmultitracker_more) {

    private val binding: FragmentVmultitrackerMoreBinding by viewBinding(FragmentVmultitrackerMoreBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row is an included layout that exposes tvText, and only its label is set here.
        with(binding) {
            proximity.tvText.text = getLocalisedString("tracker_more_tab_content_item_proximity")
            movement.tvText.text = getLocalisedString("tracker_more_tab_content_item_movement")
            sos.tvText.text = getLocalisedString("tracker_more_tab_content_item_sos")
            speed.tvText.text = getLocalisedString("tracker_more_tab_content_item_speed")
            locationHistory.tvText.text = getLocalisedString("tracker_more_tab_content_item_location_history")
            btPrimaryAction.setOnClickListener {
                // The market: scheme is handled by whichever installed app registers for it.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.trackimo.trackisafe")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // This fallback call is outside the try block, so it throws if no app can open
                    // the https URL either.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.trackimo.trackisafe")
                        )
                    )
                }


            }
        }
    }
}
