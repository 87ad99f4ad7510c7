/*
 * Binds one row of the contacts list, a LinearLayout root holding five typed child views, to final
 * fields. It can inflate the row itself or bind to a row that is already inflated. Either way,
 * bind checks the five children in order and throws a NullPointerException naming the first
 * missing ID. No state is kept beyond the view references.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.AutoResizeTextView;
import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.services.R;

public final class FragmentEmergencyContactsListCellBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so the row layout's top element must be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inner ConstraintLayout is itself found by ID below the root, just like the other children.
   */
  @NonNull
  public final ConstraintLayout emergencyContactsListCellCl;

  @NonNull
  public final CircleImageView emergencyContactsListCellIvContactIcon;

  @NonNull
  public final AutoResizeTextView emergencyContactsListCellTvContactName;

  @NonNull
  public final AutoResizeTextView emergencyContactsListCellTvContactNumber;

  @NonNull
  public final TextView emergencyContactsListCellTvLabel;

  /**
   * Private; instances come only from bind, once all five children are known to exist.
   */
  private FragmentEmergencyContactsListCellBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emergencyContactsListCellCl,
      @NonNull CircleImageView emergencyContactsListCellIvContactIcon,
      @NonNull AutoResizeTextView emergencyContactsListCellTvContactName,
      @NonNull AutoResizeTextView emergencyContactsListCellTvContactNumber,
      @NonNull TextView emergencyContactsListCellTvLabel) {
    this.rootView = rootView;
    this.emergencyContactsListCellCl = emergencyContactsListCellCl;
    this.emergencyContactsListCellIvContactIcon = emergencyContactsListCellIvContactIcon;
    this.emergencyContactsListCellTvContactName = emergencyContactsListCellTvContactName;
    this.emergencyContactsListCellTvContactNumber = emergencyContactsListCellTvContactNumber;
    this.emergencyContactsListCellTvLabel = emergencyContactsListCellTvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyContactsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout_ attributes are not applied, which can change its
    // measured size once it is added to a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row root; attaching happens
    // only on request below.
    View root = inflater.inflate(R.layout.fragment_emergency_contacts_list_cell, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyContactsListCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so leaving the block early leaves the missing view's ID in it;
    // if the name text is found but the number text is not, the message names
    // emergency_contacts_list_cell_tv_contact_number.
    missingId: {
      id = R.id.emergency_contacts_list_cell_cl;
      // The lookup searches descendants of rootView, so a view nested inside the inner
      // ConstraintLayout is still found.
      ConstraintLayout emergencyContactsListCellCl = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListCellCl == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_list_cell_iv_contact_icon;
      CircleImageView emergencyContactsListCellIvContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListCellIvContactIcon == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_list_cell_tv_contact_name;
      AutoResizeTextView emergencyContactsListCellTvContactName = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListCellTvContactName == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_list_cell_tv_contact_number;
      AutoResizeTextView emergencyContactsListCellTvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListCellTvContactNumber == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_list_cell_tv_label;
      TextView emergencyContactsListCellTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListCellTvLabel == null) {
        break missingId;
      }

      // Reached only after all five children are found; the LinearLayout cast is the final check
      // on the root.
      return new FragmentEmergencyContactsListCellBinding((LinearLayout) rootView,
          emergencyContactsListCellCl, emergencyContactsListCellIvContactIcon,
          emergencyContactsListCellTvContactName, emergencyContactsListCellTvContactNumber,
          emergencyContactsListCellTvLabel);
    }
    // Converts the leftover ID into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
