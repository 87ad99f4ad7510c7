/*
 * Binds the add-contact button cell of the emergency configuration contact list: a LinearLayout
 * root that doubles as the button, plus an icon and a name text view. inflate builds the view tree
 * and calls bind, which looks up the icon then the name by id and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.AutoResizeLocalizableTextView;
import com.ixvoza.smartlife.services.R;

public final class FragmentEmergencyConfigurationContactsListCellButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emergencyContactsConfigurationListCellIvContactIcon;

  /**
   * The root view itself under another name, so a click listener set here is set on the whole
   * cell.
   */
  @NonNull
  public final LinearLayout emergencyContactsConfigurationListCellLlAddContactButton;

  /**
   * Uses the same id and field name as the name text view in the regular contact cell binding, but
   * belongs to this separate layout.
   */
  @NonNull
  public final AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactName;

  private FragmentEmergencyConfigurationContactsListCellButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView emergencyContactsConfigurationListCellIvContactIcon,
      @NonNull LinearLayout emergencyContactsConfigurationListCellLlAddContactButton,
      @NonNull AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactName) {
    this.rootView = rootView;
    this.emergencyContactsConfigurationListCellIvContactIcon = emergencyContactsConfigurationListCellIvContactIcon;
    this.emergencyContactsConfigurationListCellLlAddContactButton = emergencyContactsConfigurationListCellLlAddContactButton;
    this.emergencyContactsConfigurationListCellTvContactName = emergencyContactsConfigurationListCellTvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyConfigurationContactsListCellButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyConfigurationContactsListCellButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment is the explicit addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_emergency_configuration_contacts_list_cell_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyConfigurationContactsListCellButtonBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With only two lookups, a missing icon is reported even if the name is missing too, since the
    // first break stops the search.
    missingId: {
      id = R.id.emergency_contacts_configuration_list_cell_iv_contact_icon;
      AppCompatImageView emergencyContactsConfigurationListCellIvContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationListCellIvContactIcon == null) {
        break missingId;
      }

      // Cast from the root instead of found by id, so it cannot trigger the missing view path.
      LinearLayout emergencyContactsConfigurationListCellLlAddContactButton = (LinearLayout) rootView;

      id = R.id.emergency_contacts_configuration_list_cell_tv_contact_name;
      AutoResizeLocalizableTextView emergencyContactsConfigurationListCellTvContactName = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationListCellTvContactName == null) {
        break missingId;
      }

      return new FragmentEmergencyConfigurationContactsListCellButtonBinding((LinearLayout) rootView,
          emergencyContactsConfigurationListCellIvContactIcon,
          emergencyContactsConfigurationListCellLlAddContactButton,
          emergencyContactsConfigurationListCellTvContactName);
    }
    // getResourceName turns the int id left by the failed lookup into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
