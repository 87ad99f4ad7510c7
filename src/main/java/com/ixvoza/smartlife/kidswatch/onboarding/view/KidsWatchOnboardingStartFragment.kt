/*
 * Shows the first screen of watch onboarding and sends the user on to parent or guest name entry.
 * The view model is built from the fragment's arguments, and the continue button calls into it.
 * The view model's ContinueClicked events are mapped to router navigation. The companion writes
 * the arguments bundle and reads it back into Input, so both sides use the same keys.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentStartOnboardingBinding
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.KidsWatchOnboardingStartViewModel
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.KidsWatchOnboardingStartViewModelFactory
import javax.inject.Inject

class KidsWatchOnboardingStartFragment @Inject constructor(
    viewModelFactory: KidsWatchOnboardingStartViewModelFactory
) : BaseFragment(R.layout.fragment_start_onboarding) {

    /**
     * The router may be null, in which case the safe calls in handleViewEvent do nothing and no
     * navigation happens.
     */
    private val router: KidsWatchOnboardingRouter? by RouterProperty(KidsWatchOnboardingRouter::class)

    /**
     * The factory lambda runs on first access to viewModel, so arguments must be set by then;
     * missing values make toInput throw.
     */
    private val viewModel: KidsWatchOnboardingStartViewModel by viewModels {
        viewModelFactory.bindInput(requireArguments().toInput())
    }

    private val binding: FragmentStartOnboardingBinding by viewBinding(FragmentStartOnboardingBinding::bind)

    data class Input(
        val deviceUid: String,
        val hardwareUid: String,
        val onboardingRole: OnboardingRole,
        val isInitialOnboarding: Boolean
    )

    enum class OnboardingRole {
        PARENT,
        GUEST
    }

    private fun handleViewEvent(viewEvent: KidsWatchOnboardingStartViewModel.ViewEvent.ContinueClicked) {
        // Only ADMIN_CREATE and GUEST_CREATE lead anywhere; every other flow action is ignored.
        when (viewEvent.flowAction) {
            FlowAction.ADMIN_CREATE -> router?.navigateToEnterParentName(navigator)
            FlowAction.GUEST_CREATE -> router?.navigateToEnterGuestName(navigator)
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonContinue.setOnClickListener { viewModel.onContinueClicked() }
        }
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
    }

    companion object {

        private const val KEY_DEVICE_ID = "key_device_id"
        private const val KEY_HARDWARE_ID = "key_hardware_id"
        private const val KEY_ROLE = "key_role"
        private const val KEY_INITIAL_ONBOARDING = "key_initial_onboarding"

        /**
         * Throws IllegalStateException if either id or the role is missing or the role is not an
         * OnboardingRole; a missing boolean reads as false.
         */
        private fun Bundle.toInput(): Input = Input(
            deviceUid = getString(KEY_DEVICE_ID) ?: error("Value must be provided"),
            hardwareUid = getString(KEY_HARDWARE_ID) ?: error("Value must be provided"),
            onboardingRole = (getSerializable(KEY_ROLE) as? OnboardingRole) ?: error("Value must be provided"),
            isInitialOnboarding = getBoolean(KEY_INITIAL_ONBOARDING)
        )

        fun arguments(
            deviceUid: String,
            hardwareUid: String,
            onboardingRole: OnboardingRole
        ) = Bundle().apply {
            putString(KEY_DEVICE_ID, deviceUid)
            putString(KEY_HARDWARE_ID, hardwareUid)
            putSerializable(KEY_ROLE, onboardingRole)
            // Bundles built here always mark the onboarding as initial.
            putBoolean(KEY_INITIAL_ONBOARDING, true)
        }
    }
}
