/*
 * Binds the pet-walk countdown bar layout, made of an activating text, a countdown text and a stop
 * button, into a parent the caller supplies. inflate adds the layout's children straight to that
 * parent and binds the parent as the root, so there is no separate root view. bind finds the three
 * views by id and throws a NullPointerException naming the first one that is missing.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

public final class TrackerPetwalkCountdownBarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalizableTextView activatingTextView;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final ImageButton petWalkStopButton;

  private TrackerPetwalkCountdownBarLayoutBinding(@NonNull View rootView,
      @NonNull LocalizableTextView activatingTextView, @NonNull TextView countDownTextView,
      @NonNull ImageButton petWalkStopButton) {
    this.rootView = rootView;
    this.activatingTextView = activatingTextView;
    this.countDownTextView = countDownTextView;
    this.petWalkStopButton = petWalkStopButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerPetwalkCountdownBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is turned into an
    // exception that names it here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated children to parent and returns
    // parent itself. The return value is therefore unused, and parent is bound in its place.
    inflater.inflate(R.layout.tracker_petwalk_countdown_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TrackerPetwalkCountdownBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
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

      id = R.id.petWalkStopButton;
      ImageButton petWalkStopButton = ViewBindings.findChildViewById(rootView, id);
      if (petWalkStopButton == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type works as long as the
      // three views lie beneath it.
      return new TrackerPetwalkCountdownBarLayoutBinding(rootView, activatingTextView,
          countDownTextView, petWalkStopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
