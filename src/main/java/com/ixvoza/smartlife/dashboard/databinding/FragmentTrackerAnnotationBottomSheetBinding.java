/*
 * Binds the tracker annotation bottom sheet layout, whose root is a FrameLayout. It exposes a
 * message bar, two plain views, and four sub-bindings built by handing included child views to
 * their own bind methods. inflate reads R.layout.fragment_tracker_annotation_bottom_sheet and
 * delegates to bind. bind checks each required child in a fixed order, throws on the first missing
 * id, and otherwise fills every field in one constructor call. The fields are final and set once,
 * so a binding describes exactly the tree it was bound to.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.dashboard.R;

public final class FragmentTrackerAnnotationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same view object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final FrameLayout annotationBottomSheetRoot;

  /**
   * Wraps the view found under R.id.bluetoothView rather than exposing it directly, so its
   * children are reached through this nested binding.
   */
  @NonNull
  public final MergeTrackerBluetoothRangeViewBinding bluetoothView;

  @NonNull
  public final MergeGetDirectionButtonBinding getDirectionsView;

  @NonNull
  public final MessageBarView messageBarView;

  @NonNull
  public final MergeTrackerStartPetWalkViewBinding petWalkView;

  @NonNull
  public final MergeShareLocationButtonBinding shareLocationView;

  @NonNull
  public final View thumbTab;

  @NonNull
  public final View view;

  private FragmentTrackerAnnotationBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout annotationBottomSheetRoot,
      @NonNull MergeTrackerBluetoothRangeViewBinding bluetoothView,
      @NonNull MergeGetDirectionButtonBinding getDirectionsView,
      @NonNull MessageBarView messageBarView,
      @NonNull MergeTrackerStartPetWalkViewBinding petWalkView,
      @NonNull MergeShareLocationButtonBinding shareLocationView, @NonNull View thumbTab,
      @NonNull View view) {
    this.rootView = rootView;
    this.annotationBottomSheetRoot = annotationBottomSheetRoot;
    this.bluetoothView = bluetoothView;
    this.getDirectionsView = getDirectionsView;
    this.messageBarView = messageBarView;
    this.petWalkView = petWalkView;
    this.shareLocationView = shareLocationView;
    this.thumbTab = thumbTab;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerAnnotationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerAnnotationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. When attachToParent is true,
    // the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tracker_annotation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerAnnotationBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Takes the root itself, not a child, so this step can never break out. A root that is not a
      // FrameLayout fails here with ClassCastException before any lookup.
      FrameLayout annotationBottomSheetRoot = (FrameLayout) rootView;

      id = R.id.bluetoothView;
      View bluetoothView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothView == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found and before the next lookup, so it has
      // already run even if a later required id turns out to be missing.
      MergeTrackerBluetoothRangeViewBinding binding_bluetoothView = MergeTrackerBluetoothRangeViewBinding.bind(bluetoothView);

      id = R.id.getDirectionsView;
      View getDirectionsView = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsView == null) {
        break missingId;
      }
      MergeGetDirectionButtonBinding binding_getDirectionsView = MergeGetDirectionButtonBinding.bind(getDirectionsView);

      id = R.id.messageBarView;
      // findChildViewById is generic, so its result is cast to MessageBarView here. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      id = R.id.petWalkView;
      View petWalkView = ViewBindings.findChildViewById(rootView, id);
      if (petWalkView == null) {
        break missingId;
      }
      MergeTrackerStartPetWalkViewBinding binding_petWalkView = MergeTrackerStartPetWalkViewBinding.bind(petWalkView);

      id = R.id.shareLocationView;
      View shareLocationView = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationView == null) {
        break missingId;
      }
      MergeShareLocationButtonBinding binding_shareLocationView = MergeShareLocationButtonBinding.bind(shareLocationView);

      id = R.id.thumb_tab;
      View thumbTab = ViewBindings.findChildViewById(rootView, id);
      if (thumbTab == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentTrackerAnnotationBottomSheetBinding((FrameLayout) rootView,
          annotationBottomSheetRoot, binding_bluetoothView, binding_getDirectionsView, messageBarView,
          binding_petWalkView, binding_shareLocationView, thumbTab, view);
    }
    // Since id is reassigned before each lookup, it holds the id that failed. With bluetoothView
    // present but getDirectionsView absent, the message names getDirectionsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
