/*
 * Gives typed access to the views of the map-type button layout, which is inflated straight into a
 * parent the caller supplies instead of under a root of its own. inflate adds the layout's
 * children to that parent and then passes the parent to bind, so the parent becomes the binding's
 * root. bind looks up each required view by id and keeps it in a final field, and stops with a
 * NullPointerException that names the first view it cannot find.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.dashboard.R;

public final class LayoutMapTypeButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnSet2D;

  @NonNull
  public final ImageView btnSet3D;

  @NonNull
  public final FloatingActionButton btnSetMapType;

  @NonNull
  public final ImageView btnSetSatellite;

  @NonNull
  public final Group groupMapType;

  @NonNull
  public final View viewOverlay;

  private LayoutMapTypeButtonBinding(@NonNull View rootView, @NonNull ImageView btnSet2D,
      @NonNull ImageView btnSet3D, @NonNull FloatingActionButton btnSetMapType,
      @NonNull ImageView btnSetSatellite, @NonNull Group groupMapType,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.btnSet2D = btnSet2D;
    this.btnSet3D = btnSet3D;
    this.btnSetMapType = btnSetMapType;
    this.btnSetSatellite = btnSetSatellite;
    this.groupMapType = groupMapType;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // named exception rather than failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent
    // and returns parent. That is why the result is ignored and parent is what gets bound.
    inflater.inflate(R.layout.layout_map_type_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMapTypeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnSet2D;
      ImageView btnSet2D = ViewBindings.findChildViewById(rootView, id);
      if (btnSet2D == null) {
        break missingId;
      }

      id = R.id.btnSet3D;
      ImageView btnSet3D = ViewBindings.findChildViewById(rootView, id);
      if (btnSet3D == null) {
        break missingId;
      }

      id = R.id.btnSetMapType;
      FloatingActionButton btnSetMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMapType == null) {
        break missingId;
      }

      id = R.id.btnSetSatellite;
      ImageView btnSetSatellite = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSatellite == null) {
        break missingId;
      }

      id = R.id.groupMapType;
      Group groupMapType = ViewBindings.findChildViewById(rootView, id);
      if (groupMapType == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. They run in the order above, so if both
      // btnSet3D and viewOverlay are absent, the exception names btnSet3D.
      return new LayoutMapTypeButtonBinding(rootView, btnSet2D, btnSet3D, btnSetMapType,
          btnSetSatellite, groupMapType, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
