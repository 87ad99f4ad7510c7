/*
 * Binds the edit add-on service layout, a ScrollView root holding a LinearLayout container and a
 * FrameLayout, to typed fields. Inflating from R.layout.fragment_edit_addon_service hands the root
 * to bind. bind finds editAddonServiceContainer and then focusCatcher, and builds the object only
 * when both are present; otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;

public final class FragmentEditAddonServiceBinding implements ViewBinding {
  /**
   * Held as a ScrollView because bind casts to that type; a root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout editAddonServiceContainer;

  @NonNull
  public final FrameLayout focusCatcher;

  private FragmentEditAddonServiceBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout editAddonServiceContainer, @NonNull FrameLayout focusCatcher) {
    this.rootView = rootView;
    this.editAddonServiceContainer = editAddonServiceContainer;
    this.focusCatcher = focusCatcher;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the ScrollView itself; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_edit_addon_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddonServiceBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Two lookups give two ways out: a missing editAddonServiceContainer is reported even if
    // focusCatcher is also missing, because the block is left before the second search.
    missingId: {
      id = R.id.editAddonServiceContainer;
      LinearLayout editAddonServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceContainer == null) {
        break missingId;
      }

      id = R.id.focusCatcher;
      FrameLayout focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
        break missingId;
      }

      return new FragmentEditAddonServiceBinding((ScrollView) rootView, editAddonServiceContainer,
          focusCatcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
