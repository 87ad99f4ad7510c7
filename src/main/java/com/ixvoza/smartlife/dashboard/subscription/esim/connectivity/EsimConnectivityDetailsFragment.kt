/*
 * Shows an eSIM connectivity details screen: the action bar title and the description come from
 * translation keys, and a provider row shows the provider name passed in through the arguments
 * bundle. The companion's newInstance creates the fragment through the Dagger factory and fills
 * that bundle with the provider, device UID and device name. Tapping remove or change opens a
 * confirmation dialog. Confirming removal dismisses the dialog and passes the device UID and name
 * to the current router, if that router is a SubscriptionDetailsRouter.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.connectivity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentEsimConnectivityDetailsBinding
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog

internal class EsimConnectivityDetailsFragment :
    BaseFragment(R.layout.fragment_esim_connectivity_details) {

    private val binding by viewBinding { FragmentEsimConnectivityDetailsBinding.bind(it) }

    /**
     * Returns null when the current router is not a SubscriptionDetailsRouter; a confirmed removal
     * then only closes the dialog.
     */
    private fun getRouter(): SubscriptionDetailsRouter? = getCurrentRouter() as? SubscriptionDetailsRouter

    private fun setupActionBar() {
        UiUtils.setupActionBarLocalized(fragment = this, title = "esim_connectivity_title")
    }

    private fun setupViews() {
        // Without arguments nothing is bound and neither button gets a click listener. Instances
        // made by newInstance always have arguments.
        arguments?.let { args ->
            binding.run {
                description.translationKey = "esim_connectivity_description"
                esimProvider.run {
                    avatarRes = com.ixvoza.smartlife.designsystem.R.drawable.ic_user_24dp
                    titleTranslationKey = "subscription_connectivity_details_esim_provider"
                    // The provider name is read from the bundle, and getString gives null if the
                    // key is missing.
                    subtitle = args.getString(ESIM_PROVIDER)
                    isRightArrowVisible = false
                }
                removeEsim.setOnClickListener { showRemoveEsimDialog() }
                changeEsim.setOnClickListener { showChangeEsimDialog() }
            }
        }
    }

    private fun showChangeEsimDialog() {
        val dialog = SmartLifeDialog.make(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeDialog.Content(
                titleTranslationKey = "esim_change_connectivity_confirmation_dialog_title",
                subtitleTranslationKey = "esim_change_connectivity_confirmation_dialog_subtitle",
                dangerCTATranslationKey = "esim_confirmation_dialog_proceed",
                secondaryCTATranslationKey = "esim_confirmation_dialog_not_now"
            )
        )
        dialog.setOnDangerCTAClicked {

        }
        dialog.setOnSecondaryCTAClicked {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showRemoveEsimDialog() {
        val dialog = SmartLifeDialog.make(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeDialog.Content(
                titleTranslationKey = "esim_remove_connectivity_confirmation_dialog_title",
                subtitleTranslationKey = "esim_remove_connectivity_confirmation_dialog_subtitle",
                dangerCTATranslationKey = "esim_confirmation_dialog_proceed",
                secondaryCTATranslationKey = "esim_confirmation_dialog_not_now"
            )
        )
        dialog.setOnDangerCTAClicked {
            // The dialog is dismissed first, whether or not a matching router is found.
            dialog.dismiss()
            getRouter()?.onRemoveEsimClicked(
                navigator = getNavigator(),
                deviceUID = requireArguments().getString(DEVICE_UID)!!,
                deviceName = requireArguments().getString(DEVICE_NAME)!!
            )
        }
        dialog.setOnSecondaryCTAClicked {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Views are set up here because the binding reads the fragment's view, which exists only from
     * this callback on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupViews()
    }

    companion object {
        private const val ESIM_PROVIDER = "esim_provider"
        private const val DEVICE_UID = "device_uid"
        private const val DEVICE_NAME = "device_name"

        /**
         * The instance comes from the Dagger factory rather than a constructor, using the
         * factory's own class loader. The cast assumes the factory returns this class for the
         * given name.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            esimProvider: String,
            deviceUID: String,
            deviceName: String
        ): EsimConnectivityDetailsFragment = (daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            EsimConnectivityDetailsFragment::class.java.name
        ) as EsimConnectivityDetailsFragment).apply {
            // These keys must match the ones read in setupViews and in the removal dialog.
            arguments = bundleOf(
                ESIM_PROVIDER to esimProvider,
                DEVICE_UID to deviceUID,
                DEVICE_NAME to deviceName
            )
        }
    }
}
