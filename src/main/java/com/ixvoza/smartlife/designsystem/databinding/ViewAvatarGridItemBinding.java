/*
 * Binds the view_avatar_grid_item layout, whose root is a FrameLayout holding one AvatarView. The
 * root is exposed twice, as the binding's root and as avatarGroupItemContainer, while the avatar
 * is found by its ID. inflate may add the view to a parent. bind throws a NullPointerException
 * naming the avatar ID when that child is absent.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;

public final class ViewAvatarGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avatarGroupItem;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout avatarGroupItemContainer;

  private ViewAvatarGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView avatarGroupItem, @NonNull FrameLayout avatarGroupItemContainer) {
    this.rootView = rootView;
    this.avatarGroupItem = avatarGroupItem;
    this.avatarGroupItemContainer = avatarGroupItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avatar_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so on exit id is always R.id.avatar_group_item.
    missingId: {
      id = R.id.avatar_group_item;
      AvatarView avatarGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarGroupItem == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout avatarGroupItemContainer = (FrameLayout) rootView;
      return new ViewAvatarGridItemBinding((FrameLayout) rootView, avatarGroupItem,
          avatarGroupItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
