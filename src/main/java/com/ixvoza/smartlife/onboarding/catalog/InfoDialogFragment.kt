/*
 * Shows the device catalog info dialog with a localised description that contains one support
 * link. The fragment is built by the Dagger fragment factory so that its constructor receives
 * LocalisedStringV2. It dismisses itself from the confirm button, a tap on its root view, or the
 * link. The link also routes to contact support when the current router is an OnboardingRouter.
 */
package com.ixvoza.smartlife.onboarding.catalog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.setSingleLink
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.OnboardingRouter
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentInfoDialogBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class InfoDialogFragment @Inject constructor(
    private val getLocalisedStringV2: LocalisedStringV2
) : DialogFragment(R.layout.fragment_info_dialog) {

    private val binding: FragmentInfoDialogBinding by viewBinding(FragmentInfoDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onViewCreated.
        setStyle(STYLE_NORMAL, com.ixvoza.smartlife.designsystem.R.style.Theme_SmartLife_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonConfirm.setOnClickListener {
            dismiss()
        }

        binding.infoDialogRoot.setOnClickListener {
            dismiss()
        }

        // The link action dismisses the dialog first and then asks the router to navigate, so the
        // dialog does not stay above the support screen.
        binding.infoDialogTextLayout.setSingleLink(
            localisedText = getLocalisedStringV2("device_catalog_info_dialog_description_and_support_link"),
            linkTagStart = "<link-customer-support>",
            linkTagEnd = "</link-customer-support>",
            linkAction = {
                dismiss()
                router?.goToContactSupport(getNavigator())
            }
        )
    }

    /**
     * This is read on each access. It is null when the current router is not an OnboardingRouter,
     * and then the link only closes the dialog.
     */
    private val router: OnboardingRouter?
        get() = getCurrentRouter().takeIf { it is OnboardingRouter } as? OnboardingRouter

    companion object {
        /**
         * Goes through the factory's instantiate, not the constructor, so injection happens. The
         * cast expects the factory to return this class for the given name.
         */
        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): InfoDialogFragment = daggerFragmentFactory
            .instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                InfoDialogFragment::class.java.name
            ) as InfoDialogFragment
    }
}
