/*
 * Shows a device's price plans during onboarding and turns user actions into navigation. The
 * fragment reads the device and its plan list from the current PlanSelectionRouter, and the
 * service-restart flag and device type from its arguments, then passes them to the view model
 * factory. It observes view state to draw the list and confirm button, and observes one-shot
 * events that it maps to router calls or local UI changes. Adapter clicks go back into
 * viewModel.handleEvent, so every user action passes through the view model before anything
 * happens here. Arguments must be set, as newInstance does, before the view model is first used.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.setTermsConditionAndPrivacyPolicyLinks
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentChoosePlanBinding
import javax.inject.Inject

class ChoosePlanFragment @Inject constructor(
    viewModelFactory: ChoosePlanViewModelFactory
) : BaseFragment(R.layout.fragment_choose_plan) {

    private val binding by viewBinding(FragmentChoosePlanBinding::bind)
    /**
     * This lambda runs only on the first access of viewModel, so the router and arguments are read
     * then. bind hands over the inputs before the same factory is returned to build the view
     * model.
     */
    private val viewModel by viewModels<ChoosePlanViewModel> {
        val pricePlanList = router.device.pricePlanList
        val deviceUID = router.device.deviceUID
        viewModelFactory.bind(
            isServiceRestart,
            deviceUID,
            pricePlanList,
            deviceType
        )
        viewModelFactory
    }

    private val deviceType: String?
        get() = arguments?.getString(DEVICE_TYPE_TYPE)

    private val router: PlanSelectionRouter
        get() = getCurrentRouter(this) as PlanSelectionRouter

    /**
     * Bundle.getBoolean returns false for a missing key, so this throws only when arguments itself
     * is null.
     */
    private val isServiceRestart: Boolean
        get() = arguments?.getBoolean(SERVICE_RESTART_KEY)
            ?: throw IllegalStateException("Required value was null.")

    /**
     * lazy delays creation until onViewCreated. A plain initializer would run before
     * pricePlanActionsListener below is set and would pass it as null.
     */
    private val choosePlanRecyclerViewAdapter by lazy {
        ChoosePlanRecyclerViewAdapter(pricePlanActionsListener)
    }

    /**
     * Adapter events are not handled locally. They go to the view model, which re-emits them
     * through viewEvents to handleViewEvent.
     */
    private val pricePlanActionsListener =
        object : ChoosePlanRecyclerViewAdapter.PricePlanActionsListener {
            override fun onEvent(viewEvent: ChoosePlanViewModel.ViewEvent) {
                this@ChoosePlanFragment.viewModel.handleEvent(viewEvent)
            }
        }

    private fun handleViewEvent(event: ChoosePlanViewModel.ViewEvent) {
        when (event) {
            is ChoosePlanViewModel.ViewEvent.PricePlanDetailsClicked -> {
                // Both detail events lead to the same router call with the event's url.
                router.onPricePlanDetailsClicked(this.getNavigator(), event.url)
            }

            is ChoosePlanViewModel.ViewEvent.DetailsLinkClicked -> {
                router.onPricePlanDetailsClicked(this.getNavigator(), event.url)
            }

            is ChoosePlanViewModel.ViewEvent.OnWhyIsPlanNeeded -> {
                router.showChoosePlanDialog(this.getNavigator(), this)
            }

            is ChoosePlanViewModel.ViewEvent.ItemExpanded -> {
                // For example, expanding the item at position 3 calls scrollToPosition(3), so the
                // expanded item is on screen.
                binding.planSelectRecyclerView.scrollToPosition(event.position)
            }

            is ChoosePlanViewModel.ViewEvent.PricePlanConfirmed -> {
                // The UI is locked before payment preparation starts, so the list and links cannot
                // be used while the request runs.
                onPricePlanConfirmed()
                viewModel.preparePaymentPage(
                    event.pricePlanReference,
                    router.device
                )
            }

            is ChoosePlanViewModel.ViewEvent.PricePlanSelected -> {
                // The choice is stored on the router's shared device object, which
                // preparePaymentPage later receives as router.device.
                router.device.selectedPricePlan = event.pricePlan
            }

            ChoosePlanViewModel.ViewEvent.RegisterPricePlanFailure -> {
                router.onRegisterPriceFailure(this.getNavigator())
            }

            is ChoosePlanViewModel.ViewEvent.RegisterPricePlanSuccess -> {
                router.onRegisterPricePlanSuccess(this.getNavigator(), event.url)
            }
        }.exhaustive
    }

    private fun handleViewState(viewState: ChoosePlanViewModel.ViewState) {
        // The spinner shows only for Loading. Content and ValidationError both hide it.
        binding.loading.isVisible = viewState is ChoosePlanViewModel.ViewState.Loading
        when (viewState) {
            is ChoosePlanViewModel.ViewState.Content -> {
                setupView(viewState)
            }

            is ChoosePlanViewModel.ViewState.ValidationError -> {
                // A ValidationError leaves the current content as it is and passes the rejected
                // device UID to the router.
                router.onUnverifiableDeviceId(this.getNavigator(), viewState.deviceUID)
            }

            ChoosePlanViewModel.ViewState.Loading -> {
                // Loading is shown by the visibility set above
            }
        }.exhaustive
    }

    private fun setupView(viewState: ChoosePlanViewModel.ViewState.Content) {
        // This runs on every Content emission. The click listener captures this viewState, so a
        // tap uses the action from the latest Content.
        choosePlanRecyclerViewAdapter.submitList(viewState.pricePlanItems.items)
        binding.planSelectConfirmButton.setOnClickListener {
            Logger.d(ChoosePlanFragment::class.java, "User confirmed the price plan, preparing payment page...")
            // A null action crashes here. The button's enabled flag comes from the same state, so
            // an enabled button is expected to carry an action.
            val action = viewState.confirmPricePlanButton.action
                ?: throw IllegalStateException("Action shouldn't be null at this point.")

            this.viewModel.handleEvent(action)
        }
        binding.planSelectConfirmButton.isEnabled = viewState.confirmPricePlanButton.isEnabled
        setupTermsConditionAndPrivacyPolicyText(viewState)
    }

    private fun setupTermsConditionAndPrivacyPolicyText(viewState: ChoosePlanViewModel.ViewState.Content) {
        val termsAndConditionsPrivacyPolicyLinks = viewState.termsAndConditionsPrivacyPolicyLinks
        binding.pricePlanTcAndPpTextLayout.isVisible =
            termsAndConditionsPrivacyPolicyLinks.isVisible

        // The links are applied even when the layout is hidden, so the text is ready if a later
        // state shows it.
        binding.pricePlanTcAndPpTextLayout.setTermsConditionAndPrivacyPolicyLinks(
            requireContext(),
            textKey = "price_plan_tc_and_pp_text",
            tcLink = termsAndConditionsPrivacyPolicyLinks.termsAndConditions,
            ppLink = termsAndConditionsPrivacyPolicyLinks.privacyPolicy
        )
    }

    /**
     * Once confirmed, these changes are not undone anywhere in this fragment.
     */
    private fun onPricePlanConfirmed() = binding.apply {
        planSelectConfirmButton.setLoading(true)
        // The touch listener below returns true, which consumes every touch on the list.
        pricePlanTcAndPpTextLayout.isEnabled = false
        // Block scrolling and item interaction while the plan is being confirmed
        planSelectRecyclerView.setOnTouchListener { _, _ -> true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setHasFixedSize(false) lets the list change height as items expand. Turning off change
        // animations makes resubmitted items update in place, and the cast throws if the animator
        // is not a SimpleItemAnimator.
        with(binding.planSelectRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
            adapter = this@ChoosePlanFragment.choosePlanRecyclerViewAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        setupActionBarLocalized("price_plan_select_price_plan")

        // This first access of viewModel creates it through the factory above. Both observers are
        // tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }

        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            handleViewEvent(event)
        }
    }

    companion object {
        private const val DEVICE_TYPE_TYPE = "DEVICE_TYPE_TYPE"
        private const val SERVICE_RESTART_KEY = "SERVICE_RESTART_KEY"

        /**
         * The instance is created through the injecting factory so the constructor gets its view
         * model factory, and the arguments are attached afterwards. A null deviceTypeType makes
         * deviceType read null.
         */
        fun newInstance(factory: DaggerFragmentFactory, isServiceRestart: Boolean, deviceTypeType: String?): ChoosePlanFragment {
            return (factory.instantiate(
                factory.javaClass.classLoader!!,
                ChoosePlanFragment::class.java.name
            ) as ChoosePlanFragment).apply {
                arguments = Bundle().apply {
                    putBoolean(SERVICE_RESTART_KEY, isServiceRestart)
                    putString(DEVICE_TYPE_TYPE, deviceTypeType)
                }
            }
        }
    }
}
