/*
 * Creates the footer decoration binding from an existing root view; bind only looks up the child
 * views, so the view must come from the matching footer layout.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import android.view.View
import com.ixvoza.smartlife.dashboard.databinding.FragmentVbikeMapFooterDecorationBinding

internal object VBikeFooterDecorationBindingFactory :
    (View) -> FragmentVbikeMapFooterDecorationBinding {
    override fun invoke(view: View): FragmentVbikeMapFooterDecorationBinding =
        FragmentVbikeMapFooterDecorationBinding.bind(view)
}
