/*
 * Shows one FAQ category as a dialog-like screen listing its products. The companion extension
 * creates it through the activity's DaggerFragmentFactory, adds it to the home container on the
 * back stack and passes the products and title in arguments. Once the view exists, setupUI reads
 * those arguments, fills the list and wires closing. A product tap goes through the adapter
 * callback to FAQProductsViewUtils.productClicked. The close button and touches outside the dialog
 * both call onBackPressed, which finishes the activity or pops the back stack.
 */
package com.ixvoza.smartlife.scanfaq.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.toArrayList
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.help.databinding.FragmentDialogCategoriesBinding
import com.ixvoza.smartlife.scanfaq.ISelectFAQProductOption
import com.ixvoza.smartlife.scanfaq.shared.FAQProductsViewUtils

import javax.inject.Inject

class FAQDialogCategoryFragment @Inject constructor() : BaseFragment() {
    /**
     * The binding is bound from the view, so it is only usable after onCreateView; setupUI is
     * therefore called from onViewCreated.
     */
    private val binding: FragmentDialogCategoriesBinding by viewBinding(FragmentDialogCategoriesBinding::bind)

    private fun productChooseFromCategory() = object : ISelectFAQProductOption {
        override fun onFAQProductSelect(textView: TextView, product: FAQProduct) {
            Logger.d("Product clicked from category dialog...")
            // run makes FAQProductsViewUtils the dispatch receiver, so its productClicked
            // extension can be called on this fragment.
            FAQProductsViewUtils.run { this@FAQDialogCategoryFragment.productClicked(textView, product) }
        }
    }

    private fun setupUI() {
        // With no arguments nothing is bound: no title, no list and no close handling.
        arguments?.let {
            val categoryName = it.getString("faq_category_name")

            Logger.d("Presenting dialog with $categoryName")

            binding.tvTitle.text = categoryName

            // A missing product list throws IllegalStateException during view creation.
            val products = it.getParcelableArrayList<FAQProduct>("faq_products") ?: error("ArrayList<FAQProduct> must not be null")
            binding.lvProducts.adapter = FAQCategoryDialogListViewAdapter(requireContext(), R.layout.powered_by_lite_device_option_cell, products, productChooseFromCategory())

            binding.btClose.setOnClickListener {
                onBackPressed()
            }

            with(binding) {
                // Close the dialog when touching outside its visible container
                llViewContainer.setOnTouchListener { _, event ->
                    if (llDialogContainer?.isVisible == true) {
                        // Both values are in screen coordinates; e.g. a visible rect (100, 200,
                        // 900, 1200) does not contain a touch at raw (50, 600), so back handling
                        // runs.
                        val outRect = Rect()
                        llDialogContainer?.getGlobalVisibleRect(outRect)
                        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt()))
                            onBackPressed()
                    }
                    // Every touch on the outer container is consumed, even when the dialog is
                    // hidden, so views beneath never receive it.
                    true
                }
            }
        }
    }

    override fun onBackPressed() {
        // True only with an attached activity whose manager holds exactly one entry; e.g. count 1
        // finishes the activity, count 2 pops one entry.
        val lastOne = activity?.supportFragmentManager?.let { it.backStackEntryCount == 1 } == true

        if (lastOne) {
            activity?.finish()
        } else {
            fragmentManager?.popBackStackImmediate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(com.ixvoza.smartlife.help.R.layout.fragment_dialog_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    companion object {
        /**
         * Does nothing if the caller has no activity or its fragment factory is not a
         * DaggerFragmentFactory.
         */
        fun Fragment.newDialogCategoriesFragment(
            listProducts: List<FAQProduct>,
            categoryName: String,
            options: View
        ) {
            val fragmentManager = activity?.supportFragmentManager
            (fragmentManager?.fragmentFactory as? DaggerFragmentFactory)?.instantiate<FAQDialogCategoryFragment>()?.let { fragment ->
                activity?.supportFragmentManager!!
                    .beginTransaction()
                    .addToBackStack(null)
                    .setReorderingAllowed(true)
                    .add(
                        com.ixvoza.smartlife.appfoundation.R.id.home_fragment_container,
                        fragment
                    ) // add to android screen
                    .apply {
                        // Arguments are attached before commit(), which only schedules the
                        // transaction, so setupUI finds them once the view is created.
                        fragment.arguments = Bundle().apply {
                            // These keys must match those read in setupUI.
                            putParcelableArrayList("faq_products", listProducts.toArrayList())
                            putString("faq_category_name", categoryName)
                        }
                    }
                    .commit()
            }
        }
    }
}
