/*
 * Gives typed access to the invitation-center layout's three children: an info or error view, a
 * loader and a RecyclerView. inflate creates R.layout.fragment_invitation_center and hands the
 * root to bind. bind looks each child up by id in a fixed order and either builds the binding or
 * throws naming the first one absent. Nothing in the class changes after construction.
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

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.userInvites.R;

public final class FragmentInvitationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView invitationCenterInfoOrError;

  @NonNull
  public final Loader invitationCenterLoading;

  @NonNull
  public final RecyclerView invitationCenterRecyclerView;

  private FragmentInvitationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoView invitationCenterInfoOrError, @NonNull Loader invitationCenterLoading,
      @NonNull RecyclerView invitationCenterRecyclerView) {
    this.rootView = rootView;
    this.invitationCenterInfoOrError = invitationCenterInfoOrError;
    this.invitationCenterLoading = invitationCenterLoading;
    this.invitationCenterRecyclerView = invitationCenterRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so that parent only supplies LayoutParams. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_invitation_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order. When several views are absent, only the first in this order is
    // reported. For example, with both the loader and the list missing, the error names
    // invitationCenterLoading.
    missingId: {
      id = R.id.invitationCenterInfoOrError;
      InfoView invitationCenterInfoOrError = ViewBindings.findChildViewById(rootView, id);
      if (invitationCenterInfoOrError == null) {
        break missingId;
      }

      id = R.id.invitationCenterLoading;
      Loader invitationCenterLoading = ViewBindings.findChildViewById(rootView, id);
      if (invitationCenterLoading == null) {
        break missingId;
      }

      id = R.id.invitationCenterRecyclerView;
      // findChildViewById searches below rootView, so each child may sit at any depth under the
      // root, not only directly inside it.
      RecyclerView invitationCenterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invitationCenterRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // then raises ClassCastException rather than the missing-view error.
      return new FragmentInvitationCenterBinding((ConstraintLayout) rootView,
          invitationCenterInfoOrError, invitationCenterLoading, invitationCenterRecyclerView);
    }
    // id still holds the value assigned just before the failed lookup, so it names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
