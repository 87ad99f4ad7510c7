/*
 * Lays avatars out in a three-column vertical grid and passes each tap to the listener from the
 * latest update call, but only while the view is enabled.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder

class AvatarGridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * isEnabled is read when the tap happens, so disabling the view later also blocks taps on
     * holders that already exist.
     */
    private val avatarAdapter = AvatarAdapter {
        if (isEnabled) {
            onSelectAvatarListener(it)
        }
    }

    /**
     * Only update sets this, so a tap forwarded before the first update call would find it
     * uninitialised.
     */
    private lateinit var onSelectAvatarListener: (AvatarViewHolder.ViewEvent.SelectedAvatar) -> Unit

    init {
        layoutManager = GridLayoutManager(context, threeColumns, GridLayoutManager.VERTICAL, false)
        adapter = avatarAdapter
    }

    fun update(
        avatars: List<AvatarViewHolder.AvatarItemViewState>,
        onSelectAvatar: (AvatarViewHolder.ViewEvent.SelectedAvatar) -> Unit
    ) {
        onSelectAvatarListener = onSelectAvatar
        avatarAdapter.submitList(avatars)
    }
}

private const val threeColumns = 3
