/*
 * Attaches the decoration layout's generated binding to a view that is already inflated; bind
 * inflates nothing and fails if an expected child view is missing.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import android.view.View
import com.ixvoza.smartlife.dashboard.databinding.FragmentVbikeDecorationBinding

internal object VBikeDecorationBindingFactory : (View) -> FragmentVbikeDecorationBinding {
    override fun invoke(view: View): FragmentVbikeDecorationBinding =
        FragmentVbikeDecorationBinding.bind(view)
}
