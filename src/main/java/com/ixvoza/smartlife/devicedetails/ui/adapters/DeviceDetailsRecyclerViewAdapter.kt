/*
 * Turns ordered device-detail sections into a flat list of typed rows and renders them in a
 * RecyclerView, with one holder class per row type. setData and startLoading rebuild the shared
 * data list in place from a snapshot, then hand the old and new lists to DiffUtil, which picks the
 * notify calls. onBindViewHolder casts each row and its holder to the matching pair chosen by the
 * type stored in the row. Holders call back into the adapter in three ways: clicks go to
 * onActionClick, expandable headers flip membership in expandedItems and arm animateExpandAction
 * for the next bind, and a close button on an image-button notification removes its own row.
 * Placeholder rows shimmer only while attached to the window.
 */
package com.ixvoza.smartlife.devicedetails.ui.adapters

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton
import com.ixvoza.smartlife.commonui.customviews.ShimmeringLinearLayout
import com.ixvoza.smartlife.commonui.utils.dip
import com.ixvoza.smartlife.commonui.utils.setPadding
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.ButtonContent
import com.ixvoza.smartlife.data.devicedetails.core.Image
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.devicedetails.R
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsCardBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsCardContentBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsCardContentButtonSimpleBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsCompanionAppBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsCriticalIssueBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsExpandableCardBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsExpandableContentBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsIssueContainerBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsLinkContainerBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsLinkContentBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsNotificationBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsNotificationImgBtnBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsNotificationTextBtnBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsPlaceholderBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemDeviceDetailsSectionTitleBinding
import com.ixvoza.smartlife.devicedetails.databinding.ItemTermsAndConditionsBinding
import com.ixvoza.smartlife.devicedetails.ui.adapters.DeviceDetailsAdapterUtils.getTextContentString
import com.ixvoza.smartlife.devicedetails.ui.adapters.DeviceDetailsAdapterUtils.setText
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryCriticalIssueToSectionUseCase
import com.ixvoza.smartlife.devicedetails.usecase.factories.OrderCardFactory
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.translations.LocalisedStringV2

/**
 * Holds the row list for the device-details screen; every click not handled inside the adapter is
 * passed to onActionClick as the ActionType carried by the tapped component.
 */
