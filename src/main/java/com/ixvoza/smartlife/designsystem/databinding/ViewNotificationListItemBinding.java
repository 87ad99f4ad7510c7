/*
 * Binds the view_notification_list_item layout to seven children: top and bottom line views, a
 * content frame, a point image, a push icon image, and title and subtitle text views. inflate
 * attaches the layout to the caller's parent and binds from that parent, and bind may also be
 * given an existing root. All seven are required. The first one not found ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewNotificationListItemBinding implements ViewBinding {
  /**
   * The view bind was called with. After inflate it is the caller's parent rather than a node
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView pushIcon;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  @NonNull
  public final View topLine;

  private ViewNotificationListItemBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull FrameLayout content, @NonNull ImageView point, @NonNull ImageView pushIcon,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.point = point;
    this.pushIcon = pushIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required since the layout is attached to it and then searched through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds a fresh copy of the layout as children of parent. The inflater's return value
    // is unused because bind works from parent.
    inflater.inflate(R.layout.view_notification_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, each storing its ID in id before searching, and the
    // first null breaks out with id still set. For example, if bottom_line, content and point are
    // found but push_icon is not, the message names push_icon, and subtitle, title and top_line
    // are never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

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

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ViewNotificationListItemBinding(rootView, bottomLine, content, point, pushIcon,
          subtitle, title, topLine);
    }
    // Runs only after a break. The numeric ID becomes a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
