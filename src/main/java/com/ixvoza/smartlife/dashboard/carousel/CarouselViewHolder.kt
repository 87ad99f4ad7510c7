/*
 * Renders the items of a horizontal device carousel in a RecyclerView as the two cases of one
 * sealed holder type: a device circle or a start-onboarding button. For a device, bind loads the
 * image and wires the click. update applies the selected or unselected look, and updateDimensions
 * interpolates size, margins and padding between those two states. update caches the selection and
 * last-item flags so the image-ready callback can reapply them. Either load result switches the
 * placeholder padding off.
 */
package com.ixvoza.smartlife.dashboard.carousel

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.commonui.utils.setPadding
import com.ixvoza.smartlife.dashboard.DashboardDevice
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.ItemCarouselDeviceBinding
import com.ixvoza.smartlife.dashboard.databinding.ItemCarouselStartOnboardingBinding
import com.ixvoza.smartlife.images.load

sealed class CarouselViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    class DeviceViewHolder(val binding: ItemCarouselDeviceBinding) : CarouselViewHolder(binding.root) {
        /**
         * Read through the root view's context on every access; the size fields below resolve it
         * once, at construction.
         */
        private val resources: Resources
            get() = binding.root.context.resources

        /**
         * Also the pixel size passed to imageUrl, so the image is fetched at the largest size the
         * circle reaches.
         */
        private val selectedItemSize = resources.getDimensionPixelSize(R.dimen.carousel_max_item_size)

        private val unselectedItemSize = resources.getDimensionPixelSize(R.dimen.carousel_min_item_size)

        private val unselectedItemPlaceholderPadding = resources.getDimensionPixelSize(
            R.dimen.carousel_unselected_item_placeholder_padding
        )

        private val selectedItemPlaceholderPadding = resources.getDimensionPixelSize(
            R.dimen.carousel_selected_item_placeholder_padding
        )

        /**
         * Cached by update so the image-ready callback in bind can reapply the current state.
         */
        private var isLastItem: Boolean = false
        private var isSelected: Boolean = false

        private val margin = resources.getDimensionPixelSize(com.ixvoza.smartlife.designsystem.R.dimen.spacing_small3)

        /**
         * Stays true only until the first load callback runs; while true, updateDimensions scales
         * the placeholder padding, and afterwards the padding is 0.
         */
        private var shouldShowPadding = true

