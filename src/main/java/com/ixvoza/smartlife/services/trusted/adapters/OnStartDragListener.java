/*
 * Callback a row uses to ask its host to begin a drag.
 */
package com.ixvoza.smartlife.services.trusted.adapters;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
