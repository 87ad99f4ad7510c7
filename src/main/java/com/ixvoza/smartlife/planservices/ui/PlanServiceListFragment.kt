/*
 * Shows a device's plan, addons and services as cards in a RecyclerView and routes each card
 * action to the next navigation step. The device, addon list and service list come from a view
 * model scoped to the activity. A list view model of this fragment builds the cards and publishes
 * them through its cards LiveData, which the adapter displays. Links from cards open in a webview
 * dialog. The open URL and the adapter's state are saved with the instance state and restored when
 * the view is rebuilt. onViewCreated must assign both view models and the dialog manager before
 * setupPlanList, because setupPlanList uses all of them.
 */
package com.ixvoza.smartlife.planservices.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.getPriceplanBridge
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.appfoundation.fragments.SmartLifeFragment
import com.ixvoza.smartlife.appfoundation.utils.DialogAdvanceUtils
import com.ixvoza.smartlife.appfoundation.utils.setupActionBar
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.dialogs.DialogManager
import com.ixvoza.smartlife.commonui.dialogs.DialogTypes
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.planservices.core.ProductType
import com.ixvoza.smartlife.planservices.ui.adapter.PlanServiceAddonListAdapter
import com.ixvoza.smartlife.planservices.ui.viewmodel.PlanServiceListViewModel
import com.ixvoza.smartlife.planservices.ui.viewmodel.PlanServiceNavigationViewModel
import com.ixvoza.smartlife.priceplan.databinding.FragmentServiceListBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * The constructor takes an injected argument, so instances must come from DaggerFragmentFactory
 * rather than a no-argument constructor.
 */
class PlanServiceListFragment @Inject constructor(private val getLocalisedString: LocalisedStringV2) :
    SmartLifeFragment()
{
    private lateinit var dialogManager: DialogManager
    private val binding by viewBinding { FragmentServiceListBinding.bind(it) }
    private lateinit var addonListAdapter: PlanServiceAddonListAdapter
    private lateinit var viewModel: PlanServiceListViewModel
    private lateinit var parentViewModel: PlanServiceNavigationViewModel
    /**
     * Holds the URL of the webview dialog while it is showing and is null otherwise, so
     * onSaveInstanceState can write it and the dialog can reopen after the view is rebuilt.
     */
    private var openedUrl: String? = null

    companion object
    {
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): PlanServiceListFragment
        {
            // The factory creates the fragment by class name, which lets the injected constructor
            // receive its LocalisedStringV2.
            return daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                PlanServiceListFragment::class.java.name
            ) as PlanServiceListFragment
        }

        private const val BUNDLE_OPEN_URL = "bundle_open_url"
    }

    private fun setupPlanList(
        savedInstanceState: Bundle?,
        device: DeviceDetails,
        myAddons: List<MyAddon>,
        services: List<AddonService>
    ) = binding.apply {
        // The "recyclerViewState" key must match the one written in onSaveInstanceState. The saved
        // Int-to-Boolean map restores the adapter's per-item state.
        addonListAdapter = if (savedInstanceState?.containsKey("recyclerViewState") == true)
        {
            @Suppress("UNCHECKED_CAST")
            PlanServiceAddonListAdapter(
                requireContext(),
                getLocalisedString,
                savedInstanceState.getSerializable("recyclerViewState") as HashMap<Int, Boolean>
            )
        } else
        {
            PlanServiceAddonListAdapter(requireContext(), getLocalisedString)
        }

        serviceAddons.adapter = addonListAdapter
        serviceAddons.addItemDecoration(addonListAdapter.addonItemDecoration(requireContext()))
        addonListAdapter.webviewListener = { showWebView(it) }
        if (savedInstanceState?.containsKey(BUNDLE_OPEN_URL) == true)
        {
            // A missing value reads as an empty string, and only a non-empty URL reopens the
            // dialog.
            with(savedInstanceState.getString(BUNDLE_OPEN_URL, "")) {
                if (this.isNotEmpty())
                    showWebView(this)
            }
        }
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. A null emission is skipped and leaves the cards already shown.
        viewModel.cards.observe(viewLifecycleOwner) {
            if (it != null) addonListAdapter.setData(it)
        }
        // The observer is registered before the fetch, so the first result is delivered. The fetch
        // runs again on every view creation.
        viewModel.fetchProducts(device, myAddons, services)
        // The action is stored before next() so the navigation step can read it. For example,
        // AddonCancel for addon x becomes Addon(x) paired with CANCEL. CustomerCare has no action
        // type and pairs with null.
        addonListAdapter.actionClickedListener = {
            parentViewModel.action = (
                when (it)
                {
                    is PlanServiceAddonListAdapter.ProductAction.DeviceCancel ->
                    {
                        ProductType.Device to ProductActionType.CANCEL
                    }
                    is PlanServiceAddonListAdapter.ProductAction.DeviceReactivate ->
                    {
                        ProductType.Device to ProductActionType.REACTIVATE
                    }
                    is PlanServiceAddonListAdapter.ProductAction.AddonCancel ->
                    {
                        ProductType.Addon(it.myAddon) to ProductActionType.CANCEL
                    }
                    is PlanServiceAddonListAdapter.ProductAction.AddonReactivate ->
                    {
                        ProductType.Addon(it.myAddon) to ProductActionType.REACTIVATE
                    }
                    is PlanServiceAddonListAdapter.ProductAction.CustomerCare ->
                    {
                        ProductType.CustomerCare to null
                    }
                }
            )
            parentViewModel.next()
        }
    }

    fun showWebView(url: String)
    {
        // The URL is recorded before the dialog is shown, so a configuration change while the
        // dialog is open saves it.
        openedUrl = url
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        // The dismiss callback clears openedUrl and the arguments entry, so a closed dialog is not
        // reopened after restore.
        val vodafoneWebviewDialog = DialogAdvanceUtils.getCustomDialogWithWebView(
            alertDialog, url
        ) {
            // dismiss
            arguments?.remove(BUNDLE_OPEN_URL)
            openedUrl = null
        }
        alertDialog.setOnDismissListener {
            Logger.d("Service link overlay dismissed....")
        }
        // The dialog is registered under ADDONS_WEBVIEW and then shown by that same type.
        dialogManager.addDialog(DialogTypes.ADDONS_WEBVIEW, vodafoneWebviewDialog)
        dialogManager.showDialog(DialogTypes.ADDONS_WEBVIEW)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(com.ixvoza.smartlife.priceplan.R.layout.fragment_service_list, container, false)

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        openedUrl?.let {
            outState.putString(BUNDLE_OPEN_URL, it)
        }
        // The adapter state is always saved, so setupPlanList can rebuild the adapter with the
        // same per-item state.
        outState.putSerializable("recyclerViewState", addonListAdapter.getState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar(getLocalisedString("addon_service_page_title"))
        // Setting the app bar's outlineProvider to null removes its elevation shadow on this
        // screen.
        requireActivity().findViewById<View>(com.ixvoza.smartlife.appfoundation.R.id.appbar).outlineProvider = null

        // Create view models
        parentViewModel =
            ViewModelProvider(requireActivity()).get("NavigableViewModel", PlanServiceNavigationViewModel::class.java)
        viewModel = ViewModelProvider(this).get(PlanServiceListViewModel::class.java)
        dialogManager = getPriceplanBridge().provideDialogManager(activity)

        // Setup binding
        setupPlanList(
            savedInstanceState,
            parentViewModel.device,
            parentViewModel.myAddonList,
            parentViewModel.serviceList
        )
    }
}
