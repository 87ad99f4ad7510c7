/*
 * Shows a device's battery as a progress indicator with a percentage or status text, and colours
 * the bar by charge level. setUp either parses a numeric string and draws it directly, or passes a
 * status message to setDefault. setDefault turns that message into an offline, charging or
 * plain-text display. Styled attributes set the image and the offline starting state.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.databinding.LayoutBatteryAvatarBinding
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.commonui.R as CommonUiR

class BatteryAvatarView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val getLocalisedString = LocalisedStringV2(context)
    private val binding = LayoutBatteryAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The starting state is set only when the view is inflated with attributes; a view built
        // from code with no attrs keeps the layout's own defaults.
        attrs?.let {
            with(context.obtainStyledAttributes(it, CommonUiR.styleable.BatteryAvatarView, 0, 0)) {
                getResourceId(CommonUiR.styleable.BatteryAvatarView_image, 0).let { imageId ->
                    binding.displayImage.setImageResource(imageId)
                }
                recycle()
            }
            binding.displayBatteryPercentage.setText(getLocalisedString(OFFLINE_KEY))
            binding.batteryIndicator.setProgress(INIT_VALUE)
            binding.trackIndicator.setProgress(COMPLETE)
        }
    }

    private fun hideBatteryPercentage() = binding.apply {
        displayBatteryPercentage.hide()
    }

    private fun setDefault(
        message: String,
        isTracker: Boolean = true,
        chargingBatteryPercentage: Int
    ) = binding.apply {
        // Any message other than the two status keys is shown as it is, and the progress and
        // colour stay unchanged.
        when (message) {
            DEVICE_DISCONNECTED -> {
                batteryIndicator.setProgress(INIT_VALUE)
                trackIndicator.setProgress(COMPLETE)
                // takeIf runs on the binding. For a non-tracker, the text is hidden and the
                // non-null binding skips the elvis. For a tracker, takeIf yields null and the
                // offline text is shown.
                takeIf { !isTracker }?.run { hideBatteryPercentage() }
                    ?: showBatteryPercentage(getLocalisedString(OFFLINE_KEY))
            }

            DEVICE_CHARGING -> {
                batteryIndicator.setIndicatorColor(context.getThemedColor(R.attr.colorWarning))
                updateBatteryPercentage(chargingBatteryPercentage)
            }

            else -> showBatteryPercentage(message)

        }
    }

    private fun showBatteryPercentage(message: String) =
        binding.apply {
            displayBatteryPercentage.show()
            displayBatteryPercentage.setText(message)
        }


    private fun updateBatteryPercentage(batteryPercentage: Int, ) =
        binding.apply {
            // For 45 this gives "45%"; the doubled percent sign is a literal.
            val percentageText = "%d%%".format(batteryPercentage)
            showBatteryPercentage(percentageText)
            batteryIndicator.setProgress(batteryPercentage)
            // Below 20 is error, 20 to 49 is warning, and 50 and above is success. So 19 gives
            // error, 20 gives warning and 50 gives success, while negative values fall into error.
            when {
                batteryPercentage < 20 -> batteryIndicator.setIndicatorColor(
                    context.getThemedColor(
                        R.attr.colorError
                    )
                )

                batteryPercentage in 20..<50 -> batteryIndicator.setIndicatorColor(
                    context.getThemedColor(
                        R.attr.colorWarning
                    )
                )

                else -> batteryIndicator.setIndicatorColor(
                    context.getThemedColor(
                        R.attr.colorSuccess
                    )
                )
            }
        }


    fun setUp(
        batteryStateValue: String,
        isBatteryText: Boolean = true,
        isTracker: Boolean = true,
        chargingBatteryPercentage: Int = 0,
    ) {
        if (!isBatteryText) {
            // The value must be a decimal integer string here; toInt throws NumberFormatException
            // on anything else, such as a status key.
            updateBatteryPercentage(batteryStateValue.toInt())
        } else if (isBatteryText) {
            setDefault(batteryStateValue, isTracker, chargingBatteryPercentage)
        }
    }

    companion object {
        const val INIT_VALUE = 0
        const val COMPLETE = 100
        const val OFFLINE_KEY = "vbike_battery_offline"
        const val DEVICE_CHARGING = "tracker_charging"
        const val DEVICE_DISCONNECTED = "device_disconnected"
    }
}
