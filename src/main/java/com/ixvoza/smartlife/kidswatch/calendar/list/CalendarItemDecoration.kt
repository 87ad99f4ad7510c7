/*
 * Sets item margins for the calendar list by extending MarginItemDecoration with the content view
 * id and design-system dimensions. It decides for each child view whether the larger bottom margin
 * applies.
 */
package com.ixvoza.smartlife.kidswatch.calendar.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.commonui.itemdecorations.MarginItemDecoration
import com.ixvoza.smartlife.kidswatch.R

class CalendarItemDecoration(
    context: Context
) : MarginItemDecoration(
    context,
    targetViewId = R.id.content,
    edgeMarginId = com.ixvoza.smartlife.designsystem.R.dimen.spacing_small3,
    nonStandardBottomMarginId = com.ixvoza.smartlife.designsystem.R.dimen.popup_dialog_min_height) {

    // The last item in the list gets the non-standard margin.
    override fun isNonStandardMarginRequired(view: View, parent: RecyclerView): Boolean {
        // Adapters other than DiffListDelegationAdapter never get the non-standard margin.
        val adapter = parent.adapter as? DiffListDelegationAdapter<*>
            ?: return false

        val childPos = parent.getChildLayoutPosition(view)
        val nextPos = childPos + 1
        // For a child at layout position 4, this asks for position 5, and a null there means no
        // item follows.
        return adapter.itemAtPosition(nextPos) == null
    }
}
