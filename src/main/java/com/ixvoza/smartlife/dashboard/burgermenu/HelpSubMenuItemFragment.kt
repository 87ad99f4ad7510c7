/*
 * Shows the help and support submenu as a vertical list and forwards taps to the dashboard router.
 * When the view is created, it first sets the localized action bar title with a close-style up
 * button, then fills the list once from the static item factory. A tapped item's
 * HelpSubmenuNavigationItem is passed to the router together with the current navigator.
 */
package com.ixvoza.smartlife.dashboard.burgermenu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItemDiff
import com.ixvoza.smartlife.appfoundation.burgermenu.SubMenuNavigationItemAdapterDelegate
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentHelpMenuLayoutBinding
import javax.inject.Inject

class HelpSubMenuItemFragment @Inject constructor() :
    BaseFragment(R.layout.fragment_help_menu_layout) {

    /**
     * The router is nullable, and the safe call in the click handler means taps do nothing while
     * it is null.
     */
    private val router by RouterProperty(DashboardRouter::class)
    private val binding by viewBinding(FragmentHelpMenuLayoutBinding::bind)

    private fun setupRecyclerView() {
        val adapter = DiffListDelegationAdapter(
            MenuItemDiff(),
            SubMenuNavigationItemAdapterDelegate<HelpSubmenuNavigationItem> { item ->
                router?.onHelpSubMenuNavigationItemClicked(
                    navigator = getNavigator(),
                    menuItem = item
                )
            }
        )
        binding.subMenuItemRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // The list is fixed, so it is submitted once per view creation, and the diff only matters
        // if the same list is submitted again.
        adapter.submitList(HelpSubmenuItemFactory.createHelpSubMenuItems())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized("settings_help_and_support", upNavigationStyle = UpNavigationStyle.Close)
        setupRecyclerView()
    }
}
