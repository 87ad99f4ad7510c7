/*
 * Binds R.layout.fragment_tracker_settings_options_item to a title text, an edit link text and an
 * arrow image under a ConstraintLayout root. Both inflate overloads end in bind. bind looks the
 * three IDs up in order and, at the first miss, throws a NullPointerException naming that resource
 * instead of returning a partly filled binding.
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

public final class FragmentTrackerSettingsOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView settingEditItemTitle;

  @NonNull
  public final SmartLifeTextView settingItemEditLink;

  @NonNull
  public final ImageView settingsItemNextArrowLink;

  /**
   * Reached only through bind, after all three lookups succeed.
   */
  private FragmentTrackerSettingsOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView settingEditItemTitle,
      @NonNull SmartLifeTextView settingItemEditLink,
      @NonNull ImageView settingsItemNextArrowLink) {
    this.rootView = rootView;
    this.settingEditItemTitle = settingEditItemTitle;
    this.settingItemEditLink = settingItemEditLink;
    this.settingsItemNextArrowLink = settingsItemNextArrowLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is attached below, once, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracker_settings_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each step records id before the search, so if settingItemEditLink is missing the break
    // leaves id at R.id.settingItemEditLink and the later arrow lookup is skipped.
    missingId: {
      id = R.id.settingEditItemTitle;
      SmartLifeTextView settingEditItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingEditItemTitle == null) {
        break missingId;
      }

      id = R.id.settingItemEditLink;
      SmartLifeTextView settingItemEditLink = ViewBindings.findChildViewById(rootView, id);
      if (settingItemEditLink == null) {
        break missingId;
      }

      id = R.id.settingsItemNextArrowLink;
      ImageView settingsItemNextArrowLink = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemNextArrowLink == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that isn't a ConstraintLayout throws
      // ClassCastException.
      return new FragmentTrackerSettingsOptionsItemBinding((ConstraintLayout) rootView,
          settingEditItemTitle, settingItemEditLink, settingsItemNextArrowLink);
    }
    // getResourceName converts the saved int into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
