/*
 * Binds the edit add-on service footer layout, a LinearLayout root with a negative and a positive
 * button, to typed fields. inflate builds the tree from
 * R.layout.fragment_edit_addon_service_footer, adds it to the parent when asked, and passes the
 * root to bind. bind looks up the negative button first and the positive one second. It returns an
 * instance holding both plus the root, or throws a NullPointerException naming the first id that
 * was not found.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;

public final class FragmentEditAddonServiceFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeButton editAddonServiceFooterNegativeButton;

  @NonNull
  public final SmartLifeButton editAddonServiceFooterPositiveButton;

  /**
   * Takes views that bind has already checked; the constructor itself does no null checks.
   */
  private FragmentEditAddonServiceFooterBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeButton editAddonServiceFooterNegativeButton,
      @NonNull SmartLifeButton editAddonServiceFooterPositiveButton) {
    this.rootView = rootView;
    this.editAddonServiceFooterNegativeButton = editAddonServiceFooterNegativeButton;
    this.editAddonServiceFooterPositiveButton = editAddonServiceFooterPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddonServiceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddonServiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whatever the flags, bind receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_edit_addon_service_footer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddonServiceFooterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If the negative button is missing, the positive one is never searched for, and the message
    // names the negative button's id.
    missingId: {
      id = R.id.editAddonServiceFooterNegativeButton;
      SmartLifeButton editAddonServiceFooterNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceFooterNegativeButton == null) {
        break missingId;
      }

      id = R.id.editAddonServiceFooterPositiveButton;
      SmartLifeButton editAddonServiceFooterPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceFooterPositiveButton == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a view of another
      // type.
      return new FragmentEditAddonServiceFooterBinding((LinearLayout) rootView,
          editAddonServiceFooterNegativeButton, editAddonServiceFooterPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
