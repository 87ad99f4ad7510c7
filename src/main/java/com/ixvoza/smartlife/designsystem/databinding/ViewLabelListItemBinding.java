/*
 * Binds the view_label_list_item layout to a label, a title, a subtitle and a notification counter
 * badge, exposed as final public fields. inflate attaches the layout to the caller's parent and
 * binds from that parent. bind can also be called directly on a root that already holds these
 * children. Every field is required, so a partly bound item is never returned.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.notification.SmartLifeNotificationCounter;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewLabelListItemBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, which after inflate is the parent supplied by the
   * caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeTextView label;

  @NonNull
  public final SmartLifeNotificationCounter notificationBadge;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private ViewLabelListItemBinding(@NonNull View rootView, @NonNull SmartLifeTextView label,
      @NonNull SmartLifeNotificationCounter notificationBadge, @NonNull SmartLifeTextView subtitle,
      @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.label = label;
    this.notificationBadge = notificationBadge;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added as children of parent, and bind then searches parent. The new views are
    // reached through parent rather than through the inflater's return value.
    inflater.inflate(R.layout.view_label_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order label, notification_badge, subtitle, title. The first null jumps
    // past the return with id set to that child's ID, and later children are not searched; a root
    // missing only title fails after three successful lookups.
    missingId: {
      id = R.id.label;
      SmartLifeTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.notification_badge;
      SmartLifeNotificationCounter notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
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

      return new ViewLabelListItemBinding(rootView, label, notificationBadge, subtitle, title);
    }
    // Reached only through a break. The numeric ID is converted to its resource name so the
    // exception shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
