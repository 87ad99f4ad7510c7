/*
 * Shows a history event footer as either an address panel or a walk panel, both held in one
 * ViewHistoryDetailBinding. Each public setter hides the other panel's root before filling its
 * own, so the last setter called decides what is visible. Walk content passes distance and
 * duration through the shared event-list formatters, using localised strings, and then writes the
 * resulting numbers and units into text views. The hours row is shown only when the duration
 * formatter returns hours.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.common.getLocale
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.PetWalkDuration
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.toPetWalkDistance
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.toPetWalkDuration
import com.ixvoza.smartlife.dashboard.databinding.ViewHistoryDetailBinding
import com.ixvoza.smartlife.data.Distance
import com.ixvoza.smartlife.translations.LocalisedStringV2
import org.threeten.bp.Duration

class EventDetailFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToParent true makes the layout this view's own children, which the
     * findViewById lookups below depend on.
     */
    private val binding = ViewHistoryDetailBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setPetWalkDistance(totalDistance: Distance.Metric?) {
        // The locale is supplied lazily from the current configuration, and a null distance is
        // handed on unchanged to toPetWalkDistance.
        val result = totalDistance.toPetWalkDistance({ context.resources.configuration.getLocale() }) {
            LocalisedStringV2(context.applicationContext)(it)
        }
        findViewById<TextView>(R.id.distance).text = result.distance
        findViewById<TextView>(R.id.distanceUnits).text = result.distanceUnits
    }

    private fun setPetWalkDuration(totalDuration: Duration?) {
        // A null duration is passed straight to toPetWalkDuration, as with distance.
        val result = totalDuration.toPetWalkDuration { LocalisedStringV2(context.applicationContext)(it) }
        findViewById<TextView>(R.id.durationMins).text = result.minutes
        findViewById<TextView>(R.id.durationMinsUnits).text = result.minutesUnits

        // Minutes are always written, while the hours row is handled separately because it can be
        // absent.
        setPetWalkDurationHours(result)
    }

    private fun setPetWalkDurationHours(result: PetWalkDuration) {
        val hourTextView = findViewById<TextView>(R.id.durationHours)
        val hourUnitTextView = findViewById<TextView>(R.id.durationHoursUnits)
        val views = listOf(
            hourTextView,
            hourUnitTextView
        )
        when {
            // With no hours both hour views are hidden together. Otherwise they are filled and
            // shown again, which undoes an earlier hide if this view is reused.
            result.hours == null -> {
                views.forEach(View::gone)
            }
            else -> {
                hourTextView.text = result.hours
                hourUnitTextView.text = result.hoursUnits

                views.forEach(View::show)
            }
        }
    }

    /**
     * Passing null clears the edit icon's listener. The binding is returned so the caller can
     * reach the other child views.
     */
    fun onEditWalk(onClickListener: OnClickListener?): ViewHistoryDetailBinding {
        binding.walkView.editImage.setOnClickListener(onClickListener)
        return binding
    }

    /**
     * titleKey is looked up as a translation key, whereas info is set as literal text.
     */
    fun setAddressContent(titleKey: String, info: String) {
        binding.walkView.root.gone()
        binding.addressView.root.show()
        binding.addressView.addressHeader.setTranslationKey(titleKey)
        binding.addressView.addressText.text = info
    }

    fun setWalkContent(
        title: String?,
        totalDistance: Distance.Metric?,
        totalDuration: Duration?
    ) {
        binding.addressView.root.gone()
        binding.walkView.root.show()
        binding.walkView.walkTitle.text = title

        setPetWalkDistance(totalDistance)
        setPetWalkDuration(totalDuration)
    }
}
