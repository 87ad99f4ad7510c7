/*
 * Renders the plan-selection list as price plan rows plus a footer. View types come from each
 * item's class hash and are matched against PRICE_PLAN_TYPE and FOOTER_TYPE. Each holder turns
 * taps, link clicks and expansion into ChoosePlanViewModel.ViewEvent values sent to the single
 * listener given to the adapter. The adapter itself keeps no selection state, and DiffUtil
 * compares submitted items by id, then by equality.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.commonui.utils.FontUtils
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.onboarding.databinding.ItemChoosePlanBinding
import com.ixvoza.smartlife.onboarding.databinding.ItemChoosePlanFooterBinding
import kotlinx.android.extensions.LayoutContainer
import net.cachapa.expandablelayout.ExpandableLayout
import com.ixvoza.smartlife.commonui.R as CommonR

internal class ChoosePlanRecyclerViewAdapter(private val pricePlanActionsListener: PricePlanActionsListener) : ListAdapter<ChoosePlanViewModel.Item, ChoosePlanRecyclerViewAdapter.ChoosePlanViewHolder>(DIFF_CALLBACK) {

    /**
     * A PricePlanItem yields PRICE_PLAN_TYPE and a Footer yields FOOTER_TYPE; any other Item
     * subclass reaches the error branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).javaClass.hashCode()

    override fun onBindViewHolder(holder: ChoosePlanViewHolder, position: Int) {
        val item = getItem(position)
        // The cast relies on ChoosePricePlanViewHolder being created only for PRICE_PLAN_TYPE,
        // which only a PricePlanItem returns from getItemViewType.
        when (holder) {
            is ChoosePricePlanViewHolder -> holder.bindView(item as ChoosePlanViewModel.Item.PricePlanItem)
            is FooterViewHolder -> holder.bindView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePlanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FOOTER_TYPE -> FooterViewHolder(ItemChoosePlanFooterBinding.inflate(inflater, parent, false), pricePlanActionsListener)
            PRICE_PLAN_TYPE -> ChoosePricePlanViewHolder(ItemChoosePlanBinding.inflate(inflater, parent, false), pricePlanActionsListener)
            else -> error("No other view types are handled.")
        }
    }

    /**
     * Holds the information about [ChoosePlanViewModel.Item] on the Choose Plan screen.
     */
    open class ChoosePlanViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    /**
     * Responsible for displaying a [ChoosePlanViewModel.Item.PricePlanItem]s in a list.
     */
    class ChoosePricePlanViewHolder(
            private val binding: ItemChoosePlanBinding,
            private val pricePlanActionsListener: PricePlanActionsListener)
        : ChoosePlanViewHolder(binding.root), ExpandableLayout.OnExpansionUpdateListener {

        /**
         * Null or empty text becomes an em dash, e.g. null gives "—" and "" gives "—"; a blank
         * string such as " " is kept unchanged.
         */
        private fun formatPricePlanText(text: String?) = if (text.isNullOrEmpty()) "—" else text

        /**
         * A blank moreInfoUrl hides the details link; otherwise the link text gets a colorInfo
         * span and a click sends PricePlanDetailsClicked with that URL. highLightColor defaults to
         * transparent.
         */
        private fun updateMoreInfo(pricePlan: ChoosePlanViewModel.Item.PricePlanItem, context: Context, @ColorInt highLightColor: Int = Color.TRANSPARENT): ItemChoosePlanBinding = binding.apply {
            if (pricePlan.moreInfoUrl.isBlank()) {
                viewFullDetails.visibility = View.GONE
            } else {
                viewFullDetails.visibility = View.VISIBLE
                // The translationKey is the view's current text with every "<link>" and "</link>"
                // removed; the unmodified text is passed as the third argument.
                viewFullDetails.setTranslationKeyWithSpan(
                        translationKey = viewFullDetails.text.replace("<link>".toRegex(), "").replace("</link>".toRegex(), ""),
                        type = TextView.BufferType.SPANNABLE,
                        viewFullDetails.text.toString(),
                        ForegroundColorSpan(context.getThemedColor(R.attr.colorInfo)))
                // LinkMovementMethod lets clickable spans in the text receive touches; without it
                // they cannot be tapped.
                viewFullDetails.movementMethod = LinkMovementMethod.getInstance()
                viewFullDetails.highlightColor = highLightColor
                viewFullDetails.setOnClickListener {
                    pricePlanActionsListener.onEvent(ChoosePlanViewModel.ViewEvent.PricePlanDetailsClicked(pricePlan.moreInfoUrl))
                }
            }
        }

        /**
         * The radio state and the expansion both follow isSelected, so only a selected plan is
         * shown expanded.
         */
        fun bindView(pricePlan: ChoosePlanViewModel.Item.PricePlanItem): ItemChoosePlanBinding = binding.apply {
            planRadioBtn.setChecked(pricePlan.isSelected)
            // The listener is attached before setExpanded so that expansion updates caused by this
            // bind reach onExpansionUpdate.
            expandableLayout.setOnExpansionUpdateListener(this@ChoosePricePlanViewHolder)
            expandableLayout.setExpanded(pricePlan.isSelected)
            title.text = pricePlan.commercialName
            description.text = formatPricePlanText(pricePlan.offerDescription)
            period.text = formatPricePlanText(pricePlan.durationLabel)
            planPrice.text = pricePlan.pricing
            // Returning true keeps the WebView from loading tapped links itself; each URL is
            // forwarded as DetailsLinkClicked instead, and a null request sends nothing.
            extraInfo.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.let { pricePlanActionsListener.onEvent(ChoosePlanViewModel.ViewEvent.DetailsLinkClicked(it.url.toString())) }
                    return true
                }
            }
            extraInfo.context.run {
                // serviceInformation is passed to FontUtils.applyStyleToHTML with hex strings of
                // the themed colorShade4 and colorMain colors.
                val formattedText = FontUtils.applyStyleToHTML(pricePlan.serviceInformation, FontUtils.getColorHex(getThemedColor(R.attr.colorShade4)), FontUtils.getColorHex(getThemedColor(R.attr.colorMain)))
                extraInfo.loadDataWithBaseURL(null, formattedText, getString(CommonR.string.web_view_mime_type), "utf-8", null)
                // A tap anywhere on the row sends the item's own selectedEvent rather than an
                // event built here.
                itemView.setOnClickListener { pricePlanActionsListener.onEvent(pricePlan.selectedEvent) }
                updateMoreInfo(pricePlan, this)
            }
        }

        /**
         * Only a state value of 3 sends ItemExpanded, carrying the holder's adapterPosition at
         * that moment; every other update is ignored.
         */
        override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
            if (state == 3) {
                pricePlanActionsListener.onEvent(ChoosePlanViewModel.ViewEvent.ItemExpanded(adapterPosition))
            }
        }
    }

    /**
     * Responsible for displaying the footer view in a list.
     */
    class FooterViewHolder(private val binding: ItemChoosePlanFooterBinding, private val pricePlanActionsListener: PricePlanActionsListener) : ChoosePlanViewHolder(binding.root) {

        fun bindView() {
            binding.whyNeedPlan.setOnClickListener {
                pricePlanActionsListener.onEvent(ChoosePlanViewModel.ViewEvent.OnWhyIsPlanNeeded)
            }
        }
    }

    internal interface PricePlanActionsListener {

        fun onEvent(viewEvent: ChoosePlanViewModel.ViewEvent)
    }

    internal companion object {

        /**
         * Rows count as the same item when their ids match, and are rebound only when the old and
         * new items are not equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChoosePlanViewModel.Item>() {
            override fun areItemsTheSame(oldItem: ChoosePlanViewModel.Item, newItem: ChoosePlanViewModel.Item) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ChoosePlanViewModel.Item, newItem: ChoosePlanViewModel.Item) = oldItem == newItem
        }
    }
}
