/*
 * Row hooks called when a drag or swipe starts and ends.
 */
package com.ixvoza.smartlife.services.trusted.adapters;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