class DeviceDetailsRecyclerViewAdapter(
    private val imagesService: ImagesService,
    private val getLocalisedString: LocalisedStringV2,
    val onActionClick: (ActionType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows the user has opened. Membership uses data-class equality, so a rebuilt ExpandableCard
     * with an equal card after setData still counts as expanded; a toggle adds the row if absent
     * and removes it if present.
     */
    private val expandedItems = arrayListOf<ItemContent>()
    /**
     * Backing list for every row. It is mutated in place by setData, startLoading and the close
     * button, so every change must be followed by a notify call or a diff.
     */
    private val data = mutableListOf<ItemContent>()
    /**
     * One-shot flag, set by toggleExpanded and cleared by the next ExpandableCard bind. Only the
     * bind caused by a tap animates, while rebinds from scrolling jump straight to the final
     * state.
     */
    private var animateExpandAction = false

    override fun getItemCount() = data.size

    /**
     * The view type is the constant each ItemContent subclass passes to its constructor, so
     * onCreateViewHolder needs a branch for every value that rows carry.
     */
    override fun getItemViewType(position: Int) = data[position].type

    /**
     * The holder casts succeed only because getItemViewType and onCreateViewHolder agree: each
     * ItemContent subclass carries one fixed type constant that maps to exactly one holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when is exhaustive over the sealed ItemContent, so adding a subclass fails to
        // compile here until it gets a branch.
        when (data[position]) {
            is ItemContent.SectionTitle -> (holder as SectionTitle).bind((data[position] as ItemContent.SectionTitle).sectionTitle)
            is ItemContent.Card -> (holder as Card).bind((data[position] as ItemContent.Card).card)
            is ItemContent.ExpandableCard -> (holder as ExpandableCard).bind(data[position] as ItemContent.ExpandableCard)
            is ItemContent.Links -> (holder as Links).bind((data[position] as ItemContent.Links).links)
            is ItemContent.CompanionApp -> (holder as CompanionApp).bind((data[position] as ItemContent.CompanionApp).companionApp)
            is ItemContent.IssueContainer -> (holder as IssueContainer).bind((data[position] as ItemContent.IssueContainer).issueContainer)
            is ItemContent.Placeholder -> (holder as Placeholder).bind(data[position] as ItemContent.Placeholder)
            is ItemContent.CriticalIssueContainer -> (holder as CriticalIssueContainer).bind((data[position] as ItemContent.CriticalIssueContainer).criticalIssueSection)
            is ItemContent.TextButtonNotification -> (holder as TextButtonNotification).bind((data[position] as ItemContent.TextButtonNotification).card)
            is ItemContent.ImageButtonNotification -> (holder as ImageButtonNotification).bind((data[position] as ItemContent.ImageButtonNotification).card, position)
            is ItemContent.TextNotification -> (holder as TextNotification).bind((data[position] as ItemContent.TextNotification).card)
        }
    }

    /**
     * Maps each view-type constant to its layout binding and holder; an unknown type throws
     * IllegalStateException. Bindings are inflated with attachToRoot false because RecyclerView
     * attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemContent.TYPE_SECTION_TITLE -> {
                val binding = ItemDeviceDetailsSectionTitleBinding.inflate(inflater, parent, false)

                SectionTitle(binding)
            }
            ItemContent.TYPE_CARD -> {
                val binding = ItemDeviceDetailsCardBinding.inflate(inflater, parent, false)

                Card(binding)
            }
            ItemContent.TYPE_EXPANDABLE_CARD -> {
                val binding = ItemDeviceDetailsExpandableCardBinding.inflate(inflater, parent, false)

                ExpandableCard(binding)
            }
            ItemContent.TYPE_LINKS -> {
                val binding = ItemDeviceDetailsLinkContainerBinding.inflate(inflater, parent, false)

                Links(binding)
            }
            ItemContent.TYPE_COMPANION_APP -> {
                val binding = ItemDeviceDetailsCompanionAppBinding.inflate(inflater, parent, false)

                CompanionApp(binding)
            }
            ItemContent.TYPE_ISSUE_CONTAINER -> {
                val binding = ItemDeviceDetailsIssueContainerBinding.inflate(inflater, parent, false)

                IssueContainer(binding)
            }
            ItemContent.TYPE_PLACEHOLDER -> {
                val binding = ItemDeviceDetailsPlaceholderBinding.inflate(inflater, parent, false)

                Placeholder(binding)
            }
            ItemContent.TYPE_CRITICAL_ISSUE -> {
                val binding = ItemDeviceDetailsCriticalIssueBinding.inflate(inflater, parent, false)

                CriticalIssueContainer(binding)
            }
            ItemContent.TYPE_TEXT_BUTTON_NOTIFICATION -> {
                val binding = ItemDeviceDetailsNotificationTextBtnBinding.inflate(inflater, parent, false)

                TextButtonNotification(binding)
            }
            ItemContent.TYPE_IMAGE_BUTTON_NOTIFICATION -> {
                val binding = ItemDeviceDetailsNotificationImgBtnBinding.inflate(inflater, parent, false)

                ImageButtonNotification(binding)
            }
            ItemContent.TYPE_TEXT_NOTIFICATION -> {
                val binding = ItemDeviceDetailsNotificationBinding.inflate(inflater, parent, false)

                TextNotification(binding)
            }
            ItemContent.TYPE_TERMS_CONDITIONS -> {
                val binding = ItemTermsAndConditionsBinding.inflate(inflater, parent, false)

                TermsAndConditions(binding)
            }
            else -> throw IllegalStateException("viewType $viewType not implemented")
        }
    }

    /**
     * Shimmer starts on attach and stops on detach, so placeholders that are scrolled off screen
     * or removed do not keep animating.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        when (holder) {
            is Placeholder -> {
                holder.startAnimation()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is Placeholder -> {
                holder.stopAnimation()
            }
        }

        super.onViewDetachedFromWindow(holder)
    }

    /**
     * DiffUtil computes the changes synchronously on the calling thread and dispatches the insert,
     * remove, move and change notifications to this adapter. Callers pass the already-updated data
     * as the new list and a snapshot taken before mutation as the old list.
     */
    private fun updateList(newItemContents: List<ItemContent>, oldItemContents: List<ItemContent>) {
        val result = DiffUtil.calculateDiff(ItemContentDiffCallback(newItemContents, oldItemContents))
        result.dispatchUpdatesTo(this)
    }

    /**
     * Collects a run of consecutive Link components, starting with item, so they render as one
     * Links row. When a non-link is met, the iterator steps back with previous(), leaving that
     * component for the caller's next() call; without the step back it would be dropped. Example:
     * [Link A, Link B, Card C, Link D] gives Links[A, B], then Card C, then Links[D], whose run
     * ends because hasNext is false.
     */
    private fun getLinks(iterator: ListIterator<UIComponent>, item: UIComponent.Link): List<UIComponent.Link> {
        val list = mutableListOf(item)

        while (iterator.hasNext()) {
            val it = iterator.next()
            if (it is UIComponent.Link) {
                list.add(it)
            } else {
                iterator.previous()
                break
            }
        }

        return list.toList()
    }

    /**
     * Flips the expanded state and rebinds only this row. The bind then reads expandedItems and
     * the animate flag to rotate the caret and to expand or collapse the layout.
     */
    private fun toggleExpanded(item: ItemContent) {
        // indexOf uses data-class equality, so it finds the first row equal to item.
        val index = data.indexOf(item)
        Logger.d("Toggle expanded $item at $index")

        if (expandedItems.contains(item)) {
            expandedItems.remove(item)
        } else {
            expandedItems.add(item)
        }

        // Must be set before notifyItemChanged so that the resulting bind animates; that bind
        // resets the flag.
        animateExpandAction = true
        notifyItemChanged(data.indexOf(item))
    }

    /**
     * Rebuilds the row list from the ordered sections and animates the difference. Rows come in
     * this order: the critical issue first, then each section's title and components in section
     * order, and finally the terms and privacy cards.
     */
    fun setData(newData: OrderCardFactory.OrderedSections) {
        // Snapshot taken before mutation. Without the copy, the diff would compare data with
        // itself and dispatch no changes.
        val oldData = data.toList()

        // Only these row types are cleared, and all of them are rebuilt from newData below.
        data.removeAll {
            it is ItemContent.CriticalIssueContainer ||
                    it is ItemContent.TextButtonNotification ||
                    it is ItemContent.ImageButtonNotification ||
                    it is ItemContent.TextNotification ||
                    it is ItemContent.SectionTitle ||
                    it is ItemContent.Card ||
                    it is ItemContent.ExpandableCard ||
                    it is ItemContent.Links ||
                    it is ItemContent.CompanionApp ||
                    it is ItemContent.IssueContainer ||
                    it is ItemContent.Placeholder
        }

        newData.criticalIssueSection?.let {
            // Added at index 0, ahead of all section rows added below.
            data.add(0, ItemContent.CriticalIssueContainer(it))
        }

        // Sections are walked in iteration order. The section whose name equals
        // SectionTypes.END.name is skipped entirely, so neither its title nor its components
        // become rows.
        newData.otherSections.forEach { (sectionName, section) ->
            if (sectionName != SectionTypes.END.name) {
                section.title?.let {
                    // A title that is empty or only whitespace adds no header row, but the
                    // section's components are still added.
                    if (it.title.isNotBlank()) {
                        data.add(ItemContent.SectionTitle(it))
                    }
                }

                // A list iterator is used so that getLinks can consume a run of links and then
                // step back one place.
                val iterator = section.components.listIterator()
                while (iterator.hasNext()) {
                    val component = iterator.next()
                    if (component is UIComponent.Link) {
                        getLinks(iterator, component).let {
                            data.add(ItemContent.Links(it))
                        }
                    } else {
                        // Any non-link component whose type fromUIComponent does not map makes it
                        // throw a RuntimeException.
                        data.add(ItemContent.fromUIComponent(component))
                    }
                }
            }
        }

        // Terms and privacy links become plain Card rows whose tap passes a Click2WebviewDialog
        // action with the URL. Each card is added only when its object is present, so either, both
        // or neither may appear.
        newData.termsConditionsAndPrivacyPolicy?.termsConditionsAndPrivacyPolicy?.termsAndConditions?.let {
            data.add(
                ItemContent.Card(
                    UIComponent.Card(
                        title = TextContent.LocalizedText("subscription_terms_and_conditions", true),
                        action = ActionType.Click2WebviewDialog(it.url)
                    )
                )
            )
        }

        newData.termsConditionsAndPrivacyPolicy?.termsConditionsAndPrivacyPolicy?.privacyPolicy?.let {
            data.add(
                ItemContent.Card(
                    UIComponent.Card(
                        title = TextContent.LocalizedText("subscription_privacy_policy", true),
                        action = ActionType.Click2WebviewDialog(it.url)
                    )
                )
            )
        }

        // The new list passed is data itself, which the diff reads synchronously before anything
        // else mutates it.
        updateList(data, oldData)
    }

    /**
     * Shows loading rows while leaving critical issue and notification rows, which this removal
     * does not match, in place. Old placeholders are removed first, so repeated calls still leave
     * exactly two.
     */
    fun startLoading() {
        val oldData = data.toList()

        data.removeAll {
            it is ItemContent.SectionTitle ||
                    it is ItemContent.Card ||
                    it is ItemContent.ExpandableCard ||
                    it is ItemContent.Links ||
                    it is ItemContent.CompanionApp ||
                    it is ItemContent.IssueContainer ||
                    it is ItemContent.Placeholder
        }

        // Both entries are the same PlaceholderSimple object, so they share one shimmer
        // configuration.
        data.addAll(
            mutableListOf(
                ItemContent.Placeholder.PlaceholderSimple,
                ItemContent.Placeholder.PlaceholderSimple
            )
        )

        // Example: old [CriticalIssue, SectionTitle, Card] becomes [CriticalIssue,
        // PlaceholderSimple, PlaceholderSimple]. The critical issue matches by class, and the diff
        // dispatches removals for the title and card and insertions for the two placeholders.
        updateList(data, oldData)
    }

    /**
     * Base for every holder here. As an inner class, it reaches the adapter's imagesService
     * through setImage.
     */
    abstract inner class DeviceDetailsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Shows or hides imageView for an optional image. A null image only hides the view and
         * leaves its padding, background and drawable untouched.
         */
        protected fun setImage(imageView: ImageView, image: Image?) {
            if (image != null) {
                // The padding value, 5 with a background and 0 without, is passed through the
                // context's dip helper before it is applied.
                imageView.setPadding(
                    imageView.context.dip(
                        image.background?.let { IMAGE_BACKGROUND_PADDING }
                            ?: IMAGE_NO_PADDING
                    )
                )

                // A missing background sets resource 0, which clears any background left on this
                // recycled view by an earlier bind.
                imageView.setBackgroundResource(image.background?.toInt() ?: NO_RESOURCE_BACKGROUND)

                // Resource images are set directly. URL images are handed to imagesService with a
                // Glide parameter object that names the URL and the target view. Other Image kinds
                // set no drawable.
                when (image) {
                    is Image.ImageResource -> imageView.setImageResource(image.resource)
                    is Image.ImageUrl -> imagesService.requestImageLoad(
                        GlideParameters.Builder().apply {
                            context = imageView.context
                            loadEntity = GlideParameters.LoadEntity.URL(image.url)
                            intoEntity = GlideParameters.IntoEntity.ImageView(imageView)
                        }.build()
                    )
                    else -> {}
                }

                // smallIconSize is a nullable Boolean, so only an explicit true shrinks the view
                // to the small icon dimension. The layout params are written only when they differ
                // from that size.
                if (image.smallIconSize == true) {
                    val smallIconSize = imageView.resources.getDimensionPixelSize(R.dimen.device_details_card_content_icon_small)
                    if (imageView.layoutParams.height != smallIconSize || imageView.layoutParams.width != smallIconSize) {
                        imageView.layoutParams.height = smallIconSize
                        imageView.layoutParams.width = smallIconSize
                    }
                }
            }

            // Visibility is decided last, after the image has been applied.
            imageView.visibility = if (image == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * One row of the list. type picks the layout in onCreateViewHolder, and data-class equality
     * drives areContentsTheSame, the expandedItems lookups and indexOf.
     */
    sealed class ItemContent(var type: Int) {
        data class SectionTitle(val sectionTitle: TextContent) : ItemContent(TYPE_SECTION_TITLE)
        data class Card(val card: UIComponent.Card) : ItemContent(TYPE_CARD)
        data class ExpandableCard(val card: UIComponent.ExpandableCard) : ItemContent(
            TYPE_EXPANDABLE_CARD
        )

        data class Links(val links: List<UIComponent.Link>) : ItemContent(TYPE_LINKS)
        data class CompanionApp(val companionApp: UIComponent.CompanionApp) : ItemContent(
            TYPE_COMPANION_APP
        )

        data class IssueContainer(val issueContainer: UIComponent.IssueContainer) : ItemContent(
            TYPE_ISSUE_CONTAINER
        )

        data class CriticalIssueContainer(val criticalIssueSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection) :
            ItemContent(TYPE_CRITICAL_ISSUE)

        data class TextButtonNotification(val card: UIComponent.NotificationCardTextBtn) :
            ItemContent(TYPE_TEXT_BUTTON_NOTIFICATION)

        data class ImageButtonNotification(val card: UIComponent.NotificationCardImgBtn) :
            ItemContent(TYPE_IMAGE_BUTTON_NOTIFICATION)

        data class TextNotification(val card: UIComponent.NotificationCard) :
            ItemContent(TYPE_TEXT_NOTIFICATION)

        /**
         * A placeholder row carries which child views shimmer and with which resource, plus which
         * view ids stay visible; both default to empty.
         */
        sealed class Placeholder(
            val animatedViewIdsToResourceMap: Map<Int, ShimmeringLinearLayout.Resource> = emptyMap(),
            val visibleViewsIds: Set<Int> = emptySet()
        ) : ItemContent(TYPE_PLACEHOLDER) {
            /**
             * Single shared placeholder: the left icon shimmers with a circular drawable, while
             * the title, subtitle and right icon use a theme colour attribute.
             */
            object PlaceholderSimple :
                Placeholder(mapOf(
                    R.id.device_details_placeholder_item_left_icon to ShimmeringLinearLayout.Resource.Drawable(com.ixvoza.smartlife.commonui.R.drawable.circle_device_details_placeholders_background),
                    R.id.device_details_placeholder_item_title to ShimmeringLinearLayout.Resource.ColorAttr(com.ixvoza.smartlife.designsystem.R.attr.colorShade4),
                    R.id.device_details_placeholder_item_subtitle to ShimmeringLinearLayout.Resource.ColorAttr(com.ixvoza.smartlife.designsystem.R.attr.colorShade4),
                    R.id.device_details_placeholder_item_right_icon to ShimmeringLinearLayout.Resource.ColorAttr(com.ixvoza.smartlife.designsystem.R.attr.colorShade4)
                ))
        }

        /**
         * View-type constants. Each ItemContent subclass passes one fixed value, and
         * onCreateViewHolder switches on the same numbers, so changing only one side breaks the
         * match.
         */
        companion object {
            const val TYPE_SECTION_TITLE = 2
            const val TYPE_CARD = 3
            const val TYPE_EXPANDABLE_CARD = 4
            const val TYPE_LINKS = 5
            const val TYPE_COMPANION_APP = 6
            const val TYPE_ISSUE_CONTAINER = 7
            const val TYPE_PLACEHOLDER = 8
            const val TYPE_CRITICAL_ISSUE = 9
            const val TYPE_TEXT_BUTTON_NOTIFICATION = 10
            const val TYPE_IMAGE_BUTTON_NOTIFICATION = 11
            const val TYPE_TEXT_NOTIFICATION = 12
            const val TYPE_TERMS_CONDITIONS = 13

            /**
             * Maps a non-link component to its row. Every other component type, including Link,
             * throws a RuntimeException, which is why setData groups links before calling this.
             */
            fun fromUIComponent(component: UIComponent): ItemContent = when (component) {
                is UIComponent.Card -> Card(component)
                is UIComponent.ExpandableCard -> ExpandableCard(component)
                is UIComponent.CompanionApp -> CompanionApp(component)
                is UIComponent.IssueContainer -> IssueContainer(component)
                is UIComponent.NotificationCardTextBtn -> TextButtonNotification(component)
                is UIComponent.NotificationCardImgBtn -> ImageButtonNotification(component)
                is UIComponent.NotificationCard -> TextNotification(component)
                else -> throw RuntimeException("Unexpected UiComponent $component")
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class TextNotification(private val binding: ItemDeviceDetailsNotificationBinding) :
        DeviceDetailsViewHolder(binding.root) {
        fun bind(card: UIComponent.NotificationCard) {
            setText(binding.notificationText, getLocalisedString, card.title)
        }
    }

    inner class ImageButtonNotification(private val binding: ItemDeviceDetailsNotificationImgBtnBinding) :
        DeviceDetailsViewHolder(binding.root) {
        /**
         * position is not used for removal. The click reads adapterPosition at tap time, because
         * earlier removals can shift this row after it was bound.
         */
        fun bind(card: UIComponent.NotificationCardImgBtn, position: Int) = binding.apply {
            // The cast requires the card's button to be a NotificationButton; any other
            // ButtonContent throws ClassCastException during bind.
            with(card.button as ButtonContent.NotificationButton) {
                setText(imgBtnNotificationText, getLocalisedString, card.title)
                setImage(imgBtnNotificationButton, image)

                imgBtnNotificationButton.setOnClickListener {
                    // Click2Close is handled inside the adapter: the row is taken out of data and
                    // only that removal is notified, with no diff. A later setData that still
                    // contains this card adds it back.
                    if (action == ActionType.Click2Close) {
                        val currentPosition = adapterPosition
                        // NO_POSITION means the row has no current adapter position, so the click
                        // does nothing.
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            data.removeAt(currentPosition)
                            notifyItemRemoved(currentPosition)
                        }
                    } else {
                        onActionClick(action)
                    }
                }
            }
        }
    }

    inner class TextButtonNotification(private val binding: ItemDeviceDetailsNotificationTextBtnBinding) :
        DeviceDetailsViewHolder(binding.root) {
        fun bind(card: UIComponent.NotificationCardTextBtn) = binding.apply {
            with(card) {
                // As in the image variant, the button must be a NotificationButton. Its title
                // labels the button, while the card's title fills the message.
                with(this.button as ButtonContent.NotificationButton) {
                    setText(txtBtnNotificationText, getLocalisedString, card.title)
                    setText(txtBtnNotificationButton, getLocalisedString, title)

                    binding.txtBtnNotificationButton.setOnClickListener {
                        onActionClick(action)
                    }

                    binding.txtBtnNotificationButton.setTypeface(Typeface.DEFAULT_BOLD)
                }
            }
        }
    }

    inner class CriticalIssueContainer(private val binding: ItemDeviceDetailsCriticalIssueBinding) :
        DeviceDetailsViewHolder(binding.root) {

        // Each button of the critical issue view forwards the section's action to the click handler
        fun bind(criticalIssueSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection) =
            binding.apply {
                subscriptionInfoOrError.setup(
                    criticalIssueSection.viewState,
                    CriticalIssueActionListener(criticalIssueSection, this@DeviceDetailsRecyclerViewAdapter),
                    CriticalIssuePrimaryButtonListener(criticalIssueSection, this@DeviceDetailsRecyclerViewAdapter),
                    CriticalIssueSecondaryButtonListener(criticalIssueSection, this@DeviceDetailsRecyclerViewAdapter)
                )
            }
    }

    inner class Placeholder(private val binding: ItemDeviceDetailsPlaceholderBinding) :
        DeviceDetailsViewHolder(binding.root) {

        /**
         * Copies the row's shimmer setup into the layout and starts the shimmer.
         * onViewAttachedToWindow also starts it on attach, so the same view may receive two
         * starts.
         */
        fun bind(placeholder: ItemContent.Placeholder) = binding.placeholderLoadingContent.apply {
            animatedViewIdsToResourceMap = placeholder.animatedViewIdsToResourceMap
            visibleViewsIds = placeholder.visibleViewsIds
            startAnimation()
        }

        fun startAnimation() {
            binding.placeholderLoadingContent.startAnimation()
        }

        fun stopAnimation() {
            binding.placeholderLoadingContent.stopAnimation()
        }
    }

    inner class IssueContainer(private val binding: ItemDeviceDetailsIssueContainerBinding) :
        DeviceDetailsViewHolder(binding.root) {
        /**
         * The title and message are bound every time; the link and action button depend on
         * optional parts.
         */
        fun bind(issueContainer: UIComponent.IssueContainer) = binding.apply {
            setText(title, getLocalisedString, issueContainer.title)

            setText(message, getLocalisedString, issueContainer.subtitle)

            // apply returns the non-null link, so the block after the elvis runs only when link is
            // null. That block hides any link a recycled view may still show.
            issueContainer.link?.apply {
                binding.link.visibility = View.VISIBLE

                setText(binding.link, getLocalisedString, title)

                binding.link.setOnClickListener {
                    onActionClick(action)
                }
            } ?: {
                link.visibility = View.GONE
            }()

            // A null button passes a null title to setText.
            setText(actionButton, getLocalisedString, issueContainer.button?.title)

            // The listener is set unconditionally and reads button through !! at tap time, so a
            // tap requires button to be non-null.
            actionButton.setOnClickListener {
                onActionClick(issueContainer.button!!.action)
            }
        }
    }

    inner class CompanionApp(private val binding: ItemDeviceDetailsCompanionAppBinding) :
        DeviceDetailsViewHolder(binding.root) {
        fun bind(companionApp: UIComponent.CompanionApp) {
            setText(binding.deviceApp, getLocalisedString, companionApp.title)

            // The whole row is the tap target and forwards the companion app's action.
            binding.root.setOnClickListener {
                onActionClick(companionApp.action)
            }
        }
    }

    inner class Links(private val binding: ItemDeviceDetailsLinkContainerBinding) :
        DeviceDetailsViewHolder(binding.root) {
        /**
         * Old link views are removed first, because a recycled holder still keeps the children
         * added by an earlier bind.
         */
        fun bind(links: List<UIComponent.Link>) {
            binding.linkContainer.removeAllViews()

            links.forEach {
                addLink(binding.linkContainer, it)
            }
        }

        private fun addLink(parent: LinearLayout, link: UIComponent.Link) {
            val view =
                ItemDeviceDetailsLinkContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // OR-ing the flag keeps the existing paint flags and adds underlining.
            view.linkText.paintFlags = view.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            setText(view.linkText, getLocalisedString, link.title)

            setImage(view.linkIcon, link.image)

            view.root.setOnClickListener {
                onActionClick(link.action)
            }

            parent.addView(view.root)
        }
    }

    inner class ExpandableCard(private val binding: ItemDeviceDetailsExpandableCardBinding) :
        DeviceDetailsViewHolder(binding.root) {
        /**
         * Rebuilds texts, image and content on each bind. The expanded state comes from
         * expandedItems, not from the view, so it survives recycling.
         */
        fun bind(expandableItem: ItemContent.ExpandableCard) = binding.apply {
            expandableItem.card.let { card ->
                setText(expandableTitle, getLocalisedString, card.title)
                setText(expandableSubtitle, getLocalisedString, card.subtitle)

                setImage(expandableSubtitleIcon, card.image)

                // Cleared before texts are added, so a recycled view does not keep the previous
                // card's lines.
                expandableContent.removeAllViews()

                card.container.texts.forEach {
                    val view = ItemDeviceDetailsExpandableContentBinding.inflate(
                        LayoutInflater.from(binding.expandableContent.context),
                        expandableContent,
                        false
                    )

                    setText(view.textContent, getLocalisedString, it)

                    expandableContent.addView(view.root)
                }

                // Both the label and the tap action of the action button come from the container's
                // button.
                setText(expandableActionButton, getLocalisedString, card.container.button.title)

                expandableActionButton.setOnClickListener {
                    onActionClick(card.container.button.action)
                }

                // A header tap toggles this row by its value, which triggers a rebind of the row's
                // position.
                expandableContentHeader.setOnClickListener {
                    toggleExpanded(expandableItem)
                }

                // A caret rotation of 180 means open and 0 means closed. On a tap-triggered bind,
                // the caret is first reset to the starting angle and then rotated over 300 ms,
                // with the end action pinning the final angle. Otherwise it jumps straight to the
                // final angle.
                if (expandedItems.contains(expandableItem)) {
                    if (animateExpandAction) {
                        expandableCaretIcon.rotation = ROTATE_ARROW_DOWN
                        expandableCaretIcon.animate().rotation(ROTATE_ARROW_UP)
                            .setDuration(ROTATE_DURATION)
                            .withEndAction {
                                expandableCaretIcon.rotation = ROTATE_ARROW_UP
                            }
                    } else {
                        expandableCaretIcon.rotation = ROTATE_ARROW_UP
                    }

                    expandableLayout.expand(animateExpandAction)
                    // Cleared here so that a later rebind of any row, for example from scrolling,
                    // does not animate.
                    animateExpandAction = false
                } else {
                    if (animateExpandAction) {
                        expandableCaretIcon.rotation = ROTATE_ARROW_UP
                        expandableCaretIcon.animate().rotation(ROTATE_ARROW_DOWN)
                            .setDuration(ROTATE_DURATION)
                            .withEndAction {
                                expandableCaretIcon.rotation = ROTATE_ARROW_DOWN
                            }
                    } else {
                        expandableCaretIcon.rotation = ROTATE_ARROW_DOWN
                    }

                    expandableLayout.collapse(animateExpandAction)
                    animateExpandAction = false
                }
            }
        }
    }

    /**
     * A card row lists a title entry and then one entry per button, all inflated fresh into
     * cardContentContainer on each bind.
     */
    inner class Card(private val binding: ItemDeviceDetailsCardBinding) :
        DeviceDetailsViewHolder(binding.root) {
        /**
         * The trailing action indicator shows for any non-null, non-pending action, even a
         * disabled one, while clicks also need action.enabled. Example: an action with enabled
         * false shows the indicator, but the row is disabled and has no listener.
         */
        private fun addCardItem(
            parent: ViewGroup,
            title: TextContent? = null,
            subtitle: TextContent? = null,
            action: ActionType? = null
        ) {
            val view =
                ItemDeviceDetailsCardContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            view.cardContentAction.visibility =
                if (action != null && action !is ActionType.PendingAction) View.VISIBLE else View.GONE

            setText(view.cardContentTitle, getLocalisedString, title)

            setText(view.cardContentSubtitle, getLocalisedString, subtitle)

            setViewAction(view.root, action)

            parent.addView(view.root)
        }

        private fun addCardItemSimpleButton(
            parent: ViewGroup,
            title: TextContent? = null,
            action: ActionType? = null
        ) {
            val view = ItemDeviceDetailsCardContentButtonSimpleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            setButton(view.cardContentButton, title, action)

            parent.addView(view.root)
        }

        /**
         * When getTextContentString returns null, the button is hidden. Otherwise its text is set
         * as already localised and the button is made visible. The let block yields Unit, so the
         * elvis branch runs only on null.
         */
        private fun setButton(
            buttonView: PrimaryLocalizableButton,
            textContent: TextContent?,
            action: ActionType? = null
        ) {
            getTextContentString(getLocalisedString, textContent)?.let {
                buttonView.setAlreadyLocalizedText(it)
                buttonView.visibility = View.VISIBLE
            } ?: { buttonView.visibility = View.GONE }()

            setViewAction(buttonView, action)
        }

        /**
         * A view is clickable only for a non-null, enabled, non-pending action. Otherwise it is
         * disabled and any listener left from an earlier bind is cleared.
         */
        private fun setViewAction(view: View, action: ActionType? = null) {
            if (action != null && action.enabled && action !is ActionType.PendingAction) {
                view.isEnabled = true
                view.setOnClickListener { onActionClick(action) }
            } else {
                view.isEnabled = false
                view.setOnClickListener(null)
            }
        }

        /**
         * A card without a title gets no title entry, and its subtitle and card-level action are
         * not shown; only its buttons are.
         */
        fun bind(card: UIComponent.Card) {
            binding.cardContentContainer.removeAllViews()

            card.title?.let {
                addCardItem(binding.cardContentContainer, it, card.subtitle, card.action)
            }

            // A SimpleButton gets a button layout. Every other ButtonContent, including Button,
            // becomes a text entry with only a title and an action.
            card.buttons?.forEach {
                when (it) {
                    is ButtonContent.SimpleButton -> addCardItemSimpleButton(
                        binding.cardContentContainer,
                        it.title,
                        it.action
                    )
                    is ButtonContent.Button -> addCardItem(
                        binding.cardContentContainer,
                        it.title,
                        action = it.action
                    )
                    else -> addCardItem(binding.cardContentContainer, it.title, action = it.action)
                }
            }
        }
    }

    inner class SectionTitle(private val binding: ItemDeviceDetailsSectionTitleBinding) :
        DeviceDetailsViewHolder(binding.root) {
        fun bind(title: TextContent) {
            setText(binding.sectionTitle, getLocalisedString, title)
        }
    }

    inner class TermsAndConditions(private val binding: ItemTermsAndConditionsBinding) :
        DeviceDetailsViewHolder(binding.root)

    /**
     * Row identity is the class alone, so any Card matches any Card; data-class equality then
     * decides whether the row is redrawn. Example: old [Card(x)] and new [Card(y)] with x not
     * equal to y give one change notification instead of a removal and an insertion.
     */
    inner class ItemContentDiffCallback(
        private var newItemContents: List<ItemContent>,
        private var oldItemContents: List<ItemContent>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItemContents.size

        override fun getNewListSize() = newItemContents.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItemContents[oldItemPosition]::class.java == newItemContents[newItemPosition]::class.java

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItemContents[oldItemPosition] == newItemContents[newItemPosition]
    }

    /**
     * Padding values go through dip, rotations are caret angles in degrees, and ROTATE_DURATION is
     * in milliseconds.
     */
    companion object {
        private const val IMAGE_NO_PADDING = 0
        private const val IMAGE_BACKGROUND_PADDING = 5
        private const val NO_RESOURCE_BACKGROUND = 0
        private const val ROTATE_ARROW_UP = 180F
        private const val ROTATE_ARROW_DOWN = 0F
        private const val ROTATE_DURATION = 300L
    }
}
