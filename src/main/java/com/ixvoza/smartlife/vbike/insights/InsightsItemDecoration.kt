/*
 * Sets spacing for the insights list through MarginItemDecoration, with a medium non-standard
 * bottom margin and no edge margin, and picks the margin per child from that child's item and the
 * next one.
 */
package com.ixvoza.smartlife.vbike.insights

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.commonui.itemdecorations.MarginItemDecoration
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

class InsightsItemDecoration(context: Context) : MarginItemDecoration(
    context,
    R.id.content,
    nonStandardBottomMarginId = DesignSystemR.dimen.spacing_medium1,
    edgeMarginId = DesignSystemR.dimen.spacing_none
) {

    // Non-standard margin unless a data item is followed by another data item or ends the list
    override fun isNonStandardMarginRequired(view: View, parent: RecyclerView) =
        when (val adapter = parent.adapter) {
            is InsightsListAdapter -> {
                // Example: for [header, Data, Data], position 0 gets the non-standard margin,
                // while 1 (next is Data) and 2 (next is past the end, so null) do not.
                val currentPosition = parent.getChildLayoutPosition(view)
                !(adapter.itemAtPosition(currentPosition) is InsightsListViewItem.Data &&
                        (adapter.itemAtPosition(currentPosition + 1) is InsightsListViewItem.Data ||
                                adapter.itemAtPosition(currentPosition + 1) == null))
            }
            else -> false
        }
}
