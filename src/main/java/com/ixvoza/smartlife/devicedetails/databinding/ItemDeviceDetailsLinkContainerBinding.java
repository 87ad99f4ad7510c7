/*
 * Wraps the link container layout, a FrameLayout root holding one LinearLayout named
 * linkContainer. inflate builds R.layout.item_device_details_link_container and hands the root to
 * bind. bind returns a binding only when linkContainer is found beneath the root, and otherwise
 * throws with that view's resource name.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsLinkContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linkContainer;

  private ItemDeviceDetailsLinkContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linkContainer) {
    this.rootView = rootView;
    this.linkContainer = linkContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsLinkContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the result has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsLinkContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned; a caller that sets attachToParent
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_device_details_link_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsLinkContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linkContainer;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemDeviceDetailsLinkContainerBinding((FrameLayout) rootView, linkContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
