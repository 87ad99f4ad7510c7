/*
 * A centered toolbar that shows a date title over a time subtitle with a leading icon, and whose
 * shadow is toggled through elevation. After each layout pass the time label block is recentred
 * horizontally.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.databinding.ViewToolbarWithTimeLabelBinding
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

class CustomToolbarWithTimeLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    CenteredToolbar(context, attrs) {

    private val binding = ViewToolbarWithTimeLabelBinding.inflate(LayoutInflater.from(context), this)
    fun hideShadow() {
        elevation = 0f
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Centres within the toolbar's own width, e.g. a width of 400 and a label of 120 give x =
        // 140.
        binding.timeLabelContainer.x = (width - binding.timeLabelContainer.width).toFloat() / 2
    }

    fun showShadow() {
        elevation = resources.getDimension(DesignSystemR.dimen.elevation_medium)
    }

    fun setContent(date: String, time: String, @DrawableRes timeIconRes: Int? = R.drawable.ic_clock_or_timed) = binding.apply {
        titleText.setText(date)
        subTitleText.setText(time)
        // A null icon leaves any icon already on the subtitle in place.
        timeIconRes?.let { iconRes ->
            subTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
        subTitleText.show()
    }
}
