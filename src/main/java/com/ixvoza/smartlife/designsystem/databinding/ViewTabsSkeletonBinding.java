/*
 * Binds four plain View children with the ids skeleton_1 to skeleton_4 to fields. inflate merges
 * the layout into a caller-given parent and then binds that parent, so the parent is the root
 * returned by getRoot. bind requires all four views and checks them in numeric order, failing with
 * a NullPointerException that carries the resource name of the first absent id.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;

public final class ViewTabsSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  @NonNull
  public final View skeleton4;

  private ViewTabsSkeletonBinding(@NonNull View rootView, @NonNull View skeleton1,
      @NonNull View skeleton2, @NonNull View skeleton3, @NonNull View skeleton4) {
    this.rootView = rootView;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeleton4 = skeleton4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so the parent is tested here and a null
    // gives a NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent as they are inflated; parent then doubles as the root passed
    // to bind.
    inflater.inflate(R.layout.view_tabs_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTabsSkeletonBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.skeleton_1;
      View skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton_2;
      View skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton_3;
      View skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.skeleton_4;
      View skeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton4 == null) {
        break missingId;
      }

      return new ViewTabsSkeletonBinding(rootView, skeleton1, skeleton2, skeleton3, skeleton4);
    }
    // Example: with skeleton_1 and skeleton_2 present and skeleton_3 absent, the walk breaks at
    // the third check, id equals R.id.skeleton_3, and skeleton_4 is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
