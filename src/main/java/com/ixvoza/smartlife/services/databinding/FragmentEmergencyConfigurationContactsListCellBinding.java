/*
 * Binds the emergency configuration contact list cell: a LinearLayout root with a handle image, a
 * contact icon, and text views for the mobile number and the name. inflate creates the hierarchy
 * and passes it to bind, which resolves four children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The container field is not looked up; it is
 * the root view itself, so changes through either field affect the same view.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.AutoResizeLocalizableTextView;
import com.ixvoza.smartlife.services.R;

public final class FragmentEmergencyConfigurationContactsListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emergencyContactsConfigurationListCellIvContactHandle;

  @NonNull
  public final AppCompatImageView emergencyContactsConfigurationListCellIvContactIcon;

  /**
   * Same object as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout emergencyContactsConfigurationListCellLlContainer;

  /**
   * The view with this id in the layout must be an AutoResizeLocalizableTextView or a subclass, or
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactMobileNumber;

  @NonNull
  public final AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactName;

  private FragmentEmergencyConfigurationContactsListCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emergencyContactsConfigurationListCellIvContactHandle,
      @NonNull AppCompatImageView emergencyContactsConfigurationListCellIvContactIcon,
      @NonNull LinearLayout emergencyContactsConfigurationListCellLlContainer,
      @NonNull AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactMobileNumber,
      @NonNull AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactName) {
    this.rootView = rootView;
    this.emergencyContactsConfigurationListCellIvContactHandle = emergencyContactsConfigurationListCellIvContactHandle;
    this.emergencyContactsConfigurationListCellIvContactIcon = emergencyContactsConfigurationListCellIvContactIcon;
    this.emergencyContactsConfigurationListCellLlContainer = emergencyContactsConfigurationListCellLlContainer;
    this.emergencyContactsConfigurationListCellTvContactMobileNumber = emergencyContactsConfigurationListCellTvContactMobileNumber;
    this.emergencyContactsConfigurationListCellTvContactName = emergencyContactsConfigurationListCellTvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyConfigurationContactsListCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyConfigurationContactsListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergency_configuration_contacts_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyConfigurationContactsListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is handle, icon, mobile number, name; e.g. a cell missing both icon and name reports
    // only the icon, because the break after the icon lookup leaves with its id.
    missingId: {
      id = R.id.emergency_contacts_configuration_list_cell_iv_contact_handle;
      ImageView emergencyContactsConfigurationListCellIvContactHandle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationListCellIvContactHandle == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_list_cell_iv_contact_icon;
      AppCompatImageView emergencyContactsConfigurationListCellIvContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationListCellIvContactIcon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so id is not changed here and a
      // later miss still reports its own id.
      LinearLayout emergencyContactsConfigurationListCellLlContainer = (LinearLayout) rootView;

      id = R.id.emergency_contacts_configuration_list_cell_tv_contact_mobile_number;
      AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationListCellTvContactMobileNumber == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_list_cell_tv_contact_name;
      AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactName = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationListCellTvContactName == null) {
        break missingId;
      }

      // The first and fourth arguments are the same LinearLayout, once as the root and once as the
      // container.
      return new FragmentEmergencyConfigurationContactsListCellBinding((LinearLayout) rootView,
          emergencyContactsConfigurationListCellIvContactHandle,
          emergencyContactsConfigurationListCellIvContactIcon,
          emergencyContactsConfigurationListCellLlContainer,
          emergencyContactsConfigurationListCellTvContactMobileNumber,
          emergencyContactsConfigurationListCellTvContactName);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
