/*
 * Binds the view_push_list_item layout to a push icon image and to title and subtitle text views,
 * held in final fields. inflate attaches the layout to the caller's parent and binds from that
 * parent. bind accepts any root that already contains these children. A missing child ends binding
 * with a NullPointerException naming it.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewPushListItemBinding implements ViewBinding {
  /**
   * The root given to bind; when reached through inflate, it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pushIcon;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private ViewPushListItemBinding(@NonNull View rootView, @NonNull ImageView pushIcon,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.pushIcon = pushIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views under parent, and repeating the call on the same parent adds another
    // copy. bind then searches from parent, so the inflater's return value is not kept.
    inflater.inflate(R.layout.view_push_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPushListItemBinding bind(@NonNull View rootView) {
    int id;
    // Search order is push_icon, subtitle, title. When push_icon is absent, the block exits at
    // once with id set to push_icon, and the two text views are not searched.
    missingId: {
      id = R.id.push_icon;
      ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewPushListItemBinding(rootView, pushIcon, subtitle, title);
    }
    // Reached only through a break out of the block above, with id holding the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
