/*
 * Wraps the item_menu_submenu layout: a ConstraintLayout root holding an arrow image, an icon
 * image and a localizable title. inflate creates the tree detached, adds it to the parent only
 * when asked, and passes it to bind. bind resolves the three children by ID in a fixed order and
 * builds the binding only if every one is found. Otherwise it reports the first missing ID.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;

public final class ItemMenuSubmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menuItemArrow;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final LocalizableTextView menuItemTitle;

  private ItemMenuSubmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuItemArrow, @NonNull ImageView menuItemIcon,
      @NonNull LocalizableTextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemArrow = menuItemArrow;
    this.menuItemIcon = menuItemIcon;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSubmenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id holding the
    // view that was not found. For example, if the arrow and icon exist but the title does not, id
    // is still R.id.menuItemTitle when control leaves the block.
    missingId: {
      id = R.id.menuItemArrow;
      AppCompatImageView menuItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuItemArrow == null) {
        break missingId;
      }

      id = R.id.menuItemIcon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menuItemTitle;
      LocalizableTextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a root of
      // another type throws ClassCastException here rather than a missing-view error.
      return new ItemMenuSubmenuBinding((ConstraintLayout) rootView, menuItemArrow, menuItemIcon,
          menuItemTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
