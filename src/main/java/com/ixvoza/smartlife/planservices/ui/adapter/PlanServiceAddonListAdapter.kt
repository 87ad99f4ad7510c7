/*
 * Shows a phone plan and its add-ons as a RecyclerView list of cards. setData converts each
 * PlanSection into an ItemContent whose type picks the layout in onCreateViewHolder, and
 * onBindViewHolder sends each row to the binder for plans, active add-ons or cancelled add-ons.
 * Every expandable card reads and writes one shared map of expanded flags, keyed by adapter
 * position, which getState exposes and the secondary constructor takes back in. Button taps reach
 * the host only as ProductAction values through actionClickedListener, and links tapped inside
 * add-on terms go out as URL strings through webviewListener.
 */
package com.ixvoza.smartlife.planservices.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.webview.ClickableWebviewContentClient
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.DateManager
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.utils.FontUtils
import com.ixvoza.smartlife.commonui.utils.animations.ToggleAnimationUtils
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.priceplan.databinding.ItemAddonBinding
import com.ixvoza.smartlife.priceplan.databinding.ItemAddonBodyBinding
import com.ixvoza.smartlife.priceplan.databinding.ItemAddonHeaderBinding
import com.ixvoza.smartlife.priceplan.databinding.ItemAddonReactivateBinding
import com.ixvoza.smartlife.priceplan.databinding.ItemDeviceHeaderBinding
import com.ixvoza.smartlife.priceplan.databinding.ItemDeviceItemBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Lists plan and add-on sections; getLocalisedString supplies every visible label, and context is
 * used only to build the ImagesService.
 */
