package com.ixvoza.smartlife.designsystem.components.notification

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.ixvoza.smartlife.designsystem.R

/**
 * A Notification Counter. It should be used as a child view to decorate an existing component.
 *
 * It extends [SmartLifeNotificationBadge] to show a number, capped at [maxNumber].
 *
 */
class SmartLifeNotificationCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.notificationCounterStyle
) : SmartLifeNotificationBadge(context, attrs, defStyleAttr) {

    /**
     * Number of the [SmartLifeNotificationCounter]. When null, no text is shown.
     */
    var number: Int? = null
        set(value) {
            field = value
            updateBadgeText()
        }

    /**
     * Neither setter runs during construction, so any XML text is kept until number or maxNumber
     * is assigned.
     */
    var maxNumber: Int = DEFAULT_MAX_NUMBER
        set(value) {
            field = value
            updateBadgeText()
        }

    /*
        Returns the number as a capped string if over [maxNumber], else the number
     */
    private fun getBadgeText(): String {
        // A null number clears the badge text.
        val actualNumber = number ?: return ""
        return when {
            // The test is strictly greater, so with the default 99, 99 shows "99" and 100 shows
            // "99+". Numbers at or below maxNumber, including negatives, are shown as they are.
            actualNumber > maxNumber -> "$maxNumber$MAX_NUMBER_EXCEEDED_SUFFIX"
            else -> "$actualNumber"
        }
    }

    private fun updateBadgeText() {
        text = getBadgeText()
    }

    companion object {
        private const val MAX_NUMBER_EXCEEDED_SUFFIX = "+"
        private const val DEFAULT_MAX_NUMBER = 99
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setNumberCompat") fun setNumber(value: Int?) { number = value }
}
