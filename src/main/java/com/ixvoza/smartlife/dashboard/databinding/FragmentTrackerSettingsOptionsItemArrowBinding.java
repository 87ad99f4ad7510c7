/*
 * Binds one option row layout, R.layout.fragment_tracker_settings_options_item_arrow, to a title,
 * an arrow image, a dot image and the row's ConstraintLayout. It is used on its own through
 * inflate, and also from the screen binding, which passes an already inflated row view to bind.
 * bind checks the three child IDs in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentTrackerSettingsOptionsItemArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView settingArrowItemTitle;

  /**
   * Points at the same ConstraintLayout object as rootView, so getRoot and this field are two
   * names for one view.
   */
  @NonNull
  public final ConstraintLayout settingsArrowOptionItemContainer;

  @NonNull
  public final ImageView settingsItemNextArrowLink;

  @NonNull
  public final ImageView settingsNewItemDot;

  private FragmentTrackerSettingsOptionsItemArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView settingArrowItemTitle,
      @NonNull ConstraintLayout settingsArrowOptionItemContainer,
      @NonNull ImageView settingsItemNextArrowLink, @NonNull ImageView settingsNewItemDot) {
    this.rootView = rootView;
    this.settingArrowItemTitle = settingArrowItemTitle;
    this.settingsArrowOptionItemContainer = settingsArrowOptionItemContainer;
    this.settingsItemNextArrowLink = settingsItemNextArrowLink;
    this.settingsNewItemDot = settingsNewItemDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemArrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemArrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the row take the parent's layout params;
    // attachToParent true then adds it once and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracker_settings_options_item_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemArrowBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.settingArrowItemTitle;
      SmartLifeTextView settingArrowItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingArrowItemTitle == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; the cast
      // fails with ClassCastException if the row root is another view type.
      ConstraintLayout settingsArrowOptionItemContainer = (ConstraintLayout) rootView;

      id = R.id.settingsItemNextArrowLink;
      ImageView settingsItemNextArrowLink = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemNextArrowLink == null) {
        break missingId;
      }

      // The dot image is required like the others: if the layout lacks it, bind throws even though
      // the title and arrow were found.
      id = R.id.settingsNewItemDot;
      ImageView settingsNewItemDot = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewItemDot == null) {
        break missingId;
      }

      return new FragmentTrackerSettingsOptionsItemArrowBinding((ConstraintLayout) rootView,
          settingArrowItemTitle, settingsArrowOptionItemContainer, settingsItemNextArrowLink,
          settingsNewItemDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
