/*
 * Gives typed access to the floating bar's action button and message text, both design-system text
 * views under a LinearLayout root. Either inflate overload builds the layout and hands its root to
 * bind, which looks up each child by id and fails fast with the missing resource name if one is
 * absent.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class SingleButtonFloatingbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeTextView actionButton;

  @NonNull
  public final SmartLifeTextView messageTextView;

  private SingleButtonFloatingbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView actionButton, @NonNull SmartLifeTextView messageTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleButtonFloatingbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, so the caller supplies
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleButtonFloatingbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for parent while
    // leaving attachment to the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.single_button_floatingbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleButtonFloatingbarViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order and break at the first null, so only the earliest missing view is
    // reported even if both are absent.
    missingId: {
      id = R.id.actionButton;
      SmartLifeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      SmartLifeTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root cast succeeds only when rootView is a LinearLayout, and it runs only after both
      // children were found.
      return new SingleButtonFloatingbarViewBinding((LinearLayout) rootView, actionButton,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
