/*
 * Small view helpers: turning child clipping on or off along a view's parent chain, hiding a
 * TextView that has no text, and setting up a RecyclerView so it lays out its items without
 * scrolling vertically.
 */
package com.ixvoza.smartlife.commonui.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.common.logging.Logger;

public class ViewUtils {

    /**
     * Walks up from v. Each ViewGroup along the chain that has a parent gets the clip setting, v
     * included. The walk stops at the first view with no parent, which is left unchanged, or at a
     * parent that is not a View.
     */
    private static void changeClipOnParent(View v, boolean clip) {
        ViewParent parent = v.getParent();
        if (parent == null) {
            return;
        }
        if (v instanceof ViewGroup) {
            ((ViewGroup) v).setClipChildren(clip);
        }
        if (parent instanceof View) {
            changeClipOnParent((View) parent, clip);
        }
    }

    public static void disableClipOnParents(View v) {
        changeClipOnParent(v, false);
    }
    public static void enableClipOnParents(View v) {
        changeClipOnParent(v, true);
    }

    public static void setTextOrHide(TextView textView, @Nullable String text) {
        // The text is set before the visibility check, so null or empty text also clears whatever
        // was shown before.
        textView.setText(text);

        if (text == null || text.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void setupRecyclerViewWithoutScrolling(
            Context context,
            RecyclerView recyclerView)
    {
        Logger.d(ViewUtils.class, "Removing vertical scroll from RecyclerView...");
        // Returning false from canScrollVertically stops the layout manager from scrolling
        // vertically. Turning off nested scrolling below lets an enclosing scrolling parent handle
        // the drags instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recyclerView.setNestedScrollingEnabled(false);
    }
}
