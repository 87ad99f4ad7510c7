/*
 * Shows the device activation success screen and turns the view model's events into navigation
 * through the current PlanSelectionRouter. newInstance builds the fragment through the Dagger
 * factory and stores the hardware UID, product ID and origin in its arguments, which the lazy
 * properties read back. onViewCreated subscribes to view events, picks the button label from the
 * origin, wires the button to ask for device profile navigation, and then tells the view model
 * that success was shown. Every event clears the loading state before the router acts on it.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentDeviceActivationSuccessBinding
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactArgs
import javax.inject.Inject

class ActivationSuccessFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_device_activation_success) {

    /**
     * Lazy, so the arguments are read only on first use, after newInstance has set them. A missing
     * key throws here rather than passing null further on.
     */
    private val hardwareUid by lazy { arguments?.getString(HARDWARE_UID_DATA) ?: throw IllegalStateException("hardwareUid must not be null") }

    private val productId by lazy { arguments?.getString(PRODUCT_ID) ?: throw IllegalStateException("productId must not be null") }

    /**
     * The safe cast yields null for an absent or non-Origin value, so both cases throw.
     */
    private val origin by lazy { arguments?.getSerializable(ORIGIN_DATA) as? PlanSelectionRouter.Origin ?: throw IllegalStateException("origin must not be null") }

    private val viewModel: ActivationSuccessViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentDeviceActivationSuccessBinding::bind)

    /**
     * A getter, not a stored value, so the router is looked up again on each use. It throws if the
     * current router is of another type.
     */
    private val router
        get() = checkNotNull(getCurrentRouter() as? PlanSelectionRouter) {
            "At this point router must be a PlanSelectionRouter. If it is not then there is a deeper problem that needs to be fixed"
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a null event crash instead of being ignored.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it!!) }

        // Onboarding gets the activation button key and Subscriptions gets a close label. The when
        // lists both Origin values, so no else branch is needed.
        val ctaButtonTKey = when (origin) {
            PlanSelectionRouter.Origin.Onboarding -> "activation_success_button"
            PlanSelectionRouter.Origin.Subscriptions -> "common_close_action_label"
        }
        binding.infoView.setPrimaryCTATranslationKey(ctaButtonTKey)

        binding.infoView.setOnPrimaryClick {
            // Loading stays on until handleViewEvent receives the next event, which turns it off
            // for every event type.
            binding.infoView.setLoading(true)
            // When no price plan is selected, an empty plan id is sent.
            viewModel.onNavigateToDeviceProfile(hardwareUid, productId, router.device.selectedPricePlan?.pricePlanId.orEmpty())
        }
        viewModel.onActivationSuccessAfterOnboarding(origin)
    }

    private fun handleViewEvent(viewEvent: ActivationSuccessViewModel.ViewEvent) {
        binding.infoView.setLoading(false)
        when (viewEvent) {
            is ActivationSuccessViewModel.ViewEvent.ActivationDone -> {
                // Copies the event's optional-contact flags, service UID and list type ids into
                // the args the router needs for the prime contact step.
                router.onActivationDone(
                    navigator = getNavigator(),
                    services = viewEvent.services,
                    vHomeAddPrimeContactArgs = VHomeAddPrimeContactArgs(
                        isPrimeContactOptional = viewEvent.isPrimeContactOptional,
                        isNominatedContactOptional = viewEvent.isNominatedContactOptional,
                        serviceUid = viewEvent.serviceUid,
                        primeContactListTypeId = viewEvent.primeContactListTypeId,
                        nominatedContactListTypeId = viewEvent.nominatedContactListTypeId
                    )
                )
            }
            is ActivationSuccessViewModel.ViewEvent.ErrorFetchingDeviceDetails -> {
                // Only a short toast is shown. The loading state was already cleared, so the
                // button can be tapped again.
                showNavigationErrorMessage("Error fetching device details: ${viewEvent.error.localizedMessage}")
            }
            is ActivationSuccessViewModel.ViewEvent.ActivationSuccessShown -> {
                router.onDeviceActivationSuccessShown(getNavigator(), viewEvent.services)
            }
        }.exhaustive
    }

    /**
     * Despite the parameter name, it receives the whole message text.
     */
    private fun showNavigationErrorMessage(deviceType: String) {
        Toast.makeText(requireContext(), deviceType, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // Back navigation is blocked on this screen.
    }

    companion object {
        private const val HARDWARE_UID_DATA = "hardware_uid_data"
        private const val PRODUCT_ID = "product_id"
        private const val ORIGIN_DATA = "origin_data"

        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            hardwareUid: String,
            productId: String,
            origin: PlanSelectionRouter.Origin
        ): Fragment {
            // The cast relies on the factory returning this class for that name. The arguments are
            // attached right after creation, before any lazy property reads them.
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                ActivationSuccessFragment::class.java.name
            ) as ActivationSuccessFragment).apply {
                arguments = Bundle().apply {
                    putString(HARDWARE_UID_DATA, hardwareUid)
                    putString(PRODUCT_ID, productId)
                    putSerializable(ORIGIN_DATA, origin)
                }
            }
        }
    }
}
