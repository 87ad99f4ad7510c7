/*
 * Binds merge_item_device_catalog, whose views are inflated straight into a container the caller
 * supplies instead of under a root of their own. inflate adds the layout's children to root and
 * then calls bind on that same container. getRoot therefore returns the caller's view, and the
 * four lookups search under it. The binding needs an existing parent, so only the two-argument
 * inflate exists.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class MergeItemDeviceCatalogBinding implements ViewBinding {
  /**
   * Typed as View with no cast, so bind accepts any view; it is the container passed in, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView deviceCatalogViewIcon;

  @NonNull
  public final SmartLifeTextView deviceCatalogViewName;

  @NonNull
  public final SmartLifeTextView deviceCatalogViewSubtitle;

  private MergeItemDeviceCatalogBinding(@NonNull View rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView deviceCatalogViewIcon,
      @NonNull SmartLifeTextView deviceCatalogViewName,
      @NonNull SmartLifeTextView deviceCatalogViewSubtitle) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.deviceCatalogViewIcon = deviceCatalogViewIcon;
    this.deviceCatalogViewName = deviceCatalogViewName;
    this.deviceCatalogViewSubtitle = deviceCatalogViewSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeItemDeviceCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with the
    // message parent before any inflation.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to root.
    inflater.inflate(R.layout.merge_item_device_catalog, root);
    return bind(root);
  }

  @NonNull
  public static MergeItemDeviceCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If rootView has no children with these ids, the first check fails and the message names
    // appCompatImageView2.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.deviceCatalogViewIcon;
      AppCompatImageView deviceCatalogViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceCatalogViewIcon == null) {
        break missingId;
      }

      id = R.id.deviceCatalogViewName;
      SmartLifeTextView deviceCatalogViewName = ViewBindings.findChildViewById(rootView, id);
      if (deviceCatalogViewName == null) {
        break missingId;
      }

      id = R.id.deviceCatalogViewSubtitle;
      SmartLifeTextView deviceCatalogViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceCatalogViewSubtitle == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View.
      return new MergeItemDeviceCatalogBinding(rootView, appCompatImageView2, deviceCatalogViewIcon,
          deviceCatalogViewName, deviceCatalogViewSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
