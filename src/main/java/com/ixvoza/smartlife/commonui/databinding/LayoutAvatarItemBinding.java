/*
 * Binds the avatar item layout, exposing a CircleImageView for the picture and a separate overlay
 * view, both found under a ConstraintLayout root. The inflate overloads build the hierarchy and
 * pass it to bind, which looks up the avatar first and the overlay second.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.CircleImageView;

public final class LayoutAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarItem;

  @NonNull
  public final View disableOverlay;

  private LayoutAvatarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarItem, @NonNull View disableOverlay) {
    this.rootView = rootView;
    this.avatarItem = avatarItem;
    this.disableOverlay = disableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout attributes, and
    // returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use underscored names while the fields are camel case. The lookup goes by the
      // underscored ids, so renaming a field does not change which view is found.
      id = R.id.avatar_item;
      CircleImageView avatarItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarItem == null) {
        break missingId;
      }

      id = R.id.disable_overlay;
      View disableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableOverlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeeded. Any other
      // root type throws ClassCastException.
      return new LayoutAvatarItemBinding((ConstraintLayout) rootView, avatarItem, disableOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
