/*
 * Binds the item_cancel_reason layout, a linear layout with a checkbox and a title text, to one
 * object. inflate builds the tree and passes the root to bind. bind requires both children and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox is exposed directly, and the binding keeps no listener or checked state of its
   * own.
   */
  @NonNull
  public final AppCompatCheckBox reasonCheckbox;

  @NonNull
  public final SmartLifeTextView reasonTitle;

  private ItemCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox reasonCheckbox, @NonNull SmartLifeTextView reasonTitle) {
    this.rootView = rootView;
    this.reasonCheckbox = reasonCheckbox;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is left to the next step, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The checkbox is checked first, so a layout missing both children reports reasonCheckbox.
    missingId: {
      id = R.id.reasonCheckbox;
      AppCompatCheckBox reasonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reasonCheckbox == null) {
        break missingId;
      }

      id = R.id.reasonTitle;
      SmartLifeTextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new ItemCancelReasonBinding((LinearLayout) rootView, reasonCheckbox, reasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
