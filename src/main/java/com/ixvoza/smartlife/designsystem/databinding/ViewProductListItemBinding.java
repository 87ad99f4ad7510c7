/*
 * Binds the view_product_list_item layout to an image view plus title and subtitle text views,
 * exposed as final public fields. Callers either inflate the layout into a parent, which then
 * becomes the binding root, or pass an existing root to bind. All three children are required, and
 * binding stops at the first absent one.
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

public final class ViewProductListItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind. When reached through inflate, that is the parent the layout was
   * attached to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private ViewProductListItemBinding(@NonNull View rootView, @NonNull ImageView image,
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
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the layout must be attached into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break carries the ID of the child that was not found.
    // For instance, with image present but subtitle missing, the error names subtitle and title is
    // not looked up.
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

      return new ViewProductListItemBinding(rootView, image, subtitle, title);
    }
    // Converts the integer ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
