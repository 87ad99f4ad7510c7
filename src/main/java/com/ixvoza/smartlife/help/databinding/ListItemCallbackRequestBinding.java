/*
 * Binds one row layout, a ConstraintLayout holding an ImageView and three SmartLifeTextViews named
 * requestId, requestDate and requestDescription, to typed fields. The inflate overloads build the
 * row and hand it to bind. bind finds the four children by ID in a fixed order and builds the
 * instance only when all of them exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.help.R;

public final class ListItemCallbackRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final SmartLifeTextView requestDate;

    @NonNull
    public final SmartLifeTextView requestDescription;

    @NonNull
    public final SmartLifeTextView requestId;

    private ListItemCallbackRequestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon,
            @NonNull SmartLifeTextView requestDate, @NonNull SmartLifeTextView requestDescription,
            @NonNull SmartLifeTextView requestId) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.requestDate = requestDate;
        this.requestDescription = requestDescription;
        this.requestId = requestId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCallbackRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the row's XML layout params are ignored. When the row will be added to a
        // container later, the three-argument overload with that container and attachToParent
        // false keeps those params without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCallbackRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so root is the row itself and not parent. Manual addView
        // follows only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_callback_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCallbackRequestBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is infoIcon, requestDate, requestDescription, requestId. With
        // requestDate and requestId both missing, the error names requestDate.
        missingId: {
            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.requestDate;
            SmartLifeTextView requestDate = ViewBindings.findChildViewById(rootView, id);
            if (requestDate == null) {
                break missingId;
            }

            id = R.id.requestDescription;
            SmartLifeTextView requestDescription = ViewBindings.findChildViewById(rootView, id);
            if (requestDescription == null) {
                break missingId;
            }

            id = R.id.requestId;
            SmartLifeTextView requestId = ViewBindings.findChildViewById(rootView, id);
            if (requestId == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root class throws ClassCastException
            // at this cast.
            return new ListItemCallbackRequestBinding((ConstraintLayout) rootView, infoIcon, requestDate,
                    requestDescription, requestId);
        }
        // Reached only through a break, when id still holds the last ID tried, which is the one
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
