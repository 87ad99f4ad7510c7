/*
 * Base RecyclerView holder for battery information rows; exposes its view as a LayoutContainer for
 * synthetic lookups and hands subclasses a LocalisedStringV2.
 */
package com.ixvoza.smartlife.vbike.battery.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.translations.LocalisedStringV2
import kotlinx.android.extensions.LayoutContainer

abstract class BatteryInformationViewHolder(override val containerView: View, protected val getLocalisedStringV2: LocalisedStringV2) :
    RecyclerView.ViewHolder(containerView), LayoutContainer
