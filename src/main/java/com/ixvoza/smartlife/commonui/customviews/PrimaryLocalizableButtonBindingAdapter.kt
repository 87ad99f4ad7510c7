/*
 * Gives one set of properties over two button bindings, one with a subtitle and one without.
 * Shared views come from the subtitle binding when it is non-null, and from the plain binding
 * otherwise.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.ixvoza.smartlife.commonui.databinding.ButtonPrimaryLocalizableBinding
import com.ixvoza.smartlife.commonui.databinding.ButtonPrimaryLocalizableWithSubtitleBinding

class PrimaryLocalizableButtonBindingAdapter(
    binding: ButtonPrimaryLocalizableWithSubtitleBinding?,
    binding2: ButtonPrimaryLocalizableBinding?,
) {
    /**
     * If both bindings are null, every property here is null.
     */
    val txtVwBtnLabel: TextView? = binding?.txtVwBtnLabel ?: binding2?.txtVwBtnLabel
    val progressBarCircular: ProgressBar? = binding?.progressBarCircular ?: binding2?.progressBarCircular
    val imgVwIcon: ImageView? = binding?.imgVwIcon ?: binding2?.imgVwIcon
    /**
     * Only the subtitle binding has these views, so they are null when it is absent.
     */
    val txtVwBtnSubtitle: TextView? = binding?.txtVwBtnSubtitle
    val textLayout: LinearLayoutCompat? = binding?.textLayout
}
