/*
 * Binds the tracker map marker layout: a FrameLayout root holding a notification indicator, a
 * circular tracker image over a background image, and three status text views. inflate creates the
 * layout and passes its root to bind, which resolves each child by id in a fixed order and either
 * returns a binding holding all of them or throws naming the first one it could not find. The root
 * is exposed twice, through getRoot and through the trackerMapMarker field.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class TrackerMapMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notificationIndicator;

  @NonNull
  public final CircleImageView trackerImageView;

  @NonNull
  public final ImageView trackerImageViewBg;

  /**
   * Same object as the root returned by getRoot, set from the cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout trackerMapMarker;

  @NonNull
  public final SmartLifeTextView trackerRealtimeStatus;

  @NonNull
  public final SmartLifeTextView trackerRefreshLocationStatus;

  @NonNull
  public final SmartLifeTextView trackerTextViewStatus;

  private TrackerMapMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView notificationIndicator, @NonNull CircleImageView trackerImageView,
      @NonNull ImageView trackerImageViewBg, @NonNull FrameLayout trackerMapMarker,
      @NonNull SmartLifeTextView trackerRealtimeStatus,
      @NonNull SmartLifeTextView trackerRefreshLocationStatus,
      @NonNull SmartLifeTextView trackerTextViewStatus) {
    this.rootView = rootView;
    this.notificationIndicator = notificationIndicator;
    this.trackerImageView = trackerImageView;
    this.trackerImageViewBg = trackerImageViewBg;
    this.trackerMapMarker = trackerMapMarker;
    this.trackerRealtimeStatus = trackerRealtimeStatus;
    this.trackerRefreshLocationStatus = trackerRefreshLocationStatus;
    this.trackerTextViewStatus = trackerTextViewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere and the root's XML layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a parent still gives the root layout parameters suited to that parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.tracker_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerMapMarkerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order and break at the first null, so only the earliest missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.notificationIndicator;
      ImageView notificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationIndicator == null) {
        break missingId;
      }

      id = R.id.trackerImageView;
      CircleImageView trackerImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackerImageView == null) {
        break missingId;
      }

      id = R.id.trackerImageViewBg;
      ImageView trackerImageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (trackerImageViewBg == null) {
        break missingId;
      }

      // The marker frame is the root itself, so it is cast rather than searched for; the cast
      // throws ClassCastException if bind gets a view that is not a FrameLayout.
      FrameLayout trackerMapMarker = (FrameLayout) rootView;

      id = R.id.trackerRealtimeStatus;
      SmartLifeTextView trackerRealtimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerRealtimeStatus == null) {
        break missingId;
      }

      id = R.id.trackerRefreshLocationStatus;
      SmartLifeTextView trackerRefreshLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerRefreshLocationStatus == null) {
        break missingId;
      }

      id = R.id.trackerTextViewStatus;
      SmartLifeTextView trackerTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerTextViewStatus == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and trackerMapMarker refer
      // to the same FrameLayout.
      return new TrackerMapMarkerBinding((FrameLayout) rootView, notificationIndicator,
          trackerImageView, trackerImageViewBg, trackerMapMarker, trackerRealtimeStatus,
          trackerRefreshLocationStatus, trackerTextViewStatus);
    }
    // getResourceName yields a package-qualified name such as package:id/trackerRealtimeStatus for
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
