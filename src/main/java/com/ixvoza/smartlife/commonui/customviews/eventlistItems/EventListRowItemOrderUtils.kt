/*
 * Maps a row's list position to the visibility of its two connector lines: the top line shows for
 * MIDDLE and LAST, the main line for FIRST and MIDDLE, and NONE hides both.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.view.View
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show

fun indicateItemOrder(
    topVerticalLine: View,
    mainVerticalLine: View,
    order: EventListRowItemOrder,
) {
    when (order) {
        EventListRowItemOrder.FIRST -> {
            topVerticalLine.hide()
            mainVerticalLine.show()
        }
        EventListRowItemOrder.MIDDLE -> {
            topVerticalLine.show()
            mainVerticalLine.show()
        }
        EventListRowItemOrder.LAST -> {
            topVerticalLine.show()
            mainVerticalLine.hide()
        }
        EventListRowItemOrder.NONE -> {
            topVerticalLine.hide()
            mainVerticalLine.hide()
        }
    }
}
