/*
 * Shows a device's name and a small image in a compact title row. setDevice loads the image at the
 * collapsed-title size. If loading fails, it shows a circle background with padding; once loading
 * succeeds, it removes the padding.
 */
package com.ixvoza.smartlife.dashboard.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.commonui.utils.setPadding
import com.ixvoza.smartlife.dashboard.DashboardDevice
import com.ixvoza.smartlife.dashboard.databinding.ViewExpandCarouselTitleBinding
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.images.load

class ExpandCarouselTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached, so the layout's children live inside this
     * ConstraintLayout.
     */
    private val binding = ViewExpandCarouselTitleBinding.inflate(LayoutInflater.from(context), this, true)
    private val placeholderPadding = resources.getDimensionPixelSize(R.dimen.spacing_small1)

    fun setDevice(dashboardDevice: DashboardDevice) = with(binding) {
        ectvDeviceTitle.text = dashboardDevice.name

        // The requested size comes from the collapsed-title image dimension rather than from the
        // carousel item sizes.
        val size = resources.getDimensionPixelSize(com.ixvoza.smartlife.dashboard.R.dimen.carousel_collapsed_title_image_size)
        ectvDeviceImage.load(
            url = dashboardDevice.imageUrl.invoke(size),
            defaultResource = dashboardDevice.imagePlaceholder,
            onLoadFailed = {
                ectvDeviceImage.setBackgroundResource(com.ixvoza.smartlife.commonui.R.drawable.bg_dirty_white_circle)
                ectvDeviceImage.setPadding(placeholderPadding)
            },
            onResourceReady = {
                ectvDeviceImage.setPadding(0)
            }
        )
    }
}
