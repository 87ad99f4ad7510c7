/*
 * Binds the fragment_cancel_subscription_feedback layout to a button, a text field and a list.
 * inflate() builds the view tree and hands its root to bind(), which resolves the three children
 * by id in a fixed order. Callers use the public fields directly, and getRoot() returns the view
 * to display. Lookups stop at the first missing child, so only that one id is reported.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;

public final class FragmentCancelSubscriptionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeButton cancelSubscriptionButton;

  @NonNull
  public final EditText cancellationFeedbackText;

  @NonNull
  public final RecyclerView cancellationReasonList;

  private FragmentCancelSubscriptionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeButton cancelSubscriptionButton,
      @NonNull EditText cancellationFeedbackText,
      @NonNull RecyclerView cancellationReasonList) {
    this.rootView = rootView;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.cancellationFeedbackText = cancellationFeedbackText;
    this.cancellationReasonList = cancellationReasonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelSubscriptionFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelSubscriptionFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind() sees the same root either way, while
    // passing parent still lets the inflater build layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_cancel_subscription_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelSubscriptionFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches below rootView, and a null result means the layout has no view
      // with this id.
      id = R.id.cancelSubscriptionButton;
      SmartLifeButton cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.cancellationFeedbackText;
      EditText cancellationFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeedbackText == null) {
        break missingId;
      }

      id = R.id.cancellationReasonList;
      RecyclerView cancellationReasonList = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReasonList == null) {
        break missingId;
      }

      // The root cast assumes the top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCancelSubscriptionFeedbackBinding((LinearLayout) rootView,
          cancelSubscriptionButton, cancellationFeedbackText, cancellationReasonList);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
