/*
 * Shows a list of avatar items as a grid with a fixed number of columns and passes taps to a
 * callback. The constructor builds the adapter, then reads the column count and vertical spacing
 * from XML attributes. When these are absent it uses 3 columns and the spacing_medium1 dimension.
 * It then installs a GridLayoutManager and a spacing decoration. The column and spacing setters
 * both rebuild that decoration because it is built from both values. The layout manager must exist
 * before numberOfColumns is read, since its getter casts layoutManager.
 */
package com.ixvoza.smartlife.designsystem.components.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.designsystem.R

class SmartLifeAvatarGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle,
) : RecyclerView(context, attrs, defStyleAttr) {
    private val avatarAdapter: AvatarAdapter

    /**
     * The adapter's click lambda reads this at tap time, so a listener set after construction is
     * still reached; null means taps are ignored.
     */
    var onSelected: ((AvatarGridItem) -> Unit)? = null

    /**
     * The getter returns the layout manager's spanCount, so the backing field is never what
     * callers read.
     */
    var numberOfColumns: Int = DEFAULT_NUMBER_OF_COLUMNS
        get() = (layoutManager as GridLayoutManager).spanCount
        set(value) {
            field = value
            (layoutManager as GridLayoutManager).spanCount = value
            updateVerticalSpacing(verticalSpacing, value)
        }

    var verticalSpacing: Int = 0
        set(value) {
            field = value
            updateVerticalSpacing(value, numberOfColumns)
        }

    var avatars: List<AvatarGridItem> = emptyList()
        get() = avatarAdapter.items
        set(avatars) {
            field = avatars
            avatarAdapter.items = avatars
        }

    private var verticalSpacingItemDecoration: VerticalSpacingItemDecoration? = null

    init {
        // The lambda looks up onSelected on each tap instead of capturing its current value, which
        // is still null at this point.
        avatarAdapter =
            AvatarAdapter { onSelected?.invoke(it) }

        adapter = avatarAdapter

        // Keeps the grid from dispatching nested scroll events to a scrolling parent.
        isNestedScrollingEnabled = false

        val styledAttrs =
            context.obtainStyledAttributes(
                attrs, R.styleable.SmartLifeAvatarGridView, defStyleAttr, 0
            )
        val numberOfColumns =
            styledAttrs.getInt(
                R.styleable.SmartLifeAvatarGridView_smartLifeAvatarGridView_numberOfColumns,
                DEFAULT_NUMBER_OF_COLUMNS
            )
        val verticalSpacing =
            styledAttrs.getDimensionPixelSize(
                R.styleable.SmartLifeAvatarGridView_smartLifeAvatarGridView_verticalSpacing,
                resources.getDimensionPixelSize(R.dimen.spacing_medium1)
            )

        // This must run before anything reads numberOfColumns, because its getter's cast would
        // fail while layoutManager is still null.
        layoutManager = GridLayoutManager(context, numberOfColumns)
        updateVerticalSpacing(verticalSpacing, numberOfColumns)

        styledAttrs.recycle()
    }

    private fun updateVerticalSpacing(verticalSpacing: Int, grid: Int) {
        // Removes the previous decoration so only one spacing decoration stays attached; otherwise
        // each setter call would add another on top.
        verticalSpacingItemDecoration?.let { removeItemDecoration(it) }
        val decoration = VerticalSpacingItemDecoration(verticalSpacing, grid, true)
        addItemDecoration(decoration)
        verticalSpacingItemDecoration = decoration
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_COLUMNS = 3
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setAvatarsCompat") fun setAvatars(value: List<AvatarGridItem>) { avatars = value }
    @JvmName("setOnSelectedCompat") fun setOnSelected(value: ((AvatarGridItem) -> Unit)?) { onSelected = value }
}
