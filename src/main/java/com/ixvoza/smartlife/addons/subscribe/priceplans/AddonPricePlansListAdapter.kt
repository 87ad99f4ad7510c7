/*
 * Drives a RecyclerView of add-on price plans where position 0 is a header row and each later
 * position maps to addonPricePlans[position - 1], shown by a compatible or incompatible row holder
 * chosen from the plan's isAddonSupported flag. Both row holders read the adapter's shared
 * selection and expansion id lists while binding, and their click listeners call back into
 * toggleSelected or toggleExpanded. Each toggle mutates one list and calls notifyDataSetChanged,
 * which rebinds every visible row. The selection toggle also reports the chosen plan, or null on
 * deselection, through onSelected. animateExpandAction is shared by all holders, so each bind
 * writes it before reading it.
 */
package com.ixvoza.smartlife.addons.subscribe.priceplans

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.addons.databinding.ItemAddonPricePlanBinding
import com.ixvoza.smartlife.addons.databinding.ItemAddonPricePlanHeaderBinding
import com.ixvoza.smartlife.addons.databinding.ItemIncompatibleAddonPricePlanBinding
import com.ixvoza.smartlife.appfoundation.webview.ClickableWebviewContentClient
import com.ixvoza.smartlife.commonui.utils.FontUtils
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.commonui.utils.ViewUtils
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class AddonPricePlansListAdapter(val onSelected: (AddonPricePlan?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list rebinds everything but keeps the selection and expansion ids, so a plan
     * whose pricePlanId is still present stays selected or expanded.
     */
    var addonPricePlans: List<AddonPricePlan> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each row bind sets this flag when its holder last showed the same plan in the other
     * expansion state. Other binds snap the arrow and details into place without animation.
     */
    private var animateExpandAction = false
    /**
     * Holds at most one id, because toggleSelected clears the list before adding.
     */
    private val selectedAddonPricePlans: ArrayList<String> = ArrayList()
    /**
     * Holds at most one id, because toggleExpanded clears the list before adding, so opening one
     * plan closes any other.
     */
    private val expandedAddonPricePlans: ArrayList<String> = ArrayList()

    init {
        // Stable ids come from getItemId: HEADER_ID for the header and the hashCode of pricePlanId
        // for plan rows.
        setHasStableIds(true)
    }

    /**
     * Subtracts the header slot, so only row positions may be passed; position 0 would read index
     * -1 and throw.
     */
    private fun getAddonPricePlan(position: Int) = addonPricePlans[position - EXTRA_ITEMS_COUNT]

    /**
     * Example: expanded is [A]; toggling B gives [B], and toggling B again gives [] with every
     * plan collapsed.
     */
    private fun toggleExpanded(planId: String) {
        val currentlyExpandedPlan = expandedAddonPricePlans.contains(planId)
        expandedAddonPricePlans.clear()
        if (!currentlyExpandedPlan) {
            expandedAddonPricePlans.add(planId)
        }
        // The first row bound after notifyDataSetChanged overwrites this value from its own
        // shownState, so it does not decide the animation by itself.
        animateExpandAction = true
        notifyDataSetChanged()
    }

    /**
     * Routes through getItemViewType so the header at position 0 never indexes the plan list.
     */
    override fun getItemId(position: Int) = when (getItemViewType(position)) {
        TYPE_HEADER -> HEADER_ID
        else -> addonPricePlans[position - EXTRA_ITEMS_COUNT].pricePlanId.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return addonPricePlans.size + EXTRA_ITEMS_COUNT
    }

    /**
     * Position 0 is always the header; a plan row's type follows isAddonSupported, which also
     * picks the holder class in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_HEADER
        else -> if (addonPricePlans[position - EXTRA_ITEMS_COUNT].isAddonSupported) TYPE_ITEM else TYPE_INCOMPATIBLE_ITEM
    }

    /**
     * Returns null when nothing is selected or when the selected id is no longer in
     * addonPricePlans.
     */
    fun getSelected(): AddonPricePlan? {
        val selectedId = selectedAddonPricePlans.firstOrNull()
        return selectedId?.let { id -> addonPricePlans.firstOrNull { plan -> plan.pricePlanId == id } }
    }

    /**
     * The header holder has nothing to bind, and getItemViewType returns only the three listed
     * types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> (holder as AddonPricePlansItemViewHolder).bind(getAddonPricePlan(position))
            TYPE_INCOMPATIBLE_ITEM -> (holder as AddonPricePlansIncompatibleViewHolder).bind(getAddonPricePlan(position))
            TYPE_HEADER -> {}
            else -> error("Not supported viewHolder type")
        }
    }

    /**
     * Every view type other than TYPE_ITEM and TYPE_HEADER gets the incompatible layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> AddonPricePlansItemViewHolder(
                ItemAddonPricePlanBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            TYPE_HEADER -> AddonPricePlansHeaderViewHolder(
                ItemAddonPricePlanHeaderBinding.inflate(inflater, parent, false)
            )

            else -> AddonPricePlansIncompatibleViewHolder(
                ItemIncompatibleAddonPricePlanBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Single-choice toggle. Example: selected is [A]; tapping B gives [B] and reports B, while
     * tapping A again gives [] and reports null. The callback runs before the rebind.
     */
    fun toggleSelected(addonPricePlan: AddonPricePlan) {
        val currentlySelected = selectedAddonPricePlans.contains(addonPricePlan.pricePlanId)
        selectedAddonPricePlans.clear()
        if (!currentlySelected) {
            selectedAddonPricePlans.add(addonPricePlan.pricePlanId)
            onSelected.invoke(addonPricePlan)
        } else {
            onSelected.invoke(null)
        }
        notifyDataSetChanged()
    }

    /**
     * Only shows the inflated header layout and has no bind step.
     */
    class AddonPricePlansHeaderViewHolder(binding: ItemAddonPricePlanHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddonPricePlansItemViewHolder(private val binding: ItemAddonPricePlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Remembers the plan id and expanded flag from this holder's last bind, to tell a real
         * expand or collapse apart from a fresh or recycled bind.
         */
        private var shownState: Pair<String, Boolean>? = null
        fun bind(addonPricePlan: AddonPricePlan): ItemAddonPricePlanBinding {
            val selected = selectedAddonPricePlans.contains(addonPricePlan.pricePlanId)
            val shown = addonPricePlan.pricePlanId to expandedAddonPricePlans.contains(addonPricePlan.pricePlanId)
            // Example: last ("A", false) and now ("A", true) gives true; now ("B", true) gives
            // false because the ids differ; on the first bind shownState is null, so the id check
            // fails and the result is false.
            animateExpandAction = shownState?.first == shown.first && shownState?.second != shown.second
            shownState = shown

            binding.root.isSelected = selected
            binding.addonPricePlanSelectionIndicator.isVisible = selected
            ViewUtils.setTextOrHide(binding.addonPricePlanTitle, addonPricePlan.commercialName)
            ViewUtils.setTextOrHide(binding.addonPricePlanSubtitle, addonPricePlan.durationLabel)
            ViewUtils.setTextOrHide(binding.addonPricePlanPrice, addonPricePlan.pricing)
            ViewUtils.setTextOrHide(binding.addonPricePlanPeriodicity, addonPricePlan.recurrency)
            // A new client is attached on every bind, before the HTML is loaded.
            binding.addonPricePlanWebView.webViewClient =
                ClickableWebviewContentClient(binding.root.context)
            // Loads serviceInformation as inline HTML, with the theme's colorShade6 applied
            // through FontUtils, no base URL and no history URL.
            binding.addonPricePlanWebView.loadDataWithBaseURL(
                null,
                FontUtils.applyFontToHTML(
                    addonPricePlan.serviceInformation,
                    FontUtils.getColorHex(binding.root.context.getThemedColor(R.attr.colorShade6))
                ),
                binding.root.context.getString(com.ixvoza.smartlife.commonui.R.string.web_view_mime_type),
                "utf-8",
                null
            )

            // Details section is hidden
            binding.addonPricePlanDetails.isVisible = false
            // These visibilities are reset on every bind because holders are reused for other
            // plans.
            binding.addonPricePlanPicture.isVisible = false
            binding.addonPricePlanShowMoreIcon.isVisible = true

            // The expanded branch points the arrow up (180 degrees) and shows the show-less label;
            // the other branch points it down and shows show-more.
            if (expandedAddonPricePlans.contains(addonPricePlan.pricePlanId)) {
                if (animateExpandAction) {
                    binding.addonPricePlanShowMoreIcon.animate().setDuration(ROTATE_DURATION)
                        .rotation(ROTATE_ARROW_UP)
                } else {
                    binding.addonPricePlanShowMoreIcon.rotation = ROTATE_ARROW_UP
                }
                // Passes the flag on, so the details animate only when this holder changed state
                // for the same plan.
                binding.addonPricePlanExpandableDetails.expand(animateExpandAction)
                binding.addonPricePlanShowMoreLabel.setTranslationKey(SHOW_LESS_TRANSLATION_KEY)
                // The flag is cleared here after the expanded row has started its animation.
                animateExpandAction = false
            } else {
                if (animateExpandAction) {
                    binding.addonPricePlanShowMoreIcon.animate().setDuration(ROTATE_DURATION)
                        .rotation(ROTATE_ARROW_DOWN)
                } else {
                    binding.addonPricePlanShowMoreIcon.rotation = ROTATE_ARROW_DOWN
                }
                binding.addonPricePlanExpandableDetails.collapse(animateExpandAction)
                binding.addonPricePlanShowMoreLabel.setTranslationKey(SHOW_MORE_TRANSLATION_KEY)
            }

            // A selected plan's button offers to unsubscribe, and an unselected one offers to
            // subscribe.
            binding.addonPricePlanSubscribe.setTranslationKey(
                if (selected) UNSUBSCRIBE_TRANSLATION_KEY else SUBSCRIBE_TRANSLATION_KEY
            )
            // Listeners are replaced on each bind so that a recycled holder acts on the plan it
            // currently shows.
            binding.addonPricePlanShowMore.setOnClickListener {
                toggleExpanded(addonPricePlan.pricePlanId)
            }
            binding.addonPricePlanSubscribe.setOnClickListener {
                toggleSelected(addonPricePlan)
            }
            // Tapping the header and tapping the subscribe button both run the same selection
            // toggle.
            binding.addonPricePlanHeader.setOnClickListener {
                toggleSelected(addonPricePlan)
            }
            return binding
        }
    }

    /**
     * Binds the same way as AddonPricePlansItemViewHolder on its own layout, then adds an
     * incompatibility warning and an update link.
     */
    inner class AddonPricePlansIncompatibleViewHolder(private val binding: ItemIncompatibleAddonPricePlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var shownState: Pair<String, Boolean>? = null
        fun bind(addonPricePlan: AddonPricePlan): ItemIncompatibleAddonPricePlanBinding {
            val selected = selectedAddonPricePlans.contains(addonPricePlan.pricePlanId)
            val shown = addonPricePlan.pricePlanId to expandedAddonPricePlans.contains(addonPricePlan.pricePlanId)
            // Same rule as the compatible holder, compared against this holder's own shownState.
            animateExpandAction = shownState?.first == shown.first && shownState?.second != shown.second
            shownState = shown
            binding.root.isSelected = selected
            binding.addonPricePlanSelectionIndicator.isVisible = selected
            ViewUtils.setTextOrHide(binding.addonPricePlanTitle, addonPricePlan.commercialName)
            ViewUtils.setTextOrHide(binding.addonPricePlanSubtitle, addonPricePlan.durationLabel)
            ViewUtils.setTextOrHide(binding.addonPricePlanPrice, addonPricePlan.pricing)
            ViewUtils.setTextOrHide(binding.addonPricePlanPeriodicity, addonPricePlan.recurrency)
            binding.addonPricePlanWebView.webViewClient =
                ClickableWebviewContentClient(binding.root.context)
            binding.addonPricePlanWebView.loadDataWithBaseURL(
                null,
                FontUtils.applyFontToHTML(
                    addonPricePlan.serviceInformation,
                    FontUtils.getColorHex(binding.root.context.getThemedColor(R.attr.colorShade6))
                ),
                binding.root.context.getString(com.ixvoza.smartlife.commonui.R.string.web_view_mime_type),
                "utf-8",
                null
            )

            // Details section is hidden
            binding.addonPricePlanDetails.isVisible = false
            binding.addonPricePlanPicture.isVisible = false
            binding.addonPricePlanShowMoreIcon.isVisible = true

            if (expandedAddonPricePlans.contains(addonPricePlan.pricePlanId)) {
                if (animateExpandAction) {
                    binding.addonPricePlanShowMoreIcon.animate().setDuration(ROTATE_DURATION)
                        .rotation(ROTATE_ARROW_UP)
                } else {
                    binding.addonPricePlanShowMoreIcon.rotation = ROTATE_ARROW_UP
                }
                binding.addonPricePlanExpandableDetails.expand(animateExpandAction)
                binding.addonPricePlanShowMoreLabel.setTranslationKey(SHOW_LESS_TRANSLATION_KEY)
                // Clearing the shared flag here stops it from carrying over into the next row's
                // bind.
                animateExpandAction = false
            } else {
                if (animateExpandAction) {
                    binding.addonPricePlanShowMoreIcon.animate().setDuration(ROTATE_DURATION)
                        .rotation(ROTATE_ARROW_DOWN)
                } else {
                    binding.addonPricePlanShowMoreIcon.rotation = ROTATE_ARROW_DOWN
                }
                binding.addonPricePlanExpandableDetails.collapse(animateExpandAction)
                binding.addonPricePlanShowMoreLabel.setTranslationKey(SHOW_MORE_TRANSLATION_KEY)
            }

            binding.addonPricePlanSubscribe.setTranslationKey(
                if (selected) UNSUBSCRIBE_TRANSLATION_KEY else SUBSCRIBE_TRANSLATION_KEY
            )
            binding.addonPricePlanShowMore.setOnClickListener {
                toggleExpanded(addonPricePlan.pricePlanId)
            }
            binding.addonPricePlanSubscribe.setOnClickListener {
                toggleSelected(addonPricePlan)
            }
            binding.addonPricePlanHeader.setOnClickListener {
                toggleSelected(addonPricePlan)
            }

            // Sets the warning and update texts for a plan whose isAddonSupported is false.
            if (!addonPricePlan.isAddonSupported) {
                binding.incompatibleAddonWarningText.setTranslationKey(
                    "addon_price_plan_list_incompatible_warning_text"
                )
                binding.incompatibleAddonUpdateVersion.setTranslationKey(
                    "addon_price_plan_list_incompatible_update_text"
                )
                // Or-ing the underline flag keeps the paint flags already set on the view.
                binding.incompatibleAddonUpdateVersion.paintFlags =
                    binding.incompatibleAddonUpdateVersion.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.incompatibleAddonUpdateVersion.setOnClickListener {
                    // Hands the row's context to UpdateUtils.openGooglePlay when the update text
                    // is tapped.
                    UpdateUtils.openGooglePlay(binding.root.context)
                }
            }
            return binding
        }
    }

    companion object {
        /**
         * Number of rows placed before the plans; getItemCount adds it and the position lookups
         * subtract it.
         */
        private const val EXTRA_ITEMS_COUNT = 1

        /**
         * Item id returned for the header row.
         */
        private const val HEADER_ID = -1L

        /**
         * Arrow rotation in degrees for an expanded row.
         */
        private const val ROTATE_ARROW_UP = 180f

        private const val ROTATE_ARROW_DOWN = 0f

        /**
         * Arrow rotation animation length in milliseconds, passed to
         * ViewPropertyAnimator.setDuration.
         */
        private const val ROTATE_DURATION = 300L

        /**
         * View type values returned by getItemViewType and used by onCreateViewHolder and
         * onBindViewHolder to pick holders.
         */
        private const val TYPE_HEADER = 0

        private const val TYPE_ITEM = 1

        private const val TYPE_INCOMPATIBLE_ITEM = 2

        /**
         * Translation keys passed to setTranslationKey on the show-more label and the subscribe
         * button.
         */
        private const val SHOW_MORE_TRANSLATION_KEY = "addon_price_plan_list_item_show_more"

        private const val SHOW_LESS_TRANSLATION_KEY = "addon_price_plan_list_item_show_less"

        private const val SUBSCRIBE_TRANSLATION_KEY = "addon_price_plan_list_item_subscribe"

        private const val UNSUBSCRIBE_TRANSLATION_KEY = "addon_price_plan_list_item_unsubscribe"
    }
}
