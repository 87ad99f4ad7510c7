/*
 * Binds the callback request form layout, a LinearLayout root holding four localizable text views,
 * two buttons, four text inputs, a product spinner and an arrow image, to typed fields, so callers
 * need no ID lookups. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated root to bind. Both inflate paths end in bind, which finds every
 * child by ID and only then calls the private constructor. A bound instance keeps final references
 * to one view tree, so it must not be reused for another inflation of the layout.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CustomFontEditText;
import com.ixvoza.smartlife.commonui.customviews.CustomSpinner;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.help.R;

public final class IncludeCallbackRequestFormBinding implements ViewBinding {
    /**
     * Private root of the layout, reachable only through getRoot, which returns it typed as
     * LinearLayout instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LocalizableTextView callbackAgentHours;

    @NonNull
    public final LocalizableTextView callbackDelay;

    @NonNull
    public final LocalizableTextView callbackHint;

    @NonNull
    public final LocalizableTextView callbackMainTitle;

    @NonNull
    public final SmartLifeButton callbackRequestBtShowPrevious;

    @NonNull
    public final SmartLifeButton callbackRequestBtStartCallbackRequest;

    /**
     * The four input fields hold views, not values: reading their text gives whatever the user has
     * typed at the moment of the call.
     */
    @NonNull
    public final CustomFontEditText callbackRequestEtEmail;

    @NonNull
    public final CustomFontEditText callbackRequestEtMobile;

    @NonNull
    public final CustomFontEditText callbackRequestEtName;

    @NonNull
    public final CustomFontEditText callbackRequestEtRemarks;

    @NonNull
    public final CustomSpinner callbackRequestSpinnerProduct;

    @NonNull
    public final ImageView spinnerCallbackRequestArrow;

    /**
     * Private, so instances come only from bind. bind has already confirmed every argument is
     * non-null, which is why nothing is checked here.
     */
    private IncludeCallbackRequestFormBinding(@NonNull LinearLayout rootView,
            @NonNull LocalizableTextView callbackAgentHours, @NonNull LocalizableTextView callbackDelay,
            @NonNull LocalizableTextView callbackHint, @NonNull LocalizableTextView callbackMainTitle,
            @NonNull SmartLifeButton callbackRequestBtShowPrevious,
            @NonNull SmartLifeButton callbackRequestBtStartCallbackRequest,
            @NonNull CustomFontEditText callbackRequestEtEmail, @NonNull CustomFontEditText callbackRequestEtMobile,
            @NonNull CustomFontEditText callbackRequestEtName, @NonNull CustomFontEditText callbackRequestEtRemarks,
            @NonNull CustomSpinner callbackRequestSpinnerProduct, @NonNull ImageView spinnerCallbackRequestArrow) {
        this.rootView = rootView;
        this.callbackAgentHours = callbackAgentHours;
        this.callbackDelay = callbackDelay;
        this.callbackHint = callbackHint;
        this.callbackMainTitle = callbackMainTitle;
        this.callbackRequestBtShowPrevious = callbackRequestBtShowPrevious;
        this.callbackRequestBtStartCallbackRequest = callbackRequestBtStartCallbackRequest;
        this.callbackRequestEtEmail = callbackRequestEtEmail;
        this.callbackRequestEtMobile = callbackRequestEtMobile;
        this.callbackRequestEtName = callbackRequestEtName;
        this.callbackRequestEtRemarks = callbackRequestEtRemarks;
        this.callbackRequestSpinnerProduct = callbackRequestSpinnerProduct;
        this.spinnerCallbackRequestArrow = spinnerCallbackRequestArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from the XML are not resolved. The caller must add
     * the returned root to a container itself.
     */
    @NonNull
    public static IncludeCallbackRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCallbackRequestFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, which is what bind needs. Passing parent still lets the XML layout params be
        // generated for it.
        View root = inflater.inflate(R.layout.include_callback_request_form, parent, false);
        // addView is called on parent, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCallbackRequestFormBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break the error names the first
        // view not found.
        int id;
        // Each lookup breaks out of this labeled block on its first null, which skips the
        // constructor and falls through to the throw. Lookups run in a fixed order: if both
        // callbackHint and callback_request_et_email are absent, the message names callbackHint,
        // because it is checked third and the email field seventh.
        missingId: {
            id = R.id.callbackAgentHours;
            // findChildViewById searches the children of rootView, not rootView itself. Its
            // generic result is cast to the declared type, so a view that has this ID but a
            // different class throws ClassCastException rather than the missing-ID error.
            LocalizableTextView callbackAgentHours = ViewBindings.findChildViewById(rootView, id);
            if (callbackAgentHours == null) {
                break missingId;
            }

            id = R.id.callbackDelay;
            LocalizableTextView callbackDelay = ViewBindings.findChildViewById(rootView, id);
            if (callbackDelay == null) {
                break missingId;
            }

            id = R.id.callbackHint;
            LocalizableTextView callbackHint = ViewBindings.findChildViewById(rootView, id);
            if (callbackHint == null) {
                break missingId;
            }

            id = R.id.callbackMainTitle;
            LocalizableTextView callbackMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (callbackMainTitle == null) {
                break missingId;
            }

            id = R.id.callback_request_bt_show_previous;
            SmartLifeButton callbackRequestBtShowPrevious = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestBtShowPrevious == null) {
                break missingId;
            }

            id = R.id.callback_request_bt_start_callback_request;
            SmartLifeButton callbackRequestBtStartCallbackRequest = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestBtStartCallbackRequest == null) {
                break missingId;
            }

            id = R.id.callback_request_et_email;
            CustomFontEditText callbackRequestEtEmail = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestEtEmail == null) {
                break missingId;
            }

            id = R.id.callback_request_et_mobile;
            CustomFontEditText callbackRequestEtMobile = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestEtMobile == null) {
                break missingId;
            }

            id = R.id.callback_request_et_name;
            CustomFontEditText callbackRequestEtName = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestEtName == null) {
                break missingId;
            }

            id = R.id.callback_request_et_remarks;
            CustomFontEditText callbackRequestEtRemarks = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestEtRemarks == null) {
                break missingId;
            }

            id = R.id.callback_request_spinner_product;
            CustomSpinner callbackRequestSpinnerProduct = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestSpinnerProduct == null) {
                break missingId;
            }

            id = R.id.spinner_callback_request_arrow;
            ImageView spinnerCallbackRequestArrow = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCallbackRequestArrow == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. A root of any other type throws
            // ClassCastException here, even when every child was found.
            return new IncludeCallbackRequestFormBinding((LinearLayout) rootView, callbackAgentHours, callbackDelay,
                    callbackHint, callbackMainTitle, callbackRequestBtShowPrevious, callbackRequestBtStartCallbackRequest,
                    callbackRequestEtEmail, callbackRequestEtMobile, callbackRequestEtName, callbackRequestEtRemarks,
                    callbackRequestSpinnerProduct, spinnerCallbackRequestArrow);
        }
        // Reached only after a break. getResourceName turns the numeric ID into its
        // package:type/name form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
