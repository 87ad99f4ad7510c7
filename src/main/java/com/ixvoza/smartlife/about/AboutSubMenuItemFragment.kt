/*
 * Shows the About screen as a vertical list of menu entries, rebuilt from each view state that the
 * view model emits. onViewCreated sets up the localized action bar first, then the adapter and
 * RecyclerView, and only then starts observing. That order matters because every emitted state
 * goes straight into the adapter. Clicks on sub-menu entries go to the router together with the
 * navigator.
 */
package com.ixvoza.smartlife.about

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.about.databinding.FragmentAboutMenuLayoutBinding
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItem
import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItemDiff
import com.ixvoza.smartlife.appfoundation.burgermenu.SubMenuItemAdapterDelegate
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import javax.inject.Inject

class AboutSubMenuItemFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_about_menu_layout) {

    /**
     * The router is nullable, so when none is resolved, sub-menu clicks do nothing because of the
     * safe call.
     */
    private val router: AboutRouter? by RouterProperty(AboutRouter::class)
    private val viewModel by viewModels<AboutSubMenuItemViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentAboutMenuLayoutBinding::bind)
    /**
     * Assigned only in setupRecyclerView; calling handleViewState before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var aboutMenuItemAdapter: DiffListDelegationAdapter<MenuItem>

    fun handleViewState(state: AboutSubMenuItemViewModel.ViewState) {
        aboutMenuItemAdapter.submitList(state.menuList)
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle rather than the
        // fragment's, so states never reach a destroyed binding.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun setupRecyclerView() {
        // MenuItemDiff decides which rows change between submitted lists; the two delegates render
        // sub-menu entries and the app version entry.
        aboutMenuItemAdapter = DiffListDelegationAdapter(
            MenuItemDiff(),
            SubMenuItemAdapterDelegate { router?.onSubMenuItemClicked(navigator, it) },
            AppVersionMenuItemAdapterDelegate()
        )

        binding.aboutMenuItemRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = aboutMenuItemAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            titleKey = "generic_about",
            upNavigationStyle = UpNavigationStyle.Close
        )
        setupRecyclerView()
        setupObservers()
    }

    companion object {
        fun newInstance(
            factory: DaggerFragmentFactory
        ): AboutSubMenuItemFragment {
            // Going through the factory supplies the injected ViewModelProvider.Factory
            // constructor argument; the cast assumes the factory returns this class for its name.
            return factory.instantiate(
                factory::class.java.classLoader!!,
                AboutSubMenuItemFragment::class.java.name
            ) as AboutSubMenuItemFragment
        }
    }
}
