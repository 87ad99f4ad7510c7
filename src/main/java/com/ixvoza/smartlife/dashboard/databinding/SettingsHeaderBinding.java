/*
 * Binds the settings header layout to its phone number text, user name text and profile picture
 * avatar under a ConstraintLayout root. inflate creates the layout, attaches it to a parent only
 * on request, and passes the root to bind. bind fetches the three views by id in a fixed order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;

public final class SettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final AvatarView profilePic;

  @NonNull
  public final TextView userName;

  private SettingsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView phoneNumber,
      @NonNull AvatarView profilePic, @NonNull TextView userName) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
    this.profilePic = profilePic;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the header's own top view rather than parent. The optional
    // addView below attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.profilePic;
      AvatarView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all three lookups and then fails this cast
      // with a ClassCastException.
      return new SettingsHeaderBinding((ConstraintLayout) rootView, phoneNumber, profilePic,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
