/*
 * Header row that inflates its layout into itself and sets a single title text; setContent returns
 * the binding from apply, so callers can chain further view changes.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.commonui.databinding.ItemEventListRowHeaderBinding

class EventListRowHeader
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ItemEventListRowHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(title: String) =
        binding.apply {
            this.eventListItemRowHeaderText.text = title
        }
}
