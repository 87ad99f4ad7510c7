/*
 * Binds one calendar event row: a ConstraintLayout root holding title, time-range, recurrence and
 * all-day text views, a quiet-mode image and a chip container. Both inflate overloads load the
 * item_calendar_event layout and pass its root to bind. bind looks up every child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. Callers
 * reach the row's views through the public final fields and the row itself through getRoot.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * ItemCalendarEventBinding represents the UI for a single calendar event item.
 */
public final class ItemCalendarEventBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout instance as rootView, because bind casts the root itself
     * into this field rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LinearLayout chipContainer;
    @NonNull
    public final SmartLifeTextView title;
    @NonNull
    public final SmartLifeTextView timeRange;
    @NonNull
    public final SmartLifeTextView recurrence;
    @NonNull
    public final SmartLifeTextView allDay;
    @NonNull
    public final ImageView quietMode;
    /**
     * Returned by getRoot and fixed at construction, so a binding keeps pointing at the view tree
     * it was bound to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemCalendarEventBinding(@NonNull ConstraintLayout rootView, @NonNull SmartLifeTextView allDay,
                                     @NonNull LinearLayout chipContainer, @NonNull ConstraintLayout content,
                                     @NonNull ImageView quietMode, @NonNull SmartLifeTextView recurrence,
                                     @NonNull SmartLifeTextView timeRange, @NonNull SmartLifeTextView title) {
        this.rootView = rootView;
        this.allDay = allDay;
        this.chipContainer = chipContainer;
        this.content = content;
        this.quietMode = quietMode;
        this.recurrence = recurrence;
        this.timeRange = timeRange;
        this.title = title;
    }

    /**
     * Returns a binding only when all six looked-up children are found; rootView must also be a
     * ConstraintLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static ItemCalendarEventBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so when a lookup returns null and control falls
        // out of the block, the exception below can name that id.
        int id;
        missingId:
        {
            // Lookup order decides the error: if chipContainer and title are both missing, id
            // still equals R.id.chipContainer when the chain stops, so only chipContainer is
            // reported.
            id = R.id.allDay;
            SmartLifeTextView allDay = ViewBindings.findChildViewById(rootView, id);
            if (allDay != null) {
                id = R.id.chipContainer;
                LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
                if (chipContainer != null) {
                    // The root doubles as content; this cast runs before the quietMode lookup, so
                    // a root of the wrong type fails with ClassCastException, not the missing-view
                    // error.
                    ConstraintLayout content = (ConstraintLayout) rootView;
                    id = R.id.quietMode;
                    ImageView quietMode = ViewBindings.findChildViewById(rootView, id);
                    if (quietMode != null) {
                        id = R.id.recurrence;
                        SmartLifeTextView recurrence = ViewBindings.findChildViewById(rootView, id);
                        if (recurrence != null) {
                            id = R.id.timeRange;
                            SmartLifeTextView timeRange = ViewBindings.findChildViewById(rootView, id);
                            if (timeRange != null) {
                                id = R.id.title;
                                SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    return new ItemCalendarEventBinding((ConstraintLayout) rootView, allDay,
                                            chipContainer, content, quietMode, recurrence, timeRange, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the int id into a
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent, so the root's layout_* attributes get no container to resolve against
     * and the view is left unattached.
     */
    @NonNull
    public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling with attachToParent true needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item's own root; with true it would
        // return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_calendar_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
