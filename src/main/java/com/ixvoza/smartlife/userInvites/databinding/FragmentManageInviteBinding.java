/*
 * Binds the manage-invite layout to typed fields for its info view and its remove-invite button.
 * inflate creates R.layout.fragment_manage_invite and passes the root to bind. bind looks up both
 * children by id and either returns the binding or throws naming the first one absent. Fields are
 * set once and never change.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.userInvites.R;

public final class FragmentManageInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView manageInviteInfoView;

  @NonNull
  public final SmartLifeButton removeInviteButton;

  private FragmentManageInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoView manageInviteInfoView, @NonNull SmartLifeButton removeInviteButton) {
    this.rootView = rootView;
    this.manageInviteInfoView = manageInviteInfoView;
    this.removeInviteButton = removeInviteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent only supplies LayoutParams. The addView below attaches the
    // root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // manageInviteInfoView is checked first. If both views are absent, its id is the one reported,
    // because the break skips the button lookup.
    missingId: {
      id = R.id.manageInviteInfoView;
      InfoView manageInviteInfoView = ViewBindings.findChildViewById(rootView, id);
      if (manageInviteInfoView == null) {
        break missingId;
      }

      id = R.id.removeInviteButton;
      SmartLifeButton removeInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (removeInviteButton == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new FragmentManageInviteBinding((ConstraintLayout) rootView, manageInviteInfoView,
          removeInviteButton);
    }
    // The id assigned just before the failed lookup is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
