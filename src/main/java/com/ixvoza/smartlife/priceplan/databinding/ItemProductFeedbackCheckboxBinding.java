/*
 * Binds a ConstraintLayout row that holds a checkbox and its label. inflate builds the views and
 * hands the root to bind. bind finds the checkbox first and then the label, and returns a binding
 * only if both exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. The root is cast to ConstraintLayout, so a layout with another root class
 * fails with ClassCastException.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.priceplan.R;

public final class ItemProductFeedbackCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox productFeedbackCheckBox;

  @NonNull
  public final SmartLifeTextView productFeedbackCheckBoxLabel;

  private ItemProductFeedbackCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox productFeedbackCheckBox,
      @NonNull SmartLifeTextView productFeedbackCheckBoxLabel) {
    this.rootView = rootView;
    this.productFeedbackCheckBox = productFeedbackCheckBox;
    this.productFeedbackCheckBoxLabel = productFeedbackCheckBoxLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFeedbackCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFeedbackCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens explicitly below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_feedback_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFeedbackCheckboxBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Breaking out of this block skips the return and runs the error path after it, with id left
    // at the failed lookup.
    missingId: {
      id = R.id.productFeedbackCheckBox;
      // The result takes the declared type, so a non-checkbox view under this id throws
      // ClassCastException instead of counting as missing.
      AppCompatCheckBox productFeedbackCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (productFeedbackCheckBox == null) {
        break missingId;
      }

      // Checked after the checkbox, so if both are missing only the checkbox id is reported.
      id = R.id.productFeedbackCheckBoxLabel;
      SmartLifeTextView productFeedbackCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (productFeedbackCheckBoxLabel == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast is the last point that can fail.
      return new ItemProductFeedbackCheckboxBinding((ConstraintLayout) rootView,
          productFeedbackCheckBox, productFeedbackCheckBoxLabel);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
