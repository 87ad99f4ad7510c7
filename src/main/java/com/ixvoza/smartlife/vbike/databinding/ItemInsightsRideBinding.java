/*
 * Binds the item_insights_ride layout to typed fields, so callers reach its arrow, circle icon,
 * ride name, time range, vertical lines and nested content block without repeated lookups. Either
 * inflate overload inflates the layout and hands its root to bind, which finds each required child
 * by ID, wraps the content child in its own ContentInsightsRideBinding and builds the holder. All
 * fields are final and set once in the private constructor, so each inflated view needs its own
 * binding.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class ItemInsightsRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final ContentInsightsRideBinding content;

  @NonNull
  public final ConstraintLayout eventListItemRowWithMapView;

  @NonNull
  public final SmartLifeTextView insightRideName;

  @NonNull
  public final ImageView lowerVerticalLine;

  @NonNull
  public final SmartLifeTextView timeRange;

  @NonNull
  public final ImageView upperVerticalLine;

  private ItemInsightsRideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView circleIcon, @NonNull ContentInsightsRideBinding content,
      @NonNull ConstraintLayout eventListItemRowWithMapView,
      @NonNull SmartLifeTextView insightRideName, @NonNull ImageView lowerVerticalLine,
      @NonNull SmartLifeTextView timeRange, @NonNull ImageView upperVerticalLine) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.circleIcon = circleIcon;
    this.content = content;
    this.eventListItemRowWithMapView = eventListItemRowWithMapView;
    this.insightRideName = insightRideName;
    this.lowerVerticalLine = lowerVerticalLine;
    this.timeRange = timeRange;
    this.upperVerticalLine = upperVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightsRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightsRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens explicitly below and the inflater returns the
    // layout's own root rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_insights_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightsRideBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below, reporting its ID.
    int id;
    // Every lookup sets id before searching, so when a break leaves this block id holds the first
    // missing view's ID; lookups run in the order shown, so if both arrow and timeRange are absent
    // the error names arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.circleIcon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Wraps the content child as soon as it is found, before the remaining lookups run.
      ContentInsightsRideBinding binding_content = ContentInsightsRideBinding.bind(content);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout eventListItemRowWithMapView = (ConstraintLayout) rootView;

      id = R.id.insightRideName;
      SmartLifeTextView insightRideName = ViewBindings.findChildViewById(rootView, id);
      if (insightRideName == null) {
        break missingId;
      }

      id = R.id.lowerVerticalLine;
      ImageView lowerVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (lowerVerticalLine == null) {
        break missingId;
      }

      id = R.id.timeRange;
      SmartLifeTextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.upperVerticalLine;
      ImageView upperVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (upperVerticalLine == null) {
        break missingId;
      }

      return new ItemInsightsRideBinding((ConstraintLayout) rootView, arrow, circleIcon,
          binding_content, eventListItemRowWithMapView, insightRideName, lowerVerticalLine,
          timeRange, upperVerticalLine);
    }
    // Turns the numeric ID into its resource name for the message, in the package:id/entry form,
    // such as one ending in id/timeRange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
