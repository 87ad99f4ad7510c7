/*
 * Binds the fragment_kyc_add_personal_details_web_view layout to a holder that exposes its
 * CustomWebView. Callers either call inflate, which creates the tree and then binds it, or call
 * bind on a view they already have. Both paths end in the same lookup of addPersonalDetailsWebView
 * and fail the same way when it is absent.
 */
package com.ixvoza.smartlife.onboarding.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CustomWebView;
import com.ixvoza.smartlife.onboarding.kyc.R;

public final class FragmentKycAddPersonalDetailsWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView addPersonalDetailsWebView;

  private FragmentKycAddPersonalDetailsWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebView addPersonalDetailsWebView) {
    this.rootView = rootView;
    this.addPersonalDetailsWebView = addPersonalDetailsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycAddPersonalDetailsWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycAddPersonalDetailsWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. The attachToParent check that follows decides
    // whether the root joins parent, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_kyc_add_personal_details_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycAddPersonalDetailsWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPersonalDetailsWebView;
      CustomWebView addPersonalDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (addPersonalDetailsWebView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with another root type
      // fails here with ClassCastException after the child was found.
      return new FragmentKycAddPersonalDetailsWebViewBinding((ConstraintLayout) rootView,
          addPersonalDetailsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
