/*
 * Wraps the fragment_kyc_add_card_web_view layout so that callers reach its CustomWebView through
 * a field instead of a lookup. inflate creates the view tree and hands it to bind, which finds
 * genericWebView under the root and pairs it with the root cast to ConstraintLayout; the holder's
 * fields never change after that.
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

public final class FragmentKycAddCardWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView genericWebView;

  private FragmentKycAddCardWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebView genericWebView) {
    this.rootView = rootView;
    this.genericWebView = genericWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycAddCardWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycAddCardWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout parameters. The manual addView
    // below attaches only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kyc_add_card_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycAddCardWebViewBinding bind(@NonNull View rootView) {
    // With only one required child, id can only be genericWebView when the block is left, and the
    // thrown message carries that resource name.
    int id;
    missingId: {
      id = R.id.genericWebView;
      CustomWebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      return new FragmentKycAddCardWebViewBinding((ConstraintLayout) rootView, genericWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
