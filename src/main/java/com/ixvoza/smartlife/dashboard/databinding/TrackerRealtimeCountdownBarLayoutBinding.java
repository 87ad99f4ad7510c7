/*
 * Binds the four child views of the tracker realtime countdown bar layout to typed fields, so
 * callers do not have to look them up again. inflate adds the layout's views straight into a
 * caller-supplied parent and then hands that parent to bind, so the parent itself becomes the
 * binding's root. bind resolves each required child in a fixed order and builds the instance only
 * when all of them are present; otherwise it throws, naming the first missing ID.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

public final class TrackerRealtimeCountdownBarLayoutBinding implements ViewBinding {
  /**
   * This is the root passed to bind; when the binding comes from inflate it is the parent group,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalizableTextView activatingTextView;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final ImageView realtimeBatteryStatusImageView;

  @NonNull
  public final LocalizableTextView realtimeStopButton;

  private TrackerRealtimeCountdownBarLayoutBinding(@NonNull View rootView,
      @NonNull LocalizableTextView activatingTextView, @NonNull TextView countDownTextView,
      @NonNull ImageView realtimeBatteryStatusImageView,
      @NonNull LocalizableTextView realtimeStopButton) {
    this.rootView = rootView;
    this.activatingTextView = activatingTextView;
    this.countDownTextView = countDownTextView;
    this.realtimeBatteryStatusImageView = realtimeBatteryStatusImageView;
    this.realtimeStopButton = realtimeStopButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerRealtimeCountdownBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this guard makes a null parent fail here with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate always attaches the inflated views to parent, so this overload
    // offers no attachToParent choice.
    inflater.inflate(R.layout.tracker_realtime_countdown_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TrackerRealtimeCountdownBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first missing
    // view. For example, if countDownTextView is absent, the block breaks with id equal to
    // R.id.countDownTextView, and the later lookups never run.
    missingId: {
      id = R.id.activatingTextView;
      LocalizableTextView activatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (activatingTextView == null) {
        break missingId;
      }

      id = R.id.countDownTextView;
      TextView countDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextView == null) {
        break missingId;
      }

      id = R.id.realtimeBatteryStatusImageView;
      ImageView realtimeBatteryStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBatteryStatusImageView == null) {
        break missingId;
      }

      id = R.id.realtimeStopButton;
      LocalizableTextView realtimeStopButton = ViewBindings.findChildViewById(rootView, id);
      if (realtimeStopButton == null) {
        break missingId;
      }

      return new TrackerRealtimeCountdownBarLayoutBinding(rootView, activatingTextView,
          countDownTextView, realtimeBatteryStatusImageView, realtimeStopButton);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
