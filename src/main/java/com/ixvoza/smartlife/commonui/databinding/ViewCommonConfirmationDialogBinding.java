/*
 * Gives typed access to a confirmation dialog's accept and cancel buttons, subtitle and title, all
 * localizable widgets. Its only inflate method adds the layout's views to a required parent and
 * binds against that parent, so getRoot returns the caller's container, not a fresh view. bind
 * checks the four children in field order and throws, naming the first missing id, if any is
 * absent.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;

public final class ViewCommonConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrimaryLocalizableButton confirmationDialogAcceptButton;

  @NonNull
  public final PrimaryLocalizableButton confirmationDialogCancelButton;

  @NonNull
  public final LocalizableTextView confirmationDialogSubtitle;

  @NonNull
  public final LocalizableTextView confirmationDialogTitle;

  private ViewCommonConfirmationDialogBinding(@NonNull View rootView,
      @NonNull PrimaryLocalizableButton confirmationDialogAcceptButton,
      @NonNull PrimaryLocalizableButton confirmationDialogCancelButton,
      @NonNull LocalizableTextView confirmationDialogSubtitle,
      @NonNull LocalizableTextView confirmationDialogTitle) {
    this.rootView = rootView;
    this.confirmationDialogAcceptButton = confirmationDialogAcceptButton;
    this.confirmationDialogCancelButton = confirmationDialogCancelButton;
    this.confirmationDialogSubtitle = confirmationDialogSubtitle;
    this.confirmationDialogTitle = confirmationDialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation only guides tools; this check turns a null parent into an immediate
    // exception named after the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag the inflater attaches to parent, so the new views are found through
    // parent by the bind call below.
    inflater.inflate(R.layout.view_common_confirmation_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonConfirmationDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // With four required views, an absent accept button is reported even if the others are missing
    // too, since checks stop at the first failure.
    missingId: {
      id = R.id.confirmationDialogAcceptButton;
      PrimaryLocalizableButton confirmationDialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.confirmationDialogCancelButton;
      PrimaryLocalizableButton confirmationDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.confirmationDialogSubtitle;
      LocalizableTextView confirmationDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmationDialogTitle;
      LocalizableTextView confirmationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any View passed to bind is
      // accepted as the root.
      return new ViewCommonConfirmationDialogBinding(rootView, confirmationDialogAcceptButton,
          confirmationDialogCancelButton, confirmationDialogSubtitle, confirmationDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
