/*
 * Shows one selectable text item per month between two dates and keeps at most one item marked
 * activated. Items come from DateProvider at construction. Each click activates the tapped item,
 * clears the previously active one and reports the month and year through onClick. The caller's
 * getTextForItem formats each row's text.
 */
package com.ixvoza.smartlife.commonui.customviews.dateSelector

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.translations.LocalisedStringV2
import org.threeten.bp.LocalDate

class DateSelectorAdapter(
    startDate: LocalDate,
    endDate: LocalDate,
    monthKeysForLocalisation: List<String>,
    getLocalisedString: LocalisedStringV2,
    private val onClick: (position: Int, month: Int, year: Int) -> Unit,
    private val getTextForItem: (String, Int) -> String
) : RecyclerView.Adapter<DateSelectorAdapter.ViewHolder>() {

    private val items = DateProvider(getLocalisedString)
        .getInvoiceMonthList(startDate, endDate, monthKeysForLocalisation)
        .map { DateItem(it.monthLocalised, it.month, it.year) }
    /**
     * Starts at the last item, so the first click clears that item's flag; with no items it is -1.
     */
    private var previousPosition = items.size - 1

    class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Falls back to position 0 when no item matches the date's month and year.
     */
    fun getPositionForItem(date: LocalDate): Int =  items.indexOfFirst { it.month == date.monthValue && it.year == date.year }.coerceAtLeast(0)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.text = getTextForItem(items[position].monthLocalised, items[position].year)
        holder.view.isActivated = items[position].isActivated
        holder.view.setOnClickListener {
            // Clicking the item that is already active does nothing and fires no callback.
            if (!items[position].isActivated) {
                items[position].isActivated = true
                if(position != previousPosition) items[previousPosition].isActivated = false
                it.isActivated = true
                // Only the previous row is rebound; the tapped view is updated directly.
                notifyItemChanged(previousPosition)
                previousPosition = position
                onClick(position, items[position].month, items[position].year)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val simpleTextView = LayoutInflater.from(parent.context)
            .inflate(R.layout.date_selector_item, parent, false) as TextView
        return ViewHolder(simpleTextView)
    }

    data class DateItem(
        val monthLocalised: String,
        val month: Int,
        val year: Int,
        var isActivated: Boolean = false
    )
}
