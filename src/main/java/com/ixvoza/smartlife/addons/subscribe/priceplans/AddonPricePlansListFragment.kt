/*
 * Shows the addon price plans for one device and lets the user confirm a choice. The current
 * router supplies the device details and any preselected plan. The view model loads plans from
 * those details and sends back view state (loading shimmer, content, plan list) and error events,
 * which are passed on to the router. Selecting or clearing a plan in the adapter slides a bottom
 * confirm container in or out once layout is done. Confirming hands the router the selected plan
 * and the matching subscribed addon service.
 */
package com.ixvoza.smartlife.addons.subscribe.priceplans

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.addons.R
import com.ixvoza.smartlife.addons.databinding.FragmentAddonPricePlansListBinding
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.customviews.ShimmeringLinearLayout
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import javax.inject.Inject
import com.ixvoza.smartlife.commonui.R as CommonUiR
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

class AddonPricePlansListFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_addon_price_plans_list) {

    /**
     * The view model is built with the injected factory and scoped to this fragment.
     */
    private val viewModel by viewModels<AddonPricePlansListViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentAddonPricePlansListBinding::bind)
    private lateinit var adapter: AddonPricePlansListAdapter

    /**
     * Fails fast with a message naming the actual router when the current router does not
     * implement Router, instead of failing later on a null.
     */
    private fun getRequiredRouter(): Router = (getCurrentRouter() as? Router)
        ?: throw IllegalStateException("Expected ${Router::class.java.simpleName}, got ${getCurrentRouter()}")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized("addon_price_plan_list_title")

        with(binding) {
            // The callback gets the selected plan, or null when nothing is selected. Non-null
            // shows the bottom container and enables confirm; null hides it and disables confirm.
            adapter = AddonPricePlansListAdapter {
                updateBottomContainer(it != null)
            }
            // Restores the plan already held by the router before the adapter is attached, so the
            // list opens with that plan selected.
            getRequiredRouter().addonPricePlan?.let {
                adapter.toggleSelected(it)
            }

            contentList.adapter = adapter

            // Shimmer placeholders for the loading rows: the picture becomes a white circle, the
            // text fields use colorShade1, and the show-more and subscribe parts use colorShade4.
            loadingContent.animatedViewIdsToResourceMap = (
                mapOf(
                    R.id.addonPricePlanPicture to ShimmeringLinearLayout.Resource.Drawable(CommonUiR.drawable.circle_white),
                    R.id.addonPricePlanTitle to ShimmeringLinearLayout.Resource.ColorAttr(DesignSystemR.attr.colorShade1),
                    R.id.addonPricePlanSubtitle to ShimmeringLinearLayout.Resource.ColorAttr(DesignSystemR.attr.colorShade1),
                    R.id.addonPricePlanPrice to ShimmeringLinearLayout.Resource.ColorAttr(DesignSystemR.attr.colorShade1),
                    R.id.addonPricePlanPeriodicity to ShimmeringLinearLayout.Resource.ColorAttr(DesignSystemR.attr.colorShade1),
                    R.id.addonPricePlanShowMore to ShimmeringLinearLayout.Resource.ColorAttr(DesignSystemR.attr.colorShade4),
                    R.id.addonPricePlanSubscribe to ShimmeringLinearLayout.Resource.ColorAttr(DesignSystemR.attr.colorShade4)
                )
            )
            loadingContent.visibleViewsIds = setOf(R.id.addons_list_subtitle)

            confirmButton.setOnClickListener {
                // Null when nothing is selected.
                val selectedPricePlan = adapter.getSelected()
                getRequiredRouter().onPricePlanSelected(
                    navigator,
                    selectedPricePlan,
                    viewModel.subscribedPricePlanDetails?.addonServices?.firstOrNull {
                        it.servicePricePlans.contains(selectedPricePlan?.pricePlanId)
                    }
                )
            }

            // checkNotNull throws IllegalStateException if the router has no device details. Init
            // runs before the observers are attached.
            viewModel.init(
                checkNotNull(
                    getRequiredRouter()
                        .deviceDetails
                )
            )
            viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
            viewModel.viewEvents.observe(viewLifecycleOwner, ::handleViewEvent)
        }
    }

    /**
     * The binding is returned only so the body can be written as an apply expression.
     */
    private fun handleViewState(viewState: AddonPricePlansListViewModel.ViewState): FragmentAddonPricePlansListBinding {
        return binding.apply {
            loadingContentScroll.isVisible = viewState.loadingContentScrollIsVisible
            if (viewState.loadingContentScrollIsVisible) {
                binding.loadingContent.startAnimation()
            } else {
                binding.loadingContent.stopAnimation()
            }
            content.isVisible = viewState.contentIsVisible
            // A state with an empty plan list leaves the adapter's current plans in place instead
            // of clearing the list.
            if (viewState.pricePlans.isNotEmpty()) {
                adapter.addonPricePlans = viewState.pricePlans
                hasVerticalScroll = null
            }
        }
    }

    /**
     * Each call adds its own global layout listener, which acts once the container has a non-zero
     * measured size and then removes itself.
     */
    private fun updateBottomContainer(showAfterLayout: Boolean): FragmentAddonPricePlansListBinding {
        return binding.apply {
            val container = confirmButtonContainer
            container.viewTreeObserver.apply {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Wait until the container has been measured
                        if (container.measuredWidth > 0 && container.measuredHeight > 0) {
                            // Remove the listener so it isn't called any further
                            if (isAlive) {
                                removeOnGlobalLayoutListener(this)
                            } else {
                                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }

                            // Example with a container measured at 120 px: showing gives
                            // translation 0 and list bottom padding 120, while hiding moves the
                            // container 120 px down and sets the padding to 0.
                            val translationY = if (showAfterLayout) 0 else container.measuredHeight
                            // Checked before the padding changes. If the last item was fully
                            // visible, it is scrolled back into view so the container does not
                            // cover it. The cast assumes a LinearLayoutManager.
                            val isLastVisible =
                                (contentList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == (adapter.itemCount - 1)

                            confirmButton.isEnabled = showAfterLayout
                            container
                                .animate()
                                .translationY(translationY.toFloat())
                            contentList.setPadding(
                                0,
                                0,
                                0,
                                container.measuredHeight - translationY
                            )
                            if (isLastVisible) {
                                contentList.smoothScrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Both error events are passed to the router with the fragment's navigator, so the router
     * decides where to navigate.
     */
    private fun handleViewEvent(event: AddonPricePlansListViewModel.ViewEvent) {
        when (event) {
            AddonPricePlansListViewModel.ViewEvent.GenericError -> {
                getRequiredRouter().onPlanListError(navigator)
            }
            AddonPricePlansListViewModel.ViewEvent.EmptyAddonsError -> {
                getRequiredRouter().onEmptyAddonError(navigator)
            }
        }
    }

    private var hasVerticalScroll: Boolean? = null

    /**
     * Implemented by the host flow. deviceDetails must be set before this fragment's view is
     * created, and addonPricePlan, when set, preselects a plan.
     */
    interface Router {
        var deviceDetails: DeviceDetails?
        var addonPricePlan: AddonPricePlan?
        fun onPricePlanSelected(
            navigator: Navigator,
            selectedAddon: AddonPricePlan?,
            addonServiceDetails: AddonServiceDetails?
        )

        fun onPlanListError(navigator: Navigator)
        fun onEmptyAddonError(navigator: Navigator)
    }
}
