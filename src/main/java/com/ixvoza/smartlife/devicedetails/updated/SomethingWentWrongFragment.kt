/*
 * Displays an error screen: an info-or-error view set up with a warning icon on a circular
 * background and a generic error title key, plus a close button.
 */
package com.ixvoza.smartlife.devicedetails.updated

import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.devicedetails.R
import com.ixvoza.smartlife.devicedetails.databinding.FragmentSomethingWentWrongBinding

internal class SomethingWentWrongFragment : BaseFragment(R.layout.fragment_something_went_wrong) {

    private val binding: FragmentSomethingWentWrongBinding by viewBinding(FragmentSomethingWentWrongBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is passed as a string key rather than a resource id.
        binding.infoOrError.setup(
            false,
            com.ixvoza.smartlife.commonui.R.drawable.bg_dirty_white_circle,
            com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp,
            "generic_error_view_title"
        )

        // Closing offers no retry; it only invokes the fragment's back handling.
        binding.closeButton.setOnClickListener { onBackPressed() }
    }
}
