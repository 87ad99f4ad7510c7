/*
 * A custom layout that reads an icon and two strings from its XML attributes, inflates its own
 * layout into itself and shows them. The strings are shown as literal text, not used to look
 * anything up. Toggling the enabled state switches the title and icon between two theme colors.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixvoza.smartlife.common.setTintColor
import com.ixvoza.smartlife.dashboard.databinding.ViewTrackerModeOverlayItemBinding
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.dashboard.R as DashboardR

class TrackerModeOverlayItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in order, so the icon and both strings are read from this array
     * before init recycles it.
     */
    private val typedArray =
        context.obtainStyledAttributes(attrs, DashboardR.styleable.TrackerModeOverlayItem, 0, 0)
    private val icon = typedArray.getDrawable(DashboardR.styleable.TrackerModeOverlayItem_icon)
    private val titleStringKey =
        typedArray.getString(DashboardR.styleable.TrackerModeOverlayItem_titleStringKey)
    private val subtitleStringKey =
        typedArray.getString(DashboardR.styleable.TrackerModeOverlayItem_subtitleStringKey)

    private val binding = ViewTrackerModeOverlayItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // Every read from typedArray must come before this call; the reads above already ran.
        typedArray.recycle()
        binding.imageView.setImageDrawable(icon)

        binding.trackerModeTitle.setText(titleStringKey, TextView.BufferType.NORMAL)
        binding.trackerModeSubtitle.setText(subtitleStringKey, TextView.BufferType.NORMAL)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the title and icon are recolored; the subtitle keeps its color.
        val textColor =
            context.getThemedColor(if (enabled) R.attr.textColorMain else R.attr.colorShade3)
        binding.trackerModeTitle.setTextColor(textColor)
        binding.imageView.setTintColor(textColor)
    }
}
