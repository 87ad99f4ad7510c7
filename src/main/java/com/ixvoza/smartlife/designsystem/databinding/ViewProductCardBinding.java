/*
 * Binds the view_product_card layout to an image and to title and subtitle text views, held as
 * final fields. inflate attaches the layout into a caller's parent and binds from that parent.
 * bind alone works on any root already holding the three children, and fails on the first one it
 * cannot find.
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

public final class ViewProductCardBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which getRoot then returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private ViewProductCardBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and the return value is ignored, since bind searches from
    // parent.
    inflater.inflate(R.layout.view_product_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, subtitle, title. A missing one leaves its ID in id and skips the rest, so
    // a card lacking both subtitle and title reports only subtitle.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      return new ViewProductCardBinding(rootView, image, subtitle, title);
    }
    // Only a break reaches here, and the resource name identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
