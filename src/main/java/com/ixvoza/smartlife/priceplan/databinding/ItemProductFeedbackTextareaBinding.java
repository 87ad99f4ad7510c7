/*
 * Binds a ConstraintLayout row holding an editable text area and its label. inflate builds the
 * views and passes the root to bind. bind looks up the text area and then the label by id, and
 * returns a binding only when both are found. A missing view leads to a NullPointerException with
 * that id's resource name. The root must be a ConstraintLayout, or the final cast throws
 * ClassCastException.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableHintEditTextView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.priceplan.R;

public final class ItemProductFeedbackTextareaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizableHintEditTextView productFeedbackTextArea;

  @NonNull
  public final SmartLifeTextView productFeedbackTextAreaLabel;

  private ItemProductFeedbackTextareaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizableHintEditTextView productFeedbackTextArea,
      @NonNull SmartLifeTextView productFeedbackTextAreaLabel) {
    this.rootView = rootView;
    this.productFeedbackTextArea = productFeedbackTextArea;
    this.productFeedbackTextAreaLabel = productFeedbackTextAreaLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFeedbackTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFeedbackTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach is done explicitly below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_feedback_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFeedbackTextareaBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A break from this block skips the return and reaches the error path, with id still naming
    // the lookup that failed.
    missingId: {
      id = R.id.productFeedbackTextArea;
      // The result takes the declared type, so a view of another class under this id throws
      // ClassCastException rather than breaking out as missing.
      LocalizableHintEditTextView productFeedbackTextArea = ViewBindings.findChildViewById(rootView, id);
      if (productFeedbackTextArea == null) {
        break missingId;
      }

      // Looked up after the text area, so if both are absent only the text area's id appears in
      // the message.
      id = R.id.productFeedbackTextAreaLabel;
      SmartLifeTextView productFeedbackTextAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (productFeedbackTextAreaLabel == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so both children passed in are non-null.
      return new ItemProductFeedbackTextareaBinding((ConstraintLayout) rootView,
          productFeedbackTextArea, productFeedbackTextAreaLabel);
    }
    // Converts the failed numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
