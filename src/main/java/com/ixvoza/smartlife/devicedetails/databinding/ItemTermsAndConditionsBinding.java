/*
 * Binds the terms and conditions item: a FrameLayout root wrapping one
 * TermsConditionsAndPrivacyPolicyView. Inflation goes through bind, which finds that single child
 * by id. If the child is absent, bind fails with an error that names the missing id.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.TermsConditionsAndPrivacyPolicyView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TermsConditionsAndPrivacyPolicyView termsAndConditions;

  private ItemTermsAndConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull TermsConditionsAndPrivacyPolicyView termsAndConditions) {
    this.rootView = rootView;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root rather than the parent;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.item_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With only one lookup, the reported id is always termsAndConditions whenever this block is
    // left early.
    missingId: {
      id = R.id.termsAndConditions;
      TermsConditionsAndPrivacyPolicyView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; the terms view is a separate child found
      // inside it.
      return new ItemTermsAndConditionsBinding((FrameLayout) rootView, termsAndConditions);
    }
    // The message reads Missing required view with ID: followed by the package:type/entry name of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
