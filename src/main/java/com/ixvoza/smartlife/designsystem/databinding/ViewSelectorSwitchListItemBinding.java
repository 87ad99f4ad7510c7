/*
 * Binds the switch list item layout's link, subtitle, switcher and title views to typed fields.
 * inflate places the layout's views directly into the given parent and binds that parent, so
 * getRoot returns the caller's container rather than a fresh view. bind checks the four views in
 * field order, link first, and stops at the first one it cannot find, reporting that id's resource
 * name in a NullPointerException.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewSelectorSwitchListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeTextView link;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final SmartLifeTextView title;

  private ViewSelectorSwitchListItemBinding(@NonNull View rootView,
      @NonNull SmartLifeTextView link, @NonNull SmartLifeTextView subtitle,
      @NonNull SwitchCompat switcher, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.link = link;
    this.subtitle = subtitle;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorSwitchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is "parent", before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is dropped
    // because bind works on parent directly.
    inflater.inflate(R.layout.view_selector_switch_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectorSwitchListItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup either falls through to the next or breaks out of this labelled block, so
    // reaching the return means all four views exist.
    missingId: {
      id = R.id.link;
      SmartLifeTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSelectorSwitchListItemBinding(rootView, link, subtitle, switcher, title);
    }
    // Example: if link and subtitle are found but switcher is absent, id was last set to
    // R.id.switcher, the message names that resource, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
