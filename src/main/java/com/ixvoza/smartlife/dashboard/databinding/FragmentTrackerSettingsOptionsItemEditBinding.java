/*
 * Binds R.layout.fragment_tracker_settings_options_item_edit, a ConstraintLayout row holding a
 * title text and an edit link text. Besides inflate, the screen binding calls bind on already
 * inflated rows for its name, photo and use-case entries. bind finds both IDs or throws a
 * NullPointerException naming the first missing one.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentTrackerSettingsOptionsItemEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView settingEditItemTitle;

  @NonNull
  public final SmartLifeTextView settingItemEditLink;

  /**
   * Only bind constructs instances, so both text fields are always set.
   */
  private FragmentTrackerSettingsOptionsItemEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView settingEditItemTitle,
      @NonNull SmartLifeTextView settingItemEditLink) {
    this.rootView = rootView;
    this.settingEditItemTitle = settingEditItemTitle;
    this.settingItemEditLink = settingItemEditLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation so the row is added to parent at most once, below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracker_settings_options_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSettingsOptionsItemEditBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // A break here carries the failing ID out; for example, a row with a title but no edit link
    // leaves id at R.id.settingItemEditLink.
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

      return new FragmentTrackerSettingsOptionsItemEditBinding((ConstraintLayout) rootView,
          settingEditItemTitle, settingItemEditLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, with no separator added beyond
    // the prefix's trailing space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
