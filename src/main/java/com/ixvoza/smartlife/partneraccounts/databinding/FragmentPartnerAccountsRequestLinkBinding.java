/*
 * Binds the views of the fragment_partner_accounts_request_link layout into typed fields.
 * inflate() builds the view tree and optionally attaches it, then bind() looks up the continue
 * button, header text and terms text by ID and constructs the binding only if all three exist. The
 * root ConstraintLayout fills both frameLayout and the private rootView, so getRoot() and
 * frameLayout return the same view.
 */
package com.ixvoza.smartlife.partneraccounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.partneraccounts.R;

public final class FragmentPartnerAccountsRequestLinkBinding implements ViewBinding {
    @NonNull
    public final PrimaryLocalizableButton continueBtn;
    @NonNull
    public final ConstraintLayout frameLayout;
    @NonNull
    public final LocalizableTextView headerTV;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView termsNConditionsTV;

    @NonNull
    public static FragmentPartnerAccountsRequestLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the root gets the parent's layout parameters without being
     * attached, then attaches it explicitly. When attachToParent is true, the parent must be
     * non-null or addView throws.
     */
    @NonNull
    public static FragmentPartnerAccountsRequestLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_partner_accounts_request_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartnerAccountsRequestLinkBinding bind(@NonNull View rootView) {
        // id ends up holding the ID of the first view not found, so the exception names it. For
        // example, if headerTV is absent, id2 is still headerTV when it is copied into id.
        int id = R.id.continueBtn;
        PrimaryLocalizableButton continueBtn = (PrimaryLocalizableButton) ViewBindings.findChildViewById(rootView, id);
        if (continueBtn != null) {
            // No lookup is done for frameLayout because it is the root view itself, cast to
            // ConstraintLayout; a root of any other type would fail here with ClassCastException.
            ConstraintLayout frameLayout = (ConstraintLayout) rootView;
            int id2 = R.id.headerTV;
            LocalizableTextView headerTV = (LocalizableTextView) ViewBindings.findChildViewById(rootView, id2);
            if (headerTV != null) {
                id2 = R.id.termsNConditionsTV;
                TextView termsNConditionsTV = (TextView) ViewBindings.findChildViewById(rootView, id2);
                if (termsNConditionsTV != null) {
                    return new FragmentPartnerAccountsRequestLinkBinding((ConstraintLayout) rootView, continueBtn, frameLayout, headerTV, termsNConditionsTV);
                }
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private FragmentPartnerAccountsRequestLinkBinding(@NonNull ConstraintLayout rootView, @NonNull PrimaryLocalizableButton continueBtn, @NonNull ConstraintLayout frameLayout, @NonNull LocalizableTextView headerTV, @NonNull TextView termsNConditionsTV) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.frameLayout = frameLayout;
        this.headerTV = headerTV;
        this.termsNConditionsTV = termsNConditionsTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
