/*
 * Acts as a property delegate that stores a nullable string. On each write it switches the bound
 * TextView between the regular and bold body text appearance, depending on whether the value is
 * null.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.widget.TextView
import com.ixvoza.smartlife.designsystem.R
import kotlin.reflect.KProperty

class TitleStyleDelegate(private val textView: TextView) {
    private var currentValue: String? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return currentValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        currentValue = value
        if (value == null) {
            textView.setTextAppearance(R.style.TextAppearance_SmartLife_Body1)
        } else {
            textView.setTextAppearance(R.style.TextAppearance_SmartLife_Body1_Bold)
        }
    }
}
