/*
 * Stops a RecyclerView drag that starts too steep relative to the horizontal. The touch callback
 * records the tracked pointer's start point and its offset while no drag is active. When scrolling
 * goes from idle to dragging, the scroll callback computes that offset's angle and calls
 * stopScroll if it exceeds the limit. Both roles share this state, so one instance must be added
 * as both a scroll listener and an item touch listener.
 */
package com.ixvoza.smartlife.commonui.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.roundToInt

const val DEFAULT_HORIZONTAL_SLOPE_ANGLE = 30

private const val ONE_RAD_IN_DEGREES = 180 / Math.PI // ONE_RAD_IN_DEGREES * RadAngle = DegreeAngle

/**
 * This helper blocks all horizontal motion events that are outside of the allowed threshold.
 */
class HorizontalSlopeAngleEnforcer(
    private val horizontalSlopeAngle: Int
) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var initX: Int = 0
    private var initY: Int = 0
    private var dX: Int = 0
    private var dY: Int = 0

    private var scrollPointerId = MotionEvent.INVALID_POINTER_ID
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * Returns the angle from the horizontal in degrees, between 0 and 90 because both deltas are
     * made positive. For example, dX=10 and dY=10 give 45, while dX=20 and dY=5 give about 14.
     */
    private fun horizontalAngle(dY: Int, dX: Int): Double =
        atan2(abs(dY).toDouble(), abs(dX).toDouble()) * ONE_RAD_IN_DEGREES

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                initX = e.x.roundToInt()
                initY = e.y.roundToInt()
            }
            // A new finger becomes the tracked pointer, and the origin resets to its position.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                scrollPointerId = e.getPointerId(actionIndex)
                initX = e.getX(actionIndex).roundToInt()
                initY = e.getY(actionIndex).roundToInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                if (index >= 0) {
                    val x = e.getX(index).roundToInt()
                    val y = e.getY(index).roundToInt()
                    // Once dragging starts, the deltas stay frozen at the values from the last
                    // move before the drag began.
                    if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        dX = x - initX
                        dY = y - initY
                    }
                }
            }
        }
        // Never intercepts, so touches always reach the RecyclerView.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { /* Do nothing */ }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { /* Do nothing */ }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val previousScrollState = scrollState
        scrollState = newState
        if (previousScrollState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (horizontalAngle(dY, dX) > horizontalSlopeAngle) {
                recyclerView.stopScroll()
            }
        }
    }
}