        fun bind(dashboardDevice: DashboardDevice, onDeviceClickedListener: (Int) -> Unit, position: Int) = with(binding) {
            // The device's name under its circle.
            root.findViewById<TextView>(R.id.deviceNameText)?.text = dashboardDevice.name
            itemCircle.alpha = dashboardDevice.imageAlpha
            // Both callbacks clear the padding. On success, update reruns with the cached flags so
            // updateDimensions recomputes with zero padding. Before any update call those flags
            // are false, so the item is laid out as unselected and not last.
            itemCircle.load(
                url = dashboardDevice.imageUrl.invoke(selectedItemSize),
                defaultResource = dashboardDevice.imagePlaceholder,
                onLoadFailed = {
                    shouldShowPadding = false

                    itemCircle.setBackgroundResource(com.ixvoza.smartlife.commonui.R.drawable.bg_dirty_white_circle)
                    itemCircle.setPadding(0)
                },
                onResourceReady = {
                    shouldShowPadding = false

                    itemCircle.setBackgroundColor(Color.TRANSPARENT)
                    itemCircle.setPadding(0)

                    update(dashboardDevice, isSelected, isLastItem)
                }
            )

            // The position is read when clicked, so it stays correct if the item moves without
            // being rebound.
            itemView.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION when the holder has no adapter position,
                // such as during removal, and the click is then dropped.
                if (currentPosition != RecyclerView.NO_POSITION) onDeviceClickedListener(currentPosition)
            }
        }

        fun setBorderVisibility(isVisible: Boolean) {
            binding.itemCircle.setBorderVisibility(isVisible)
        }

        fun setBatteryIconVisibility(isVisible: Boolean, shouldDisplayBatteryPercentage: Boolean = false) {
            binding.batteryLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.batteryIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
            // The percentage follows its own flag, so a call with isVisible false but the
            // percentage flag true still shows the text; the default keeps it hidden.
            binding.batteryPercentage.visibility = if (shouldDisplayBatteryPercentage) View.VISIBLE else View.GONE
        }

        fun update(
            dashboardDevice: DashboardDevice,
            isSelected: Boolean,
            isLastItem: Boolean
        ) {
            this@DeviceViewHolder.isLastItem = isLastItem
            this@DeviceViewHolder.isSelected = isSelected

            // update snaps to the end states, 1 for selected and 0 for unselected; intermediate
            // ratios come only from direct calls to updateDimensions.
            updateDimensions(
                isLastItem = isLastItem,
                resizeRatio = if (isSelected) 1f else 0f
            )

            with(binding) {
                itemCircle.setBorderVisibility(isVisible = isSelected)
                if (isSelected) {
                    val batteryLevelDrawable = dashboardDevice.batteryLevelDrawable
                    if (batteryLevelDrawable == null) {
                        setBatteryIconVisibility(false)
                    } else {
                        batteryIcon.setImageResource(batteryLevelDrawable)

                        // The same integer becomes both the label text and the drawable level;
                        // with a null percentage, neither is set here.
                        dashboardDevice.batteryPercentage?.toInt()?.also {
                            batteryPercentage.text = "$it%"
                            batteryIcon.setImageLevel(it)
                        }

                        setBatteryIconVisibility(
                            isVisible = true,
                            shouldDisplayBatteryPercentage = dashboardDevice.shouldDisplayBatteryPercentage()
                        )
                    }
                } else {
                    setBatteryIconVisibility(false)
                }

                itemCircle.alpha = dashboardDevice.imageAlpha
            }
        }

        fun updateDimensions(
            isLastItem: Boolean,
            resizeRatio: Float // 0..1
        ) {
            // Until the root has layout params there is nothing to resize, so the call does
            // nothing. The casts below require a RecyclerView parent for root and a FrameLayout
            // parent for itemCircle.
            if (binding.root.layoutParams == null) return

            // Example with margin 8, sizes 40 and 64, and ratio 0.25: the outer left margin is 2,
            // the right is 2 (0 if last), the circle is 46 wide and the inner margin is 6. Outer
            // and inner margins always add up to margin, so only the circle grows.
            val marginLeft = margin * resizeRatio
            val marginRight = if (isLastItem) 0 else marginLeft

            val lp = binding.root.layoutParams as RecyclerView.LayoutParams

            lp.setMargins(marginLeft.toInt(), 0, marginRight.toInt(), 0)

            val circleItemSize = (unselectedItemSize + (selectedItemSize - unselectedItemSize) * resizeRatio).toInt()
            val circleItemMargin = (margin - marginLeft).toInt()
            // The placeholder padding interpolates the same way, but drops to 0 once a load
            // callback has run.
            val circleItemPadding = if (shouldShowPadding) unselectedItemPlaceholderPadding + (selectedItemPlaceholderPadding - unselectedItemPlaceholderPadding) * resizeRatio else 0f

            val circleItemLp = binding.itemCircle.layoutParams as FrameLayout.LayoutParams
            circleItemLp.width = circleItemSize
            circleItemLp.height = circleItemSize
            circleItemLp.setMargins(circleItemMargin, circleItemMargin, circleItemMargin, circleItemMargin)

            val padding = circleItemPadding.toInt()
            binding.itemCircle.setPadding(padding, padding, padding, padding)
            // requestLayout makes the changed params take effect.
            binding.root.requestLayout()
        }
    }

    /**
     * Holds the button that starts onboarding; bind only attaches its click listener.
     */
    class StartOnboardingViewHolder(val binding: ItemCarouselStartOnboardingBinding) : CarouselViewHolder(binding.root) {
        fun bind(onStartOnboardingListener: () -> Unit) = with(binding) {
            carouseStartOnboardingButton.setOnClickListener {
                onStartOnboardingListener()
            }
        }
    }
}
