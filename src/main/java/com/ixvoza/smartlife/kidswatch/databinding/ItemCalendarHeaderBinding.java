/*
 * Binds a calendar header whose whole layout is a single LocalizableTextView, so the root and the
 * header field are the same view. inflate loads item_calendar_header and hands the root to bind,
 * which only checks for null and casts.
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
 * ItemCalendarHeaderBinding represents the UI for a single calendar header item.
 */
public final class ItemCalendarHeaderBinding implements ViewBinding {
    @NonNull
    public final LocalizableTextView header;

    @NonNull
    private final LocalizableTextView rootView;

    private ItemCalendarHeaderBinding(@NonNull LocalizableTextView rootView, @NonNull LocalizableTextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    /**
     * Performs no child lookup; rootView must itself be a LocalizableTextView, or the cast throws
     * ClassCastException.
     */
    @NonNull
    public static ItemCalendarHeaderBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a binding holding null views could be
        // returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The same instance is passed twice, so header and getRoot() always refer to one view.
        return new ItemCalendarHeaderBinding((LocalizableTextView) rootView, (LocalizableTextView) rootView);
    }

    @NonNull
    public static ItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the text view itself, as bind requires;
        // attaching, when asked, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_calendar_header, parent, false);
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
