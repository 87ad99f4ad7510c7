/*
 * Binds the pet-walk start layout to typed fields: an image, title and status texts, an arrow, a
 * Space and a constraint Group, plus petRootView. petRootView is the root itself, not a child
 * found by id. inflate creates the layout, optionally attaches it to a parent, and passes its root
 * to bind. bind fills the fields in a fixed order and throws a NullPointerException naming the
 * first missing id. Because the root is cast to ConstraintLayout part way through the lookups, a
 * root of another type fails before the later views are searched.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

public final class MergeTrackerStartPetWalkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space barrier;

  @NonNull
  public final ImageView petRightArrow;

  @NonNull
  public final ConstraintLayout petRootView;

  @NonNull
  public final Group petWalkOfflineStatusGroup;

  @NonNull
  public final ImageView walkImage;

  @NonNull
  public final LocalizableTextView walkStatusText;

  @NonNull
  public final LocalizableTextView walkTitleText;

  private MergeTrackerStartPetWalkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space barrier, @NonNull ImageView petRightArrow,
      @NonNull ConstraintLayout petRootView, @NonNull Group petWalkOfflineStatusGroup,
      @NonNull ImageView walkImage, @NonNull LocalizableTextView walkStatusText,
      @NonNull LocalizableTextView walkTitleText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.petRightArrow = petRightArrow;
    this.petRootView = petRootView;
    this.petWalkOfflineStatusGroup = petWalkOfflineStatusGroup;
    this.walkImage = walkImage;
    this.walkStatusText = walkStatusText;
    this.walkTitleText = walkTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeTrackerStartPetWalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeTrackerStartPetWalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view and parent only supplies layout
    // parameters. Attaching is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.merge_tracker_start_pet_walk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeTrackerStartPetWalkViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.barrier;
      Space barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.petRightArrow;
      ImageView petRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (petRightArrow == null) {
        break missingId;
      }

      // petRootView is not looked up by id. It is rootView cast to ConstraintLayout, so it is the
      // same object that getRoot() returns and needs no null check. A root of another type throws
      // a ClassCastException here, after barrier and petRightArrow are found but before the other
      // four lookups run.
      ConstraintLayout petRootView = (ConstraintLayout) rootView;

      id = R.id.petWalkOfflineStatusGroup;
      Group petWalkOfflineStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (petWalkOfflineStatusGroup == null) {
        break missingId;
      }

      id = R.id.walkImage;
      ImageView walkImage = ViewBindings.findChildViewById(rootView, id);
      if (walkImage == null) {
        break missingId;
      }

      id = R.id.walkStatusText;
      LocalizableTextView walkStatusText = ViewBindings.findChildViewById(rootView, id);
      if (walkStatusText == null) {
        break missingId;
      }

      id = R.id.walkTitleText;
      LocalizableTextView walkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (walkTitleText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts yield the same reference, so
      // rootView and petRootView always match.
      return new MergeTrackerStartPetWalkViewBinding((ConstraintLayout) rootView, barrier,
          petRightArrow, petRootView, petWalkOfflineStatusGroup, walkImage, walkStatusText,
          walkTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
