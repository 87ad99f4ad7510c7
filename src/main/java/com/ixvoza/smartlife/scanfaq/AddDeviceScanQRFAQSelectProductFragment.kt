/*
 * Shows the FAQ products for the add-device QR-scan help in a two-column grid. The product list
 * comes from a FAQProductViewModel shared at activity scope. onViewCreated gets the model,
 * observes its list, sets up the action bar and then calls setupUI, which installs the adapter
 * that productListChanged later fills. Taps go through faqClickBehaviour: a category opens a
 * dialog of its sub-products, and a product is handed to FAQProductsViewUtils.
 * startScanFAQFragment adds this screen to the activity's back stack, which onBackPressed reads to
 * choose between popping and finishing.
 */
package com.ixvoza.smartlife.scanfaq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.GridSpacingItemDecoration
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.data.settings.products.types.ProductType
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.databinding.FragmentAddDeviceScanQrFaqSelectProductBinding
import com.ixvoza.smartlife.scanfaq.dialog.FAQDialogCategoryFragment
import com.ixvoza.smartlife.scanfaq.shared.FAQProductsViewUtils
import javax.inject.Inject

class AddDeviceScanQRFAQSelectProductFragment : BaseFragment() {
    /**
     * This comes from the activity's ViewModelProvider, so every fragment of the same host
     * activity gets this same instance and its product list.
     */
    private lateinit var model: FAQProductViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by viewBinding(FragmentAddDeviceScanQrFaqSelectProductBinding::bind)

    /**
     * Both branches call extension functions with this fragment as receiver, by way of run. A
     * category passes its sub-products, its name and the tapped TextView. Any other type is only
     * logged.
     */
    private fun faqClickBehaviour(): FAQItemClick {
        return object: FAQItemClick {
            override fun click(textView: TextView, product: FAQProduct) {
                val type = product.type
                when (type) {
                    ProductType.CATEGORY ->
                        FAQDialogCategoryFragment
                            .run { this@AddDeviceScanQRFAQSelectProductFragment.newDialogCategoriesFragment(product.subProducts, product.name, options = textView) }
                    ProductType.PRODUCT -> FAQProductsViewUtils.run { this@AddDeviceScanQRFAQSelectProductFragment.productClicked(textView, product) }
                    else -> Logger.d("Clicked product was unknown...")
                }
            }
        }
    }

    /**
     * The cast needs setupUI to have installed a FAQProductsRecyclerViewAdapter first. Before that
     * it fails on a null or foreign adapter.
     */
    private val currentAdapter get() = binding.productsRecyclerView.adapter as FAQProductsRecyclerViewAdapter

    /**
     * A null list is ignored, so the grid keeps the products it already shows.
     */
    private fun productListChanged(list: List<FAQProduct>?) {
        if (list != null) {
            Logger.d("Product list received on ScanFAQActivity $list")
            currentAdapter.updateProducts(list)
        }
    }

    private fun setupUI() {
        binding.apply {
            // The decoration and the layout manager use the same column count, so the spacing
            // lines up with the grid. The spacing dimension is truncated to whole pixels.
            productsRecyclerView.addItemDecoration(GridSpacingItemDecoration(RECYCLER_VIEW_GRID_COLUMN_AMOUNT, resources.getDimension(R.dimen.scan_faq_space_between_items).toInt(), true))
            productsRecyclerView.layoutManager = GridLayoutManager(context, RECYCLER_VIEW_GRID_COLUMN_AMOUNT)
            productsRecyclerView.adapter = FAQProductsRecyclerViewAdapter(requireContext(), listener = faqClickBehaviour())
        }
    }

    /**
     * If the activity is null, the count is null and the check fails, so the else branch tries to
     * pop.
     */
    override fun onBackPressed() {
        val frManager = activity?.supportFragmentManager
        // Last entry on the back stack: close the hosting activity instead of popping
        if (frManager?.backStackEntryCount == 1) {
            activity?.finish()
        } else {
            fragmentManager?.popBackStackImmediate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_device_scan_qr_faq_select_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity()).get(FAQProductViewModel::class.java)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. This
        // observer is registered before setupUI sets the adapter that productListChanged casts.
        model.getProducts().observe(viewLifecycleOwner, this::productListChanged)
        // The title is looked up by localization key, and the up button is shown as a close
        // action.
        UiUtils.setupActionBarLocalized(this, "add_device_faq_productlist_title", ActionBarStyle.White, StatusBarStyle.White, UpNavigationStyle.Close)
        setupUI()
    }

    companion object {
        const val CLICK_CATEGORY_TRANSITION = "textCategoryTransition"
        const val CLICK_TRANSITION = "textTransition"
        private const val RECYCLER_VIEW_GRID_COLUMN_AMOUNT = 2
        /**
         * This replaces the home container's content and records the change on the back stack.
         * When this is the only entry, the count is 1, so back finishes the activity.
         */
        fun AppCompatActivity.startScanFAQFragment() {
            supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(
                    com.ixvoza.smartlife.appfoundation.R.id.home_fragment_container,
                    AddDeviceScanQRFAQSelectProductFragment())
                .commit()
        }
    }
}
