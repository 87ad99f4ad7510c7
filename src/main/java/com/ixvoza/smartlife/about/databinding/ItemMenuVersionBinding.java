/*
 * Binds the menu version item layout, whose root is itself the single text view, so bind does no
 * child lookup. The same view is stored both as the root and as menuItemAppVersion. inflate
 * inflates without attaching, adds the view to the parent only when asked, and then calls bind.
 */
package com.ixvoza.smartlife.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.about.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemMenuVersionBinding implements ViewBinding {
  @NonNull
  private final SmartLifeTextView rootView;

  @NonNull
  public final SmartLifeTextView menuItemAppVersion;

  private ItemMenuVersionBinding(@NonNull SmartLifeTextView rootView,
      @NonNull SmartLifeTextView menuItemAppVersion) {
    this.rootView = rootView;
    this.menuItemAppVersion = menuItemAppVersion;
  }

  @Override
  @NonNull
  public SmartLifeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the text view itself rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.item_menu_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuVersionBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check makes a null root fail at once instead
    // of producing a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SmartLifeTextView throws ClassCastException here.
    SmartLifeTextView menuItemAppVersion = (SmartLifeTextView) rootView;

    return new ItemMenuVersionBinding((SmartLifeTextView) rootView, menuItemAppVersion);
  }
}
