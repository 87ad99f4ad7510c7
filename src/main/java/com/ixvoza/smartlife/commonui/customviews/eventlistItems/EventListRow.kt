/*
 * Compound row view that inflates its own layout and shows a timestamp, a title, an optional
 * chevron and two connector lines. setContent fills the texts and routes the order through the
 * order setter, which hands line visibility to indicateItemOrder.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.commonui.databinding.ItemEventListRowBinding

class EventListRow
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemEventListRowBinding.inflate(LayoutInflater.from(context), this, true)

    // The initializer does not run the setter, so the lines keep their inflated visibility until
    // order is assigned.
    var order = EventListRowItemOrder.FIRST
        set(value) {
            indicateItemOrder(
                binding.eventListItemRowVerticalLineTop,
                binding.eventListItemRowVerticalLine,
                value,
            )
            field = value
        }

    fun setContent(
        timestamp: String,
        title: String,
        order: EventListRowItemOrder = EventListRowItemOrder.FIRST,
        hideRightChevron: Boolean = false,
    ) =
        binding.apply {
            this.eventListItemRowTimestamp.text = timestamp
            this.eventListItemRowTitle.text = title
            // Leaving out order in a call resets the row to FIRST and updates its lines.
            this@EventListRow.order = order
            // Setting isVisible to false makes the chevron GONE, so the row's constraints lay out
            // without its space.
            eventListItemRowChevronIcon.isVisible = !hideRightChevron
        }
}
