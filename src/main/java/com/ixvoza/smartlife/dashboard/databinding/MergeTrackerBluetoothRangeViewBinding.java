/*
 * Binds the seven child views of the tracker Bluetooth range layout, covering an image, a progress
 * bar, two texts, an arrow, a Space and a constraint Group, to final fields under a
 * ConstraintLayout root. inflate creates the layout, attaches it to a parent only on request, and
 * then hands the root to bind. bind resolves every view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout for
 * the final cast to succeed.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

public final class MergeTrackerBluetoothRangeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space barrier;

  @NonNull
  public final ImageView bluetoothImage;

  @NonNull
  public final ProgressBar bluetoothLoadingImage;

  @NonNull
  public final LocalizableTextView bluetoothStatusText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final Group statusOutOfRangeGroup;

  private MergeTrackerBluetoothRangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space barrier, @NonNull ImageView bluetoothImage,
      @NonNull ProgressBar bluetoothLoadingImage,
      @NonNull LocalizableTextView bluetoothStatusText, @NonNull TextView deviceNameText,
      @NonNull ImageView rightArrow, @NonNull Group statusOutOfRangeGroup) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bluetoothImage = bluetoothImage;
    this.bluetoothLoadingImage = bluetoothLoadingImage;
    this.bluetoothStatusText = bluetoothStatusText;
    this.deviceNameText = deviceNameText;
    this.rightArrow = rightArrow;
    this.statusOutOfRangeGroup = statusOutOfRangeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeTrackerBluetoothRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container, and it is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeTrackerBluetoothRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view. The optional addView below then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.merge_tracker_bluetooth_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeTrackerBluetoothRangeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, so every id
      // looked up here must belong to a descendant of the root.
      id = R.id.barrier;
      Space barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bluetoothImage;
      ImageView bluetoothImage = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImage == null) {
        break missingId;
      }

      id = R.id.bluetoothLoadingImage;
      ProgressBar bluetoothLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLoadingImage == null) {
        break missingId;
      }

      id = R.id.bluetoothStatusText;
      LocalizableTextView bluetoothStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatusText == null) {
        break missingId;
      }

      id = R.id.deviceNameText;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // This is the last lookup, so a missing statusOutOfRangeGroup is reported only when all six
      // views before it were found.
      id = R.id.statusOutOfRangeGroup;
      Group statusOutOfRangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusOutOfRangeGroup == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type therefore passes
      // all the id checks and then fails here with a ClassCastException.
      return new MergeTrackerBluetoothRangeViewBinding((ConstraintLayout) rootView, barrier,
          bluetoothImage, bluetoothLoadingImage, bluetoothStatusText, deviceNameText, rightArrow,
          statusOutOfRangeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
