/*
 * Wraps a click callback and drops any click that arrives within timeoutMs of the last accepted
 * click, measured on the elapsed-realtime clock.
 */
package com.ixvoza.smartlife.commonui.utils

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val timeoutMs: Int = 1000,
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < timeoutMs) return

        lastTimeClicked = SystemClock.elapsedRealtime()
        onClick.invoke(v)
    }
}
