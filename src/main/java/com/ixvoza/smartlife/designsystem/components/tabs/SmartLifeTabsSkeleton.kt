/*
 * Placeholder for the tab strip: a ConstraintLayout with the tabs background and a 44dp minimum
 * height, filled with the skeleton layout.
 */
package com.ixvoza.smartlife.designsystem.components.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.ViewTabsSkeletonBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class SmartLifeTabsSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.size_44dp)
        setBackgroundColor(context.getThemedColor(R.attr.tabsBackgroundColor))

        // The two-argument binding inflate attaches the layout's views straight into this view;
        // the returned binding is not kept.
        ViewTabsSkeletonBinding.inflate(LayoutInflater.from(context), this)
    }
}
