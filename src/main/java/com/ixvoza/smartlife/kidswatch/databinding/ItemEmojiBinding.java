/*
 * Binds a single emoji cell whose layout is just one AppCompatImageView, used as both root and
 * emojiItem. inflate loads item_emoji and hands the root to bind, which null-checks and casts it.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.kidswatch.R;

/**
 * ItemEmojiBinding represents a single emoji image.
 */
public final class ItemEmojiBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView emojiItem;

    private ItemEmojiBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView emojiItem) {
        this.rootView = rootView;
        this.emojiItem = emojiItem;
    }

    /**
     * Expects the AppCompatImageView itself; any other view type throws ClassCastException at the
     * cast.
     */
    @NonNull
    public static ItemEmojiBinding bind(@NonNull View rootView) {
        // A null cast would pass, so this check stops a binding with null fields from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Both fields receive the same instance, so emojiItem and getRoot() are one view.
        return new ItemEmojiBinding((AppCompatImageView) rootView, (AppCompatImageView) rootView);
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot false makes inflate return the image view rather than parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }
}
