/*
 * Maps the emergency contact phone numbers dialog layout onto a LinearLayout root holding a
 * RecyclerView and a title TextView. Both inflate overloads end in bind, which finds the two
 * children by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException carrying the resource name of the missing one.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.services.R;

public final class EmergencyContactPhoneNumbersDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emergencyContactsPhoneNumbersDialogRv;

  @NonNull
  public final TextView emergencyContactsPhoneNumbersDialogTvTitle;

  private EmergencyContactPhoneNumbersDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emergencyContactsPhoneNumbersDialogRv,
      @NonNull TextView emergencyContactsPhoneNumbersDialogTvTitle) {
    this.rootView = rootView;
    this.emergencyContactsPhoneNumbersDialogRv = emergencyContactsPhoneNumbersDialogRv;
    this.emergencyContactsPhoneNumbersDialogTvTitle = emergencyContactsPhoneNumbersDialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyContactPhoneNumbersDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyContactPhoneNumbersDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added with addView afterwards
    // when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emergency_contact_phone_numbers_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyContactPhoneNumbersDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The list is checked before the title, so when both are absent the error names the
    // RecyclerView id, since the first break leaves with that value in id.
    missingId: {
      id = R.id.emergency_contacts_phone_numbers_dialog_rv;
      RecyclerView emergencyContactsPhoneNumbersDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsPhoneNumbersDialogRv == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_phone_numbers_dialog_tv_title;
      TextView emergencyContactsPhoneNumbersDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsPhoneNumbersDialogTvTitle == null) {
        break missingId;
      }

      return new EmergencyContactPhoneNumbersDialogBinding((LinearLayout) rootView,
          emergencyContactsPhoneNumbersDialogRv, emergencyContactsPhoneNumbersDialogTvTitle);
    }
    // Turns the numeric id into its resource name so the message reads as package:id/name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
