/*
 * Drives drag reordering for any adapter that implements ItemTouchHelperAdapter. Only rows the
 * adapter reports as movable get movement flags, and each accepted move is passed to onItemMove.
 * Holders that implement ItemTouchHelperViewHolder are told when a drag or swipe starts and ends.
 * Long press starts a drag. Swipes are never started by a gesture here, yet swipe drawing fades
 * the row and clearView restores it.
 */
package com.ixvoza.smartlife.services.trusted.adapters;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public static final float ALPHA_FULL = 1.0f;
    private final ItemTouchHelperAdapter mAdapter;
    public SimpleItemTouchHelperCallback(final ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts a drag, in addition to any drag the adapter starts itself through
        // OnStartDragListener.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NotNull final RecyclerView recyclerView,
                                @NotNull final RecyclerView.ViewHolder viewHolder) {
        // The check uses the layout position; a row the adapter rejects gets zero flags, so it
        // cannot be picked up at all.
        if (mAdapter.isItemMovable(viewHolder.getLayoutPosition())) {
            // Set movement flags based on the layout manager
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // A grid can reorder in all four directions, while any other layout reorders only
                // vertically.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            }
        }
        return 0;
    }

    @Override
    public boolean onMove(@NotNull final RecyclerView recyclerView,
                          final RecyclerView.ViewHolder source,
                          final RecyclerView.ViewHolder target) {
        // Mixed view types are refused, which keeps, for example, a contact row from trading
        // places with a button row.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The adapter's return value is ignored; once the types match, the move is always reported
        // as done.
        mAdapter.onItemMove(source, target);
        return true;
    }

    @Override
    public void onSwiped(@NotNull final RecyclerView.ViewHolder viewHolder, final int direction) {
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {

        // Only non-idle states notify the holder; the end of a drag or swipe is reported through
        // clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                final ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NotNull final RecyclerView recyclerView,
                          @NotNull final RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores the full opacity that onChildDraw may have lowered during a swipe, since the
        // view can be reused for another row.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            final ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    @Override
    public void onChildDraw(@NotNull final Canvas c,
                            @NotNull final RecyclerView recyclerView,
                            @NotNull final RecyclerView.ViewHolder viewHolder,
                            final float dX,
                            final float dY,
                            final int actionState,
                            final boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The row fades with horizontal distance: a row 400 pixels wide moved 100 pixels is
            // drawn at alpha 0.75, and it reaches 0 at a full width.
            final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drags and all other states keep the default drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
