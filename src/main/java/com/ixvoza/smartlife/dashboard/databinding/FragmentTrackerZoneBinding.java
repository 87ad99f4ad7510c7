/*
 * Holds typed references to the fragment_tracker_zone layout's views: an add button, a Group, a
 * loader, a RecyclerView, an info view and two text views under a ConstraintLayout root. The
 * inflate overloads produce the root, and bind collects the children by id. bind stops at the
 * first missing child with a NullPointerException that names it. The constraintLayout field is the
 * root itself, so it needs no lookup and can never be the reported missing view.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentTrackerZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton addZoneFab;

  /**
   * The same object as rootView, so this field and getRoot expose one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Group only controls the visibility of the views it references, and those
   * references come from the layout, not from this binding.
   */
  @NonNull
  public final Group groupZoneList;

  @NonNull
  public final Loader loadingView;

  @NonNull
  public final RecyclerView savedZoneListRecyclerView;

  @NonNull
  public final InfoView zoneInfoView;

  @NonNull
  public final SmartLifeTextView zoneListSubtitle;

  @NonNull
  public final SmartLifeTextView zoneListTitle;

  private FragmentTrackerZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton addZoneFab, @NonNull ConstraintLayout constraintLayout,
      @NonNull Group groupZoneList, @NonNull Loader loadingView,
      @NonNull RecyclerView savedZoneListRecyclerView, @NonNull InfoView zoneInfoView,
      @NonNull SmartLifeTextView zoneListSubtitle, @NonNull SmartLifeTextView zoneListTitle) {
    this.rootView = rootView;
    this.addZoneFab = addZoneFab;
    this.constraintLayout = constraintLayout;
    this.groupZoneList = groupZoneList;
    this.loadingView = loadingView;
    this.savedZoneListRecyclerView = savedZoneListRecyclerView;
    this.zoneInfoView = zoneInfoView;
    this.zoneListSubtitle = zoneListSubtitle;
    this.zoneListTitle = zoneListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracker_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerZoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addZoneFab;
      SmartLifeButton addZoneFab = ViewBindings.findChildViewById(rootView, id);
      if (addZoneFab == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because child lookups never match the root. A
      // root that is not a ConstraintLayout throws ClassCastException here, after addZoneFab was
      // already found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.groupZoneList;
      Group groupZoneList = ViewBindings.findChildViewById(rootView, id);
      if (groupZoneList == null) {
        break missingId;
      }

      id = R.id.loadingView;
      Loader loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.savedZoneListRecyclerView;
      RecyclerView savedZoneListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedZoneListRecyclerView == null) {
        break missingId;
      }

      id = R.id.zoneInfoView;
      InfoView zoneInfoView = ViewBindings.findChildViewById(rootView, id);
      if (zoneInfoView == null) {
        break missingId;
      }

      id = R.id.zoneListSubtitle;
      SmartLifeTextView zoneListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (zoneListSubtitle == null) {
        break missingId;
      }

      id = R.id.zoneListTitle;
      SmartLifeTextView zoneListTitle = ViewBindings.findChildViewById(rootView, id);
      if (zoneListTitle == null) {
        break missingId;
      }

      // rootView and constraintLayout refer to the same view.
      return new FragmentTrackerZoneBinding((ConstraintLayout) rootView, addZoneFab,
          constraintLayout, groupZoneList, loadingView, savedZoneListRecyclerView, zoneInfoView,
          zoneListSubtitle, zoneListTitle);
    }
    // Reached only after a break from the block above, with id set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
