/*
 * Binds the header-with-icon row layout, a ConstraintLayout root holding an icon ImageView and a
 * title SmartLifeTextView, and exposes both as final fields. The inflate overloads build the view
 * hierarchy and hand it to bind. bind does the child lookups and is also the entry point for views
 * inflated elsewhere.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemEventListRowHeaderWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventListItemRowHeaderWithIconIcon;

  @NonNull
  public final SmartLifeTextView eventListItemRowHeaderWithIconTitleText;

  private ItemEventListRowHeaderWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventListItemRowHeaderWithIconIcon,
      @NonNull SmartLifeTextView eventListItemRowHeaderWithIconTitleText) {
    this.rootView = rootView;
    this.eventListItemRowHeaderWithIconIcon = eventListItemRowHeaderWithIconIcon;
    this.eventListItemRowHeaderWithIconTitleText = eventListItemRowHeaderWithIconTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListRowHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes get no layout params, and the returned
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListRowHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_list_row_header_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListRowHeaderWithIconBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title. id holds whichever lookup ran last, so only the first
    // missing view appears in the error.
    missingId: {
      id = R.id.eventListItemRowHeaderWithIconIcon;
      ImageView eventListItemRowHeaderWithIconIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowHeaderWithIconIcon == null) {
        break missingId;
      }

      id = R.id.eventListItemRowHeaderWithIconTitleText;
      SmartLifeTextView eventListItemRowHeaderWithIconTitleText = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowHeaderWithIconTitleText == null) {
        break missingId;
      }

      return new ItemEventListRowHeaderWithIconBinding((ConstraintLayout) rootView,
          eventListItemRowHeaderWithIconIcon, eventListItemRowHeaderWithIconTitleText);
    }
    // Runs only after a break. For a missing title, the message is the fixed prefix followed by a
    // resource name ending in id/eventListItemRowHeaderWithIconTitleText, thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
