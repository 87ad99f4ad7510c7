/*
 * Binds the header row layout, whose root is a single SmartLifeTextView, and exposes that same
 * view both as the root and as eventListItemRowHeaderText.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemEventListRowHeaderBinding implements ViewBinding {
  @NonNull
  private final SmartLifeTextView rootView;

  @NonNull
  public final SmartLifeTextView eventListItemRowHeaderText;

  private ItemEventListRowHeaderBinding(@NonNull SmartLifeTextView rootView,
      @NonNull SmartLifeTextView eventListItemRowHeaderText) {
    this.rootView = rootView;
    this.eventListItemRowHeaderText = eventListItemRowHeaderText;
  }

  @Override
  @NonNull
  public SmartLifeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used only for layout params. addView
    // attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_list_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListRowHeaderBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure this method reports,
    // through this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header text is the root itself cast, so any view that is not a SmartLifeTextView throws
    // ClassCastException here.
    SmartLifeTextView eventListItemRowHeaderText = (SmartLifeTextView) rootView;

    return new ItemEventListRowHeaderBinding((SmartLifeTextView) rootView,
        eventListItemRowHeaderText);
  }
}
