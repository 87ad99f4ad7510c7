/*
 * Binds the bike battery layout to typed references for fifteen views under a ScrollView root.
 * inflate builds the view tree from the layout resource, may add it to a parent, and hands it to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. All references are final and set once in the private
 * constructor, so every binding holds a full set of views from one inflated tree.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.BatteryAvatarView;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorSwitchListItemView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class FragmentBikeBatteryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Its type is fixed by the cast in bind, not
   * checked here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeTextView lightBatteryStatus;

  @NonNull
  public final SmartLifeTextView lightHeader;

  @NonNull
  public final SmartLifeTextView lightHeaderStatus;

  @NonNull
  public final SmartLifeTextView lightHeaderTime;

  @NonNull
  public final BatteryAvatarView newLightAvatar;

  @NonNull
  public final BatteryAvatarView newTrackerAvatar;

  @NonNull
  public final SmartLifeSelectorSwitchListItemView saveBatterySwitch;

  /**
   * Held as a plain View, so only base View properties such as visibility can be used without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView trackerBatteryIcon;

  @NonNull
  public final SmartLifeTextView trackerBatteryRideTime;

  @NonNull
  public final SmartLifeTextView trackerBatteryRideTimeLabel;

  @NonNull
  public final SmartLifeTextView trackerBatteryStandByTime;

  @NonNull
  public final SmartLifeTextView trackerBatteryStandByTimeLabel;

  @NonNull
  public final SmartLifeTextView trackerBatteryStatus;

  @NonNull
  public final SmartLifeTextView trackerHeader;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private FragmentBikeBatteryBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeTextView lightBatteryStatus, @NonNull SmartLifeTextView lightHeader,
      @NonNull SmartLifeTextView lightHeaderStatus, @NonNull SmartLifeTextView lightHeaderTime,
      @NonNull BatteryAvatarView newLightAvatar, @NonNull BatteryAvatarView newTrackerAvatar,
      @NonNull SmartLifeSelectorSwitchListItemView saveBatterySwitch, @NonNull View separator,
      @NonNull ImageView trackerBatteryIcon, @NonNull SmartLifeTextView trackerBatteryRideTime,
      @NonNull SmartLifeTextView trackerBatteryRideTimeLabel,
      @NonNull SmartLifeTextView trackerBatteryStandByTime,
      @NonNull SmartLifeTextView trackerBatteryStandByTimeLabel,
      @NonNull SmartLifeTextView trackerBatteryStatus, @NonNull SmartLifeTextView trackerHeader) {
    this.rootView = rootView;
    this.lightBatteryStatus = lightBatteryStatus;
    this.lightHeader = lightHeader;
    this.lightHeaderStatus = lightHeaderStatus;
    this.lightHeaderTime = lightHeaderTime;
    this.newLightAvatar = newLightAvatar;
    this.newTrackerAvatar = newTrackerAvatar;
    this.saveBatterySwitch = saveBatterySwitch;
    this.separator = separator;
    this.trackerBatteryIcon = trackerBatteryIcon;
    this.trackerBatteryRideTime = trackerBatteryRideTime;
    this.trackerBatteryRideTimeLabel = trackerBatteryRideTimeLabel;
    this.trackerBatteryStandByTime = trackerBatteryStandByTime;
    this.trackerBatteryStandByTimeLabel = trackerBatteryStandByTimeLabel;
    this.trackerBatteryStatus = trackerBatteryStatus;
    this.trackerHeader = trackerHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search and cast the wrong view. The parent is still
    // passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_bike_battery, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere from this layout. rootView must be the
   * ScrollView at the top of that layout.
   */
  @NonNull
  public static FragmentBikeBatteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are missing the message names the earliest
      // one. For example, if lightHeader and separator are both absent, id still holds
      // R.id.lightHeader when the block is left.
      id = R.id.lightBatteryStatus;
      // findChildViewById returns null when no descendant carries the id. The generic result takes
      // the type of the declared variable, so a view of another class with this id throws
      // ClassCastException at this assignment.
      SmartLifeTextView lightBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (lightBatteryStatus == null) {
        break missingId;
      }

      id = R.id.lightHeader;
      SmartLifeTextView lightHeader = ViewBindings.findChildViewById(rootView, id);
      if (lightHeader == null) {
        break missingId;
      }

      id = R.id.lightHeaderStatus;
      SmartLifeTextView lightHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (lightHeaderStatus == null) {
        break missingId;
      }

      id = R.id.lightHeaderTime;
      SmartLifeTextView lightHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (lightHeaderTime == null) {
        break missingId;
      }

      id = R.id.newLightAvatar;
      BatteryAvatarView newLightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newLightAvatar == null) {
        break missingId;
      }

      id = R.id.newTrackerAvatar;
      BatteryAvatarView newTrackerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newTrackerAvatar == null) {
        break missingId;
      }

      id = R.id.saveBatterySwitch;
      SmartLifeSelectorSwitchListItemView saveBatterySwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveBatterySwitch == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.trackerBatteryIcon;
      ImageView trackerBatteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerBatteryIcon == null) {
        break missingId;
      }

      id = R.id.trackerBatteryRideTime;
      SmartLifeTextView trackerBatteryRideTime = ViewBindings.findChildViewById(rootView, id);
      if (trackerBatteryRideTime == null) {
        break missingId;
      }

      id = R.id.trackerBatteryRideTimeLabel;
      SmartLifeTextView trackerBatteryRideTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerBatteryRideTimeLabel == null) {
        break missingId;
      }

      id = R.id.trackerBatteryStandByTime;
      SmartLifeTextView trackerBatteryStandByTime = ViewBindings.findChildViewById(rootView, id);
      if (trackerBatteryStandByTime == null) {
        break missingId;
      }

      id = R.id.trackerBatteryStandByTimeLabel;
      SmartLifeTextView trackerBatteryStandByTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerBatteryStandByTimeLabel == null) {
        break missingId;
      }

      id = R.id.trackerBatteryStatus;
      SmartLifeTextView trackerBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerBatteryStatus == null) {
        break missingId;
      }

      id = R.id.trackerHeader;
      SmartLifeTextView trackerHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackerHeader == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the layout's top element
      // is a ScrollView and throws ClassCastException otherwise.
      return new FragmentBikeBatteryBinding((ScrollView) rootView, lightBatteryStatus, lightHeader,
          lightHeaderStatus, lightHeaderTime, newLightAvatar, newTrackerAvatar, saveBatterySwitch,
          separator, trackerBatteryIcon, trackerBatteryRideTime, trackerBatteryRideTimeLabel,
          trackerBatteryStandByTime, trackerBatteryStandByTimeLabel, trackerBatteryStatus,
          trackerHeader);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message shows which layout element is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so callers that catch that type also catch a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
