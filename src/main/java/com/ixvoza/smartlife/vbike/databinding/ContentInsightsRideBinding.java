/*
 * Binds the views of the content_insights_ride layout to typed fields: a MapView inside a
 * CardView, several SmartLifeTextView labels and two Barriers. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, then calls bind. bind looks up each required
 * child by id in a fixed order and returns a binding holding all eleven views, or throws on the
 * first one missing. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class ContentInsightsRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView averageSpeed;

  @NonNull
  public final SmartLifeTextView distance;

  @NonNull
  public final Barrier distanceBarrier;

  @NonNull
  public final SmartLifeTextView distanceTitle;

  @NonNull
  public final SmartLifeTextView duration;

  @NonNull
  public final Barrier durationBarrier;

  @NonNull
  public final SmartLifeTextView durationTitle;

  /**
   * Binding only locates the MapView; the Maps SDK requires its owner to forward lifecycle calls
   * such as onCreate and onResume to it.
   */
  @NonNull
  public final MapView eventListItemRowWithMapViewMapView;

  @NonNull
  public final SmartLifeTextView insightTimePeriod;

  @NonNull
  public final CardView mapViewHolder;

  @NonNull
  public final SmartLifeTextView smartLifeTextView2;

  private ContentInsightsRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView averageSpeed, @NonNull SmartLifeTextView distance,
      @NonNull Barrier distanceBarrier, @NonNull SmartLifeTextView distanceTitle,
      @NonNull SmartLifeTextView duration, @NonNull Barrier durationBarrier,
      @NonNull SmartLifeTextView durationTitle, @NonNull MapView eventListItemRowWithMapViewMapView,
      @NonNull SmartLifeTextView insightTimePeriod, @NonNull CardView mapViewHolder,
      @NonNull SmartLifeTextView smartLifeTextView2) {
    this.rootView = rootView;
    this.averageSpeed = averageSpeed;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.distanceTitle = distanceTitle;
    this.duration = duration;
    this.durationBarrier = durationBarrier;
    this.durationTitle = durationTitle;
    this.eventListItemRowWithMapViewMapView = eventListItemRowWithMapViewMapView;
    this.insightTimePeriod = insightTimePeriod;
    this.mapViewHolder = mapViewHolder;
    this.smartLifeTextView2 = smartLifeTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInsightsRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInsightsRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so passing parent only supplies
    // layout params and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.content_insights_ride, parent, false);
    // parent is @Nullable, but attachToParent true with a null parent throws NullPointerException
    // at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInsightsRideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    // Lookups run in this fixed order and stop at the first absence, so when several views are
    // missing only the earliest is reported, average_speed first.
    missingId: {
      id = R.id.average_speed;
      // findChildViewById searches the root's descendants, so each view must sit somewhere under
      // rootView, not necessarily as a direct child.
      SmartLifeTextView averageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeed == null) {
        break missingId;
      }

      id = R.id.distance;
      SmartLifeTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceBarrier;
      Barrier distanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (distanceBarrier == null) {
        break missingId;
      }

      id = R.id.distanceTitle;
      SmartLifeTextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.duration;
      SmartLifeTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_barrier;
      Barrier durationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (durationBarrier == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      SmartLifeTextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.eventListItemRowWithMapViewMapView;
      MapView eventListItemRowWithMapViewMapView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowWithMapViewMapView == null) {
        break missingId;
      }

      id = R.id.insightTimePeriod;
      SmartLifeTextView insightTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (insightTimePeriod == null) {
        break missingId;
      }

      id = R.id.mapViewHolder;
      CardView mapViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapViewHolder == null) {
        break missingId;
      }

      id = R.id.smartLifeTextView2;
      SmartLifeTextView smartLifeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (smartLifeTextView2 == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded; the cast requires the layout's top
      // element to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ContentInsightsRideBinding((ConstraintLayout) rootView, averageSpeed, distance,
          distanceBarrier, distanceTitle, duration, durationBarrier, durationTitle,
          eventListItemRowWithMapViewMapView, insightTimePeriod, mapViewHolder, smartLifeTextView2);
    }
    // getResourceName turns the numeric id into a readable resource name, so a missing duration
    // view gives a message ending in id/duration rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
