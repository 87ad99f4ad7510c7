/*
 * Ties the contact phone number list cell layout to typed fields: an icon and two text views under
 * a ConstraintLayout root. inflate builds the view hierarchy and hands it to bind, which looks up
 * each child by id and either returns a binding holding all three or throws naming the first id it
 * could not find.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.services.R;

public final class ContactPhoneNumbersListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView phoneNumberCellIvIcon;

  @NonNull
  public final TextView phoneNumberCellTvContactLabel;

  @NonNull
  public final TextView phoneNumberCellTvContactNumber;

  private ContactPhoneNumbersListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView phoneNumberCellIvIcon,
      @NonNull TextView phoneNumberCellTvContactLabel,
      @NonNull TextView phoneNumberCellTvContactNumber) {
    this.rootView = rootView;
    this.phoneNumberCellIvIcon = phoneNumberCellIvIcon;
    this.phoneNumberCellTvContactLabel = phoneNumberCellTvContactLabel;
    this.phoneNumberCellTvContactNumber = phoneNumberCellTvContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root itself.
   */
  @NonNull
  public static ContactPhoneNumbersListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPhoneNumbersListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while false keeps it from
    // attaching; attaching is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.contact_phone_numbers_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPhoneNumbersListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run icon, label, number; e.g. if the icon is found but the label is not, id still
    // holds R.id.phone_number_cell_tv_contact_label when the break exits, so the exception names
    // that resource.
    missingId: {
      id = R.id.phone_number_cell_iv_icon;
      ImageView phoneNumberCellIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCellIvIcon == null) {
        break missingId;
      }

      id = R.id.phone_number_cell_tv_contact_label;
      TextView phoneNumberCellTvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCellTvContactLabel == null) {
        break missingId;
      }

      id = R.id.phone_number_cell_tv_contact_number;
      TextView phoneNumberCellTvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCellTvContactNumber == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a ConstraintLayout.
      return new ContactPhoneNumbersListCellBinding((ConstraintLayout) rootView,
          phoneNumberCellIvIcon, phoneNumberCellTvContactLabel, phoneNumberCellTvContactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
