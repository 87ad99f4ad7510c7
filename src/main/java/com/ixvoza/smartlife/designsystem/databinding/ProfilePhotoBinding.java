/*
 * Binds the profile_photo layout, which puts a badge and two avatar views directly into a caller's
 * container. inflate adds the layout into parent and binds that same parent, so the binding's root
 * is the caller's view, not a new one. bind looks up action, avatar and placeholder in that order
 * and stops at the first missing one.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.designsystem.components.badge.BadgeView;

public final class ProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeView action;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AvatarView placeholder;

  private ProfilePhotoBinding(@NonNull View rootView, @NonNull BadgeView action,
      @NonNull AvatarView avatar, @NonNull AvatarView placeholder) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With this two-argument call the inflated views are attached to parent, which is why bind
    // searches parent.
    inflater.inflate(R.layout.profile_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfilePhotoBinding bind(@NonNull View rootView) {
    // On the first missing child, "id" holds its ID for the error message.
    int id;
    // Each step records id before its lookup. If action is present but avatar is missing, the
    // block exits with id equal to R.id.avatar and placeholder is never searched.
    missingId: {
      id = R.id.action;
      BadgeView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.placeholder;
      AvatarView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new ProfilePhotoBinding(rootView, action, avatar, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
