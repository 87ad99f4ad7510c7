/*
 * Binds the add-on payment layout, a FrameLayout holding a button, a CustomWebView and a
 * ProgressBar, to typed fields. inflate builds the tree from R.layout.fragment_addons_payment and
 * passes its root to bind. bind looks up debugProceedButton, paymentWebView and progressView in
 * turn and constructs the object only when all three are found. A missing view ends the lookups
 * early and raises a NullPointerException carrying the resource name of that id.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;

public final class FragmentAddonsPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button debugProceedButton;

  @NonNull
  public final CustomWebView paymentWebView;

  @NonNull
  public final ProgressBar progressView;

  private FragmentAddonsPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull Button debugProceedButton, @NonNull CustomWebView paymentWebView,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.debugProceedButton = debugProceedButton;
    this.paymentWebView = paymentWebView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, and the view is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addons_payment, parent, false);
    // Adding the view here, after inflating with attachToRoot false, means bind always receives
    // the layout's own root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonsPaymentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each null lookup breaks out of this block to the throw below, so the constructor call runs
    // only after every check has passed.
    missingId: {
      id = R.id.debugProceedButton;
      Button debugProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (debugProceedButton == null) {
        break missingId;
      }

      id = R.id.paymentWebView;
      CustomWebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new FragmentAddonsPaymentBinding((FrameLayout) rootView, debugProceedButton,
          paymentWebView, progressView);
    }
    // If debugProceedButton is missing, id still holds R.id.debugProceedButton from the first
    // step, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
