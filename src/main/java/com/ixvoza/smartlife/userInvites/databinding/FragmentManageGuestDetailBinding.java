/*
 * Binds the guest-detail layout to typed fields for its list and its delete-account button.
 * inflate creates R.layout.fragment_manage_guest_detail and passes the root to bind. bind finds
 * both children by id and either returns the binding or throws naming the absent one. Fields are
 * final and set once.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.userInvites.R;

public final class FragmentManageGuestDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final SmartLifeButton manageGuestDetailDeleteAccountButton;

  private FragmentManageGuestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailList, @NonNull SmartLifeButton manageGuestDetailDeleteAccountButton) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.manageGuestDetailDeleteAccountButton = manageGuestDetailDeleteAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent only shapes LayoutParams. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_guest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageGuestDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With two lookups, a layout missing both views reports detailList, because it is checked
    // first and the break skips the second lookup.
    missingId: {
      id = R.id.detailList;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.manageGuestDetailDeleteAccountButton;
      SmartLifeButton manageGuestDetailDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (manageGuestDetailDeleteAccountButton == null) {
        break missingId;
      }

      // The cast of the root happens only after both children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      return new FragmentManageGuestDetailBinding((ConstraintLayout) rootView, detailList,
          manageGuestDetailDeleteAccountButton);
    }
    // id holds the last value assigned before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
