/*
 * Parcelable holder for one feedback input's name, type and label, all defaulting to empty
 * strings, plus two top-level string constants.
 */
package com.ixvoza.smartlife.data.settings.products

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFeedbackInput(
    var name: String = "",
    var type: String = "",
    var label: String = "",
) : Parcelable

const val TYPE_TEXTAREA = "textarea"
const val TYPE_CHECKBOX = "checkbox"
