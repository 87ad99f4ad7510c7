/*
 * Binds the monthly calendar header, whose layout root is one LocalizableTextView serving as both
 * root and header. inflate loads item_calendar_header_monthly and passes the root to bind, which
 * checks for null and casts without searching for children.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * ItemCalendarHeaderMonthlyBinding represents the UI for a monthly calendar header item.
 */
public final class ItemCalendarHeaderMonthlyBinding implements ViewBinding {
    @NonNull
    public final LocalizableTextView header;

    @NonNull
    private final LocalizableTextView rootView;

    private ItemCalendarHeaderMonthlyBinding(@NonNull LocalizableTextView rootView, @NonNull LocalizableTextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    /**
     * The passed view is expected to be the LocalizableTextView itself, not a container; any other
     * type fails the cast with ClassCastException.
     */
    @NonNull
    public static ItemCalendarHeaderMonthlyBinding bind(@NonNull View rootView) {
        // Needed because a null cast would succeed silently and the constructor would store null
        // in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // header and rootView end up as the identical object, so changing one is changing the
        // other.
        return new ItemCalendarHeaderMonthlyBinding((LocalizableTextView) rootView, (LocalizableTextView) rootView);
    }

    @NonNull
    public static ItemCalendarHeaderMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is returned detached and its layout_*
        // attributes get no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarHeaderMonthlyBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with false keeps the returned view as the text view; passing true would return
        // parent, which the cast in bind rejects.
        View root = inflater.inflate(R.layout.item_calendar_header_monthly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LocalizableTextView getRoot() {
        return rootView;
    }
}
