/*
 * Header variant with an icon, inflated into this layout; only its title text is set from code,
 * and setTitle returns the binding for chaining.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.commonui.databinding.ItemEventListRowHeaderWithIconBinding

class EventListRowHeaderWithIcon
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ItemEventListRowHeaderWithIconBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(text: String) = binding.apply { this.eventListItemRowHeaderWithIconTitleText.text = text }
}
