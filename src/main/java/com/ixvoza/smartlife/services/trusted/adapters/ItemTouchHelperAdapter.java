/*
 * Lets a drag callback check whether a row can move and then apply the move.
 */
package com.ixvoza.smartlife.services.trusted.adapters;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    boolean isItemMovable(int position);
    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
