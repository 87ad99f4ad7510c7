/*
 * Binds the guest welcome layout, whose only required child is a single text view, and bind checks
 * that view before the object is built.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentVbikeWelcomeGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizableTextView accountLinkSuccessText;

  private FragmentVbikeWelcomeGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizableTextView accountLinkSuccessText) {
    this.rootView = rootView;
    this.accountLinkSuccessText = accountLinkSuccessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVbikeWelcomeGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikeWelcomeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vbike_welcome_guest, parent, false);
    // The view was inflated with attach false, so adding it here is the only attach step, and a
    // null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikeWelcomeGuestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.accountLinkSuccessText;
      LocalizableTextView accountLinkSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkSuccessText == null) {
        break missingId;
      }

      // The top view is cast to ConstraintLayout, so the layout root must be that type.
      return new FragmentVbikeWelcomeGuestBinding((ConstraintLayout) rootView,
          accountLinkSuccessText);
    }
    // With one lookup, id can only be accountLinkSuccessText's id here, and its full
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