class PlanServiceAddonListAdapter(context: Context, private val getLocalisedString: LocalisedStringV2) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps an adapter position to whether that card is expanded (true) or collapsed (false); a
     * position with no entry shows collapsed. Plan cards and add-on cards both read and write this
     * map, and setData never clears it, so flags follow positions rather than items.
     */
    private var expandedItems: HashMap<Int, Boolean> = hashMapOf()
    /**
     * Rows currently shown; replaced as a whole by setData and read by position in getItemCount,
     * getItemViewType and onBindViewHolder.
     */
    private var data: List<ItemContent> = mutableListOf()

    private val imagesService = ImagesService(context)
    /**
     * Receives the action chosen on a card's main button; taps do nothing while it is null.
     */
    var actionClickedListener: ((ProductAction) -> Unit)? = null
    /**
     * Receives the URL of any link tapped inside an add-on's terms WebView; those taps do nothing
     * while it is null.
     */
    var webviewListener: ((String) -> Unit)? = null

    /**
     * Restores expansion state by adopting the given map itself as expandedItems, usually the one
     * a previous adapter returned from getState.
     */
    constructor(
        context: Context,
        getLocalisedString: LocalisedStringV2,
        map: HashMap<Int, Boolean>
    ) : this(context, getLocalisedString) {
        this.expandedItems = map
    }

    /**
     * Fills an add-on card for both SectionActiveAddon and SectionCustomerCareAddon;
     * callCustomerCare chooses between a customer-care button and a cancel button for this add-on.
     * The start and end dates are formatted by DateManager and placed into the
     * <subscriptionStartDate> and <subscriptionEndDate> placeholders of the localised strings.
     */
    private fun bindActiveAddon(holder: ItemAddonBindingViewHolder, card: ItemContent.SectionAddon, callCustomerCare: Boolean, position: Int) {
        holder.binding.apply {
            containerServiceAddonHeader.productCommercialName.text = card.myAddon.subscriptionInfo.servicePricePlan.commercialName
            containerServiceAddonHeader.productSubscriptionStart.text =
                getLocalisedString(
                    "addon_service_screen_addon_subscription_start",
                    CopyTextReplacement(
                        "<subscriptionStartDate>",
                        DateManager.parseTimestamp(card.myAddon.subscriptionInfo.subscriptionStartTimestamp)
                    )
                )
            containerServiceAddonHeader.productSubscriptionEnd.text =
                getLocalisedString(
                    "addon_service_screen_addon_subscription_end",
                    CopyTextReplacement(
                        "<subscriptionEndDate>",
                        DateManager.parseTimestamp(card.myAddon.subscriptionInfo.subscriptionEndTimestamp)
                    )
                )

            // The image view's visibility is set in both branches because a recycled holder may
            // still show the image from an earlier row.
            card.addonService?.image?.href.let {
                if (it.isNotEmpty()) {
                    containerServiceAddonHeader.addonImage.visibility = View.VISIBLE

                    val parameters = GlideParameters.create {
                        context = root.context
                        intoEntity = GlideParameters.IntoEntity.ImageView(containerServiceAddonHeader.addonImage)
                        loadEntity = GlideParameters.LoadEntity.URL(it!!)
                    }

                    imagesService.requestImageLoad(parameters)
                } else {
                    containerServiceAddonHeader.addonImage.visibility = View.GONE
                }
            }

            holder.binding.apply {
                // The body views sit inside the same card root, so ItemAddonBodyBinding.bind(root)
                // finds them there by id instead of inflating a new layout.
                val body = ItemAddonBodyBinding.bind(root)
                headerContainerActiveAddon.setupExpandableCard(body, card, position)
                // With callCustomerCare the button sends ProductAction.CustomerCare, which carries
                // no add-on; otherwise it sends AddonCancel with this card's MyAddon.
                if (callCustomerCare) {
                    body.productActionButton.text = getLocalisedString("addon_service_screen_addon_customer_care")
                    body.productActionButton.setOnClickListener { actionClickedListener?.invoke(ProductAction.CustomerCare) }
                } else {
                    body.productActionButton.text = getLocalisedString("addon_service_screen_addon_cancel")
                    body.productActionButton.setOnClickListener { actionClickedListener?.invoke(ProductAction.AddonCancel(card.myAddon)) }
                }
            }
        }
    }

    /**
     * Fills the plan card. isActive is true for SectionPlanActive and false for
     * SectionPlanCancelled, and it sets the end-date line, the button label and which action a tap
     * sends.
     */
    private fun bindPlan(holder: ItemDeviceItemBindingViewHolder, card: ItemContent.SectionPlan, isActive: Boolean, position: Int) {
        holder.binding.apply {
            containerServiceProductHeader.productCommercialName.text =
                card.deviceDetails.subscriptionInfo.pricePlanInfo.commercialName
            containerServiceProductHeader.productSubscriptionStart.text =
                getLocalisedString(
                    "addon_service_screen_service_plan_start_date",
                    CopyTextReplacement(
                        "<subscriptionStartDate>",
                        DateManager.parseTimestamp(card.deviceDetails.subscriptionInfo.subscriptionStartDateTime)
                    )
                )
            // Only a cancelled contract plan swaps the end date for the cancellation-success
            // subtitle; an active plan, or a cancelled plan without a contract, shows the
            // formatted end date.
            containerServiceProductHeader.productSubscriptionEnd.text = if (!isActive && card.deviceDetails.subscriptionInfo.pricePlanInfo.isContract) {
                getLocalisedString("device_details_contract_cancellation_success_subtitle")
            } else {
                getLocalisedString(
                    "addon_service_screen_service_plan_end_date",
                    CopyTextReplacement(
                        "<subscriptionEndDate>",
                        DateManager.parseTimestamp(card.deviceDetails.subscriptionInfo.subscriptionEndDateTime)
                    )
                )
            }

            // Service information is shown as HTML in the productDescription WebView, with
            // HTML_REMOVE_PADDING placed before the font-wrapped markup; an empty value hides the
            // view.
            card.deviceDetails.subscriptionInfo.pricePlanInfo.serviceInformation.let {
                if (it.isNotEmpty()) {
                    productDescription.visibility = View.VISIBLE
                    productDescription.webViewClient = ClickableWebviewContentClient(root.context)
                    // The recycled WebView first gets a blank page and is then given the new HTML
                    // string with a null base URL.
                    productDescription.loadUrl("about:blank")
                    productDescription.loadDataWithBaseURL(
                        null,
                        HTML_REMOVE_PADDING + FontUtils.applyFontToHTML(it),
                        root.context.getString(R.string.web_view_mime_type),
                        "utf-8",
                        null
                    )
                } else {
                    productDescription.visibility = View.GONE
                }
            }

            // The label and arrow are reset to the collapsed look first; the stored flag below
            // then applies the expanded or collapsed state through toggle.
            productItemTvShowMoreLess.text = getLocalisedString("addon_service_screen_service_plan_show_more")
            pricePlanItemIvShowMoreLess.rotation = 0.0f

            // A stored true expands the card (toggle with shouldCollapse false) and a stored false
            // collapses it, so the view matches the map after recycling.
            if (expandedItems.containsKey(position)) {
                expandedItems[position].let {
                    if (true == it) toggle(this, false)
                    else toggle(this, true)
                }
            }

            // An absent entry is stored as true on the first click, and toggle(this, false) then
            // expands the card.
            productItemClShowMoreLess.setOnClickListener {
                if (expandedItems.containsKey(position)) {
                    expandedItems[position] = expandedItems[position] != true
                } else {
                    expandedItems[position] = true
                }
                toggle(this, expandedItems[position] != true)
            }

            // Active plan: the button cancels and sends DeviceCancel. Cancelled plan: the button
            // reactivates and sends DeviceReactivate.
            if (isActive) productActionButton.text = getLocalisedString("addon_service_screen_service_cancel_plan")
            else productActionButton.text = getLocalisedString("addon_service_screen_service_reactivate_plan")
            productActionButton.setOnClickListener {
                if (isActive) actionClickedListener?.invoke(ProductAction.DeviceCancel)
                else actionClickedListener?.invoke(ProductAction.DeviceReactivate)
            }
        }
    }

    /**
     * Fills a cancelled add-on card: its name, a notice built around the formatted end date, the
     * optional image, the shared expandable body, and a reactivate button that sends
     * AddonReactivate with this card's MyAddon.
     */
    private fun bindReactivateAddon(holder: ItemAddonReactivateBindingViewHolder, card: ItemContent.SectionReactiveAddon, position: Int) {
        holder.binding.apply {
            containerServiceReactivateAddonHeader.productCommercialName.text = card.myAddon.subscriptionInfo.servicePricePlan.commercialName

            containerServiceReactivateAddonHeader.productReactivateText.text = getLocalisedString(
                "addon_service_screen_addon_cancelled_description",
                CopyTextReplacement(
                    "<subscriptionEndDate>",
                    DateManager.parseTimestamp(card.myAddon.subscriptionInfo.subscriptionEndTimestamp)
                )
            )

            card.addonService?.image?.href.let {
                if (it.isNotEmpty()) {
                    containerServiceReactivateAddonHeader.addonImage.visibility = View.VISIBLE

                    val parameters = GlideParameters.create {
                        context = root.context
                        intoEntity = GlideParameters.IntoEntity.ImageView(containerServiceReactivateAddonHeader.addonImage)
                        loadEntity = GlideParameters.LoadEntity.URL(it!!)
                    }

                    imagesService.requestImageLoad(parameters)
                } else {
                    containerServiceReactivateAddonHeader.addonImage.visibility = View.GONE
                }
            }

            holder.binding.apply {
                val body = ItemAddonBodyBinding.bind(root)
                headerContainerInactiveAddon.setupExpandableCard(body, card, position)
                body.productActionButton.text = getLocalisedString("addon_service_screen_addon_reactivate")
                body.productActionButton.setOnClickListener { actionClickedListener?.invoke(ProductAction.AddonReactivate(card.myAddon)) }
            }
        }
    }

    /**
     * Sets up the expandable body of an add-on card, which active, customer-care and cancelled
     * add-on cards all share. It fills the description and the terms WebView, keeps the show
     * more/less label and arrow in step with the ExpandableLayout, and reads and writes
     * expandedItems[position].
     */
    private fun LinearLayout.setupExpandableCard(body: ItemAddonBodyBinding, card: ItemContent.SectionAddon, position: Int) {
        // A null description hides the text view; any non-null value, even an empty one, is shown.
        card.addonService?.description.let {
            if (it != null) {
                body.addonProductDescription.visibility = View.VISIBLE
                body.addonProductDescription.text = it
            } else {
                body.addonProductDescription.visibility = View.GONE
            }
        }

        // Terms and conditions summary of the addon
        body.productItemTvServiceInfo.loadUrl("about:blank")
        body.productItemTvServiceInfo.loadDataWithBaseURL(
            null,
            HTML_REMOVE_PADDING + FontUtils.applyFontToHTML(card.myAddon.subscriptionInfo.servicePricePlan.termsAndConditionsSummary),
            "text/html",
            "utf-8",
            null
        )
        // Both overloads return true, so the WebView never navigates on its own; every link URL is
        // passed to webviewListener, and the older String overload covers platforms that still
        // call it.
        body.productItemTvServiceInfo.webViewClient = object : WebViewClient() {
            @Suppress("OverridingDeprecatedMember", "DeprecatedCallableAddReplaceWith")
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                webviewListener?.invoke(url)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                webviewListener?.invoke(request.url.toString())
                return true
            }
        }
        // Show more/less logic
        body.productItemTvShowMoreLess.text = getLocalisedString("addon_service_screen_show_more")

        // Only the final EXPANDED and COLLAPSED states change the label and spin the arrow over
        // 300 ms; in-between animation states are ignored.
        body.pricePlanItemElExpandableDetails.setOnExpansionUpdateListener { _: Float, state: Int ->
            when (state) {
                ExpandableLayout.State.EXPANDED -> {
                    body.productItemTvShowMoreLess.text = getLocalisedString("addon_service_screen_service_plan_show_less")
                    body.pricePlanItemIvShowMoreLess.animate().rotation(180.0f).setDuration(300).start()
                }
                ExpandableLayout.State.COLLAPSED -> {
                    body.productItemTvShowMoreLess.text = getLocalisedString("addon_service_screen_service_plan_show_more")
                    body.pricePlanItemIvShowMoreLess.animate().rotation(0.0f).setDuration(300).start()
                }
            }
        }
        // The stored state is restored without animation. With no entry, the card is shown
        // collapsed.
        when (expandedItems[position]) {
            true -> {
                body.pricePlanItemElExpandableDetails.expand(false)
                body.productItemTvShowMoreLess.text = getLocalisedString("addon_service_screen_service_plan_show_less")
            }
            false -> body.pricePlanItemElExpandableDetails.collapse(false)
            else -> {
                body.pricePlanItemElExpandableDetails.collapse(false)
                body.pricePlanItemIvShowMoreLess.rotation = 0.0f
            }
        }
        // Show more/less listener
        body.productItemClShowMoreLess.setOnClickListener {
            // The flag is written before toggling, so it stores the state after the toggle: a
            // collapsed card (isExpanded false) stores true and then expands.
            expandedItems[position] = !body.pricePlanItemElExpandableDetails.isExpanded
            body.pricePlanItemElExpandableDetails.toggle()
        }
    }

    /**
     * Animates the plan card's description open or shut, passing the plan_details_webview_size
     * dimension to ToggleAnimationUtils. Collapsing shows the blur view, the "show more" label and
     * an arrow at 0 degrees; expanding hides the blur and shows "show less" with the arrow at 180
     * degrees, each rotation over 300 ms.
     */
    private fun toggle(layout: ItemDeviceItemBinding, shouldCollapse: Boolean) {
        if (shouldCollapse) {
            ToggleAnimationUtils.collapse(
                layout.productDescription,
                layout.root.resources.getDimension(com.ixvoza.smartlife.designsystem.R.dimen.plan_details_webview_size).toInt()
            )
            layout.productItemTvShowMoreLess.text = getLocalisedString("addon_service_screen_service_plan_show_more")
            layout.pricePlanItemIvShowMoreLess.animate().rotation(0.0f).setDuration(300).start()
            layout.blurView.visibility = View.VISIBLE
        } else {
            ToggleAnimationUtils.expand(
                layout.productDescription,
                layout.root.resources.getDimension(com.ixvoza.smartlife.designsystem.R.dimen.plan_details_webview_size).toInt()
            )
            layout.productItemTvShowMoreLess.text = getLocalisedString("addon_service_screen_service_plan_show_less")
            layout.pricePlanItemIvShowMoreLess.animate().rotation(180.0f).setDuration(300).start()
            layout.blurView.visibility = View.GONE
        }
    }

    /**
     * Builds the decoration from the top_margin_product_list dimension; toInt drops the fractional
     * part of the pixel value.
     */
    fun addonItemDecoration(context: Context) =
        MarginItemDecoration(context.resources.getDimension(com.ixvoza.smartlife.designsystem.R.dimen.top_margin_product_list).toInt())

    /**
     * Adds space below the last row only, so the list ends with a gap under its final card.
     */
    inner class MarginItemDecoration(private val spaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            with(outRect) {
                // Example: with 5 items only position 4 gets bottom = spaceHeight, and every other
                // row keeps the offsets RecyclerView passed in.
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    bottom = spaceHeight
                }
            }
        }
    }

    /**
     * Returns the live map, not a copy, so later taps keep changing what the caller holds.
     */
    fun getState(): HashMap<Int, Boolean> {
        return expandedItems
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Plan active and plan cancelled rows both return TYPE_SECTION_PLAN, so they share one layout
     * and can reuse each other's holders.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    /**
     * The cast of each holder depends on getLayout having built the matching holder for that row's
     * type. Header rows fall into the empty else branch and keep their layout as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val content = data[position]) {
            is ItemContent.SectionActiveAddon -> bindActiveAddon(holder as ItemAddonBindingViewHolder, content, false, position)
            is ItemContent.SectionReactiveAddon -> bindReactivateAddon(holder as ItemAddonReactivateBindingViewHolder, content, position)
            is ItemContent.SectionCustomerCareAddon -> bindActiveAddon(holder as ItemAddonBindingViewHolder, content, true, position)
            is ItemContent.SectionPlanActive -> bindPlan(holder as ItemDeviceItemBindingViewHolder, content, true, position)
            is ItemContent.SectionPlanCancelled -> bindPlan(holder as ItemDeviceItemBindingViewHolder, content, false, position)
            else -> {}
        }
    }

    /**
     * An unknown view type throws from getLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemContent.getLayout(parent, viewType)
    }

    /**
     * Rebuilds every row from the new sections and redraws the whole list; expansion flags already
     * in expandedItems are kept, keyed by position.
     */
    fun setData(planProducts: List<com.ixvoza.smartlife.planservices.core.PlanSection>) {
        data = planProducts.map { section ->
            when (section) {
                is com.ixvoza.smartlife.planservices.core.PlanSection.SectionPlanHeader -> ItemContent.SectionPlanHeader
                is com.ixvoza.smartlife.planservices.core.PlanSection.SectionPlanActive -> ItemContent.SectionPlanActive(section.deviceDetails)
                is com.ixvoza.smartlife.planservices.core.PlanSection.SectionPlanCancelled -> ItemContent.SectionPlanCancelled(section.deviceDetails)
                is com.ixvoza.smartlife.planservices.core.PlanSection.SectionAddonHeader -> ItemContent.SectionAddonHeader
                is com.ixvoza.smartlife.planservices.core.PlanSection.SectionActiveAddon -> ItemContent.SectionActiveAddon(section.myAddon, section.addonService)
                is com.ixvoza.smartlife.planservices.core.PlanSection.SectionReactiveAddon -> ItemContent.SectionReactiveAddon(section.myAddon, section.addonService)
                is com.ixvoza.smartlife.planservices.core.PlanSection.SectionCustomerCareAddon -> ItemContent.SectionCustomerCareAddon(section.myAddon, section.addonService)
            }
        }.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * One displayed row. type is the RecyclerView view type that picks its layout in getLayout.
     */
    sealed class ItemContent(var type: Int) {
        object SectionPlanHeader : ItemContent(TYPE_SECTION_PLAN_HEADER)
        /**
         * Both plan subclasses keep this shared type, so the isActive choice is made in
         * onBindViewHolder from the subclass, not from the view type.
         */
        open class SectionPlan(val deviceDetails: DeviceDetails) : ItemContent(TYPE_SECTION_PLAN)
        class SectionPlanActive(deviceDetails: DeviceDetails) : SectionPlan(deviceDetails)
        class SectionPlanCancelled(deviceDetails: DeviceDetails) : SectionPlan(deviceDetails)
        object SectionAddonHeader : ItemContent(TYPE_SECTION_ADDONS_HEADER)
        /**
         * The base for the three add-on rows. addonService may be null, and then the image and
         * description are hidden.
         */
        open class SectionAddon(
            type: Int,
            val myAddon: MyAddon,
            val addonService: AddonService?,
        ) : ItemContent(type)

        class SectionActiveAddon(
            myAddon: MyAddon,
            addonService: AddonService?,
        ) : SectionAddon(TYPE_SECTION_ADDONS_ACTIVATE, myAddon, addonService)

        class SectionReactiveAddon(
            myAddon: MyAddon,
            addonService: AddonService?,
        ) : SectionAddon(TYPE_SECTION_ADDONS_REACTIVATE, myAddon, addonService)

        class SectionCustomerCareAddon(
            myAddon: MyAddon,
            addonService: AddonService?,
        ) : SectionAddon(TYPE_SECTION_ADDONS_CUSTOMER_SUPPORT, myAddon, addonService)

        companion object {
            const val TYPE_SECTION_PLAN_HEADER = 1
            const val TYPE_SECTION_PLAN = 2
            const val TYPE_SECTION_ADDONS_HEADER = 3
            const val TYPE_SECTION_ADDONS_ACTIVATE = 4
            const val TYPE_SECTION_ADDONS_REACTIVATE = 5
            const val TYPE_SECTION_ADDONS_CUSTOMER_SUPPORT = 6

            /**
             * Inflates the binding for a view type, attached to parent's layout params but not
             * added to it, and wraps it in the matching holder.
             */
            fun getLayout(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
                return when (type) {
                    TYPE_SECTION_PLAN_HEADER -> ItemDeviceHeaderBindingViewHolder(ItemDeviceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    TYPE_SECTION_PLAN -> ItemDeviceItemBindingViewHolder(ItemDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    TYPE_SECTION_ADDONS_HEADER -> ItemAddonHeaderBindingViewHolder(ItemAddonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    TYPE_SECTION_ADDONS_ACTIVATE -> ItemAddonBindingViewHolder(ItemAddonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    TYPE_SECTION_ADDONS_REACTIVATE -> ItemAddonReactivateBindingViewHolder(ItemAddonReactivateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    // Customer-support add-ons reuse the active add-on layout; only the button set
                    // up in bindActiveAddon differs.
                    TYPE_SECTION_ADDONS_CUSTOMER_SUPPORT -> ItemAddonBindingViewHolder(ItemAddonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    else -> throw RuntimeException("Unexpected view type $type")
                }
            }
        }
    }

    /**
     * Actions a card's button can request from the host; the add-on actions carry the MyAddon of
     * the card that was tapped.
     */
    sealed class ProductAction {
        object DeviceCancel : ProductAction()
        object DeviceReactivate : ProductAction()
        data class AddonCancel(val myAddon: MyAddon) : ProductAction()
        data class AddonReactivate(val myAddon: MyAddon) : ProductAction()
        object CustomerCare : ProductAction()
    }

    /**
     * The holders only keep their view binding so that the bind methods can reach the views.
     */
    class ItemAddonBindingViewHolder(val binding: ItemAddonBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemAddonReactivateBindingViewHolder(val binding: ItemAddonReactivateBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemDeviceItemBindingViewHolder(val binding: ItemDeviceItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemDeviceHeaderBindingViewHolder(val binding: ItemDeviceHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemAddonHeaderBindingViewHolder(val binding: ItemAddonHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * A CSS block put before each HTML snippet. It removes html/body margin and padding, sets
         * width and height to 100%, and breaks words anywhere so long text wraps inside the
         * WebView.
         */
        private const val HTML_REMOVE_PADDING = "<style type=\"text/css\">\n" +
                "html, body {\n" +
                "width:100%;\n" +
                "height: 100%;\n" +
                "margin: 0px;\n" +
                "padding: 0px;\n" +
                "word-break: break-all;\n" +
                "}\n" +
                "</style>"
    }
}
