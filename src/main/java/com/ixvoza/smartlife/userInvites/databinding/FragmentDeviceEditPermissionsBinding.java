/*
 * Binds the views of the device edit-permissions layout: a save button, a description and two
 * titles, a RecyclerView for permission rows, a Group, an error InfoView and a Loader. inflate
 * reads the layout and passes its root to bind. bind resolves each of the eight required children
 * by id and builds the binding only if all are present; otherwise it throws, naming the first id
 * not found. The fields are final and set once, so each inflated view needs its own binding.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class FragmentDeviceEditPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton buttonSave;

  @NonNull
  public final SmartLifeTextView description;

  @NonNull
  public final RecyclerView devicePermissions;

  /**
   * A ConstraintLayout Group applies a visibility change to all the views it references as one
   * unit.
   */
  @NonNull
  public final Group loadedGroup;

  @NonNull
  public final InfoView permissionsErrorView;

  @NonNull
  public final Loader permissionsLoading;

  @NonNull
  public final SmartLifeTextView title;

  @NonNull
  public final SmartLifeTextView title2;

  private FragmentDeviceEditPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton buttonSave, @NonNull SmartLifeTextView description,
      @NonNull RecyclerView devicePermissions, @NonNull Group loadedGroup,
      @NonNull InfoView permissionsErrorView, @NonNull Loader permissionsLoading,
      @NonNull SmartLifeTextView title, @NonNull SmartLifeTextView title2) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.description = description;
    this.devicePermissions = devicePermissions;
    this.loadedGroup = loadedGroup;
    this.permissionsErrorView = permissionsErrorView;
    this.permissionsLoading = permissionsLoading;
    this.title = title;
    this.title2 = title2;
  }

  /**
   * Returns the view that bind was given, cast to ConstraintLayout, so callers must pass the
   * layout's root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form called with a null parent and false.
   */
  @NonNull
  public static FragmentDeviceEditPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceEditPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. If it were true,
    // LayoutInflater would return the parent, and bind would look for children in the wrong view.
    View root = inflater.inflate(R.layout.fragment_device_edit_permissions, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceEditPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its search, so a break carries the failing id. For example, if
    // buttonSave and description resolve but devicePermissions does not, the message names
    // devicePermissions and the later views are never searched.
    missingId: {
      id = R.id.buttonSave;
      SmartLifeButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.description;
      SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.devicePermissions;
      RecyclerView devicePermissions = ViewBindings.findChildViewById(rootView, id);
      if (devicePermissions == null) {
        break missingId;
      }

      id = R.id.loadedGroup;
      Group loadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadedGroup == null) {
        break missingId;
      }

      id = R.id.permissionsErrorView;
      InfoView permissionsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsErrorView == null) {
        break missingId;
      }

      id = R.id.permissionsLoading;
      Loader permissionsLoading = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLoading == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      SmartLifeTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The cast assumes the layout's root is
      // a ConstraintLayout.
      return new FragmentDeviceEditPermissionsBinding((ConstraintLayout) rootView, buttonSave,
          description, devicePermissions, loadedGroup, permissionsErrorView, permissionsLoading,
          title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with its resource name appended to a
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
