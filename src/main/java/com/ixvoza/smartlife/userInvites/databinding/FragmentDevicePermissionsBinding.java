/*
 * Binds the views of the device-permissions invite layout: a send-invite button, a description,
 * info text and two titles, a RecyclerView of permissions, a Group, an error InfoView and a
 * Loader. inflate reads the layout and hands its root to bind. bind finds each of the nine
 * required children by id and returns a binding only once every one resolves. Otherwise it throws
 * with the resource name of the first child that is absent.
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

/**
 * Each instance wraps one inflated root. All fields are final and assigned once, in the private
 * constructor.
 */
public final class FragmentDevicePermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton buttonSendInvite;

  @NonNull
  public final SmartLifeTextView description;

  @NonNull
  public final RecyclerView devicePermissions;

  @NonNull
  public final SmartLifeTextView info;

  /**
   * A ConstraintLayout Group, through which the visibility of the views it references can be
   * switched together.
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

  private FragmentDevicePermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton buttonSendInvite, @NonNull SmartLifeTextView description,
      @NonNull RecyclerView devicePermissions, @NonNull SmartLifeTextView info,
      @NonNull Group loadedGroup, @NonNull InfoView permissionsErrorView,
      @NonNull Loader permissionsLoading, @NonNull SmartLifeTextView title,
      @NonNull SmartLifeTextView title2) {
    this.rootView = rootView;
    this.buttonSendInvite = buttonSendInvite;
    this.description = description;
    this.devicePermissions = devicePermissions;
    this.info = info;
    this.loadedGroup = loadedGroup;
    this.permissionsErrorView = permissionsErrorView;
    this.permissionsLoading = permissionsLoading;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static FragmentDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root, which bind requires. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_permissions, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicePermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are searched in the order the fields are declared, and id is updated before each
    // search. So if buttonSendInvite, description and devicePermissions are found but info is
    // missing, the break leaves id at R.id.info and the message names info.
    missingId: {
      id = R.id.buttonSendInvite;
      SmartLifeButton buttonSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendInvite == null) {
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

      id = R.id.info;
      SmartLifeTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      // Reached only when all nine lookups succeed. A root that is not a ConstraintLayout fails
      // the cast with a ClassCastException.
      return new FragmentDevicePermissionsBinding((ConstraintLayout) rootView, buttonSendInvite,
          description, devicePermissions, info, loadedGroup, permissionsErrorView,
          permissionsLoading, title, title2);
    }
    // Looks up the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
