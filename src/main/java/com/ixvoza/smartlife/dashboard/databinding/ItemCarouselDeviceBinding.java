/*
 * Binds the item_carousel_device layout to one object. The layout is a frame layout holding a
 * circle image and a battery group with an icon and a percentage text. inflate builds the tree and
 * hands the root to bind, which finds the four children in order and constructs the binding only
 * when every one exists. The first missing id ends bind with a NullPointerException naming it.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemCarouselDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView batteryIcon;

  /**
   * batteryIcon, batteryLayout and batteryPercentage are each found by id starting from the root.
   * bind therefore checks only that each exists somewhere under the root, not that the icon and
   * text sit inside this layout.
   */
  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final SmartLifeTextView batteryPercentage;

  @NonNull
  public final CircleImageView itemCircle;

  private ItemCarouselDeviceBinding(@NonNull FrameLayout rootView, @NonNull ImageView batteryIcon,
      @NonNull LinearLayout batteryLayout, @NonNull SmartLifeTextView batteryPercentage,
      @NonNull CircleImageView itemCircle) {
    this.rootView = rootView;
    this.batteryIcon = batteryIcon;
    this.batteryLayout = batteryLayout;
    this.batteryPercentage = batteryPercentage;
    this.itemCircle = itemCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters, and bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.item_carousel_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups go batteryIcon, batteryLayout, batteryPercentage, then itemCircle. A layout lacking
    // only itemCircle gets through three successful finds before failing on the fourth.
    missingId: {
      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batteryLayout;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.batteryPercentage;
      SmartLifeTextView batteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentage == null) {
        break missingId;
      }

      id = R.id.itemCircle;
      CircleImageView itemCircle = ViewBindings.findChildViewById(rootView, id);
      if (itemCircle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other top view type makes this cast throw
      // ClassCastException.
      return new ItemCarouselDeviceBinding((FrameLayout) rootView, batteryIcon, batteryLayout,
          batteryPercentage, itemCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
