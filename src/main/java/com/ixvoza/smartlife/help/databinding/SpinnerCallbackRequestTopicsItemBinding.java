/*
 * Binds a layout whose root is itself a single TextView, so bind does no child lookups and has no
 * missing-ID error. The inflate overloads create the view and pass it to bind, which only casts
 * it.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.help.R;

public final class SpinnerCallbackRequestTopicsItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Holds the same object as rootView. With no children in the layout, this field and getRoot
     * return one view.
     */
    @NonNull
    public final TextView spinnerCallbackRequestText;

    private SpinnerCallbackRequestTopicsItemBinding(@NonNull TextView rootView,
            @NonNull TextView spinnerCallbackRequestText) {
        this.rootView = rootView;
        this.spinnerCallbackRequestText = spinnerCallbackRequestText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerCallbackRequestTopicsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerCallbackRequestTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the TextView itself. Attachment by addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.spinner_callback_request_topics_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerCallbackRequestTopicsItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null argument is caught here and fails with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView; both constructor arguments come
        // from this one cast view.
        TextView spinnerCallbackRequestText = (TextView) rootView;
        return new SpinnerCallbackRequestTopicsItemBinding((TextView) rootView, spinnerCallbackRequestText);
    }
}
