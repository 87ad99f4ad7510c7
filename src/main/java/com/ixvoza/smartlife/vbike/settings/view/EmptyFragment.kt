/*
 * Placeholder screen that inflates fragment_empty, sets up the localized action bar once the view
 * exists, and shows a short "Not implemented yet" toast.
 */
package com.ixvoza.smartlife.vbike.settings.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.vbike.R
import javax.inject.Inject

class EmptyFragment @Inject constructor() : BaseFragment(R.layout.fragment_empty) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this)
    }

    override fun onResume() {
        super.onResume()
        // Sits in onResume, so the toast appears again each time the screen returns to the
        // foreground, not only when it is first created.
        Toast.makeText(context, "Not implemented yet", Toast.LENGTH_SHORT).show()
    }
}
