/*
 * Shows a dialog from the choose-plan dialog layout, themed in onCreate with the design system's
 * dialog style, whose confirm button only closes it.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentChoosePlanDialogBinding
import com.ixvoza.smartlife.designsystem.R as DesignR

class ChoosePlanPopupDialogFragment : DialogFragment(R.layout.fragment_choose_plan_dialog) {

    private val binding by viewBinding(FragmentChoosePlanDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here in
        // onCreate.
        setStyle(STYLE_NORMAL, DesignR.style.Theme_SmartLife_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonConfirm.setOnClickListener { dismiss() }
    }

}
