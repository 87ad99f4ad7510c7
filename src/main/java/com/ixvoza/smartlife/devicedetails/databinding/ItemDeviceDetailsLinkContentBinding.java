/*
 * Binds a single link row: an icon and a LocalizableTextView inside a LinearLayout root. The
 * inflate overloads build R.layout.item_device_details_link_content and pass the root to bind.
 * bind finds linkIcon and then linkText; if either is absent it throws a NullPointerException
 * naming the first missing id, otherwise both fields are set.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsLinkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final LocalizableTextView linkText;

  private ItemDeviceDetailsLinkContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView linkIcon, @NonNull LocalizableTextView linkText) {
    this.rootView = rootView;
    this.linkIcon = linkIcon;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsLinkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsLinkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself, which bind needs; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.item_device_details_link_content, parent, false);
    // Adding by hand needs a non-null parent; a null parent with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsLinkContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // linkIcon is checked before linkText, so when both are absent the error names linkIcon.
      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkText;
      LocalizableTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ItemDeviceDetailsLinkContentBinding((LinearLayout) rootView, linkIcon, linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
