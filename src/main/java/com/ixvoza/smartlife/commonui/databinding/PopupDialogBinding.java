/*
 * Binds the popup dialog layout, exposing a container, title and message texts, and positive and
 * negative buttons as typed fields. inflate builds the tree and passes its root to bind, which
 * finds the five children by ID and wraps them with the ConstraintLayout root. Any child missing
 * from the layout makes bind throw instead of returning a partial binding.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;

public final class PopupDialogBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot; the cast in bind enforces this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID as a child of the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LocalizableTextView messageText;

  @NonNull
  public final PrimaryLocalizableButton negativeButton;

  @NonNull
  public final PrimaryLocalizableButton positiveButton;

  @NonNull
  public final LocalizableTextView titleText;

  private PopupDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull LocalizableTextView messageText, @NonNull PrimaryLocalizableButton negativeButton,
      @NonNull PrimaryLocalizableButton positiveButton, @NonNull LocalizableTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent, then attached by addView if asked;
    // asking to attach with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run container, messageText, negativeButton, positiveButton, titleText; the first
    // null one ends the block and becomes the reported ID.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.messageText;
      LocalizableTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      PrimaryLocalizableButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      PrimaryLocalizableButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      LocalizableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every child was non-null to get here, which keeps the NonNull promise on the public
      // fields.
      return new PopupDialogBinding((ConstraintLayout) rootView, container, messageText,
          negativeButton, positiveButton, titleText);
    }
    // Resolves the ID to its resource name; the labeled block plus the shared id variable make
    // this the single error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
