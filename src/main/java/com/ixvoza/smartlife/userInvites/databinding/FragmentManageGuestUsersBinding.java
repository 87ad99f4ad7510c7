/*
 * Collects typed references to the manage-guest-users layout: a list, two invite buttons and the
 * frame that holds them, an info or error view, a loader and a maximum-guests title. inflate
 * builds R.layout.fragment_manage_guest_users and passes its root to bind. bind checks the seven
 * children one by one in a fixed order. It returns a binding only when all seven are found, and
 * otherwise throws naming the first one that is absent. Every field is final, so a binding always
 * refers to the same views it was bound to.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class FragmentManageGuestUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartLifeButton inviteGuestButtonPrimary;

  @NonNull
  public final SmartLifeButton inviteGuestButtonSecondary;

  /**
   * The group is found by its own id, and the two buttons are found separately from the root. The
   * buttons only need to exist somewhere beneath the root for binding to succeed.
   */
  @NonNull
  public final FrameLayout inviteGuestButtonsGroup;

  @NonNull
  public final InfoView manageGuestUsersInfoOrError;

  @NonNull
  public final Loader manageGuestUsersLoading;

  @NonNull
  public final SmartLifeTextView maximumGuestsTitle;

  private FragmentManageGuestUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull SmartLifeButton inviteGuestButtonPrimary,
      @NonNull SmartLifeButton inviteGuestButtonSecondary,
      @NonNull FrameLayout inviteGuestButtonsGroup, @NonNull InfoView manageGuestUsersInfoOrError,
      @NonNull Loader manageGuestUsersLoading, @NonNull SmartLifeTextView maximumGuestsTitle) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.inviteGuestButtonPrimary = inviteGuestButtonPrimary;
    this.inviteGuestButtonSecondary = inviteGuestButtonSecondary;
    this.inviteGuestButtonsGroup = inviteGuestButtonsGroup;
    this.manageGuestUsersInfoOrError = manageGuestUsersInfoOrError;
    this.manageGuestUsersLoading = manageGuestUsersLoading;
    this.maximumGuestsTitle = maximumGuestsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageGuestUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageGuestUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply LayoutParams while attaching is
    // left to the addView call below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_manage_guest_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageGuestUsersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup and breaks on null, so the id present at the throw is
    // the first absent view in this order. For example, if inviteGuestButtonSecondary and
    // maximumGuestsTitle are both missing, the lookup stops at the secondary button, and the title
    // is never searched.
    missingId: {
      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.inviteGuestButtonPrimary;
      SmartLifeButton inviteGuestButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestButtonPrimary == null) {
        break missingId;
      }

      id = R.id.inviteGuestButtonSecondary;
      SmartLifeButton inviteGuestButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestButtonSecondary == null) {
        break missingId;
      }

      id = R.id.inviteGuestButtonsGroup;
      // findChildViewById is generic, so the assignment's declared type chooses the cast. A view
      // with this id that is not a FrameLayout fails with ClassCastException rather than a null
      // result.
      FrameLayout inviteGuestButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestButtonsGroup == null) {
        break missingId;
      }

      id = R.id.manageGuestUsersInfoOrError;
      InfoView manageGuestUsersInfoOrError = ViewBindings.findChildViewById(rootView, id);
      if (manageGuestUsersInfoOrError == null) {
        break missingId;
      }

      id = R.id.manageGuestUsersLoading;
      Loader manageGuestUsersLoading = ViewBindings.findChildViewById(rootView, id);
      if (manageGuestUsersLoading == null) {
        break missingId;
      }

      id = R.id.maximumGuestsTitle;
      SmartLifeTextView maximumGuestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (maximumGuestsTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups have passed. A root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new FragmentManageGuestUsersBinding((ConstraintLayout) rootView, contentList,
          inviteGuestButtonPrimary, inviteGuestButtonSecondary, inviteGuestButtonsGroup,
          manageGuestUsersInfoOrError, manageGuestUsersLoading, maximumGuestsTitle);
    }
    // getResourceName turns the stored int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
