/*
 * Binds a LinearLayout-rooted list item that holds an image, a nested product header, a
 * show-more/less image, label and container, an action button and a WebView description. inflate
 * builds the view tree and passes the root to bind. bind resolves each required child by id in a
 * fixed order and returns a binding only when every one is found. headerContainer is the root
 * itself, not a looked-up child. A missing child ends in a NullPointerException naming the first
 * absent id.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.priceplan.R;

public final class ItemDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blurView;

  /**
   * Nested binding for the included header, built by passing the view found under
   * containerServiceProductHeader to that class's bind.
   */
  @NonNull
  public final ContainerServiceProductHeaderBinding containerServiceProductHeader;

  /**
   * Holds the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView pricePlanItemIvShowMoreLess;

  @NonNull
  public final SmartLifeButton productActionButton;

  @NonNull
  public final WebView productDescription;

  @NonNull
  public final LinearLayout productItemClShowMoreLess;

  @NonNull
  public final TextView productItemTvShowMoreLess;

  private ItemDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView blurView,
      @NonNull ContainerServiceProductHeaderBinding containerServiceProductHeader,
      @NonNull LinearLayout headerContainer, @NonNull ImageView pricePlanItemIvShowMoreLess,
      @NonNull SmartLifeButton productActionButton, @NonNull WebView productDescription,
      @NonNull LinearLayout productItemClShowMoreLess, @NonNull TextView productItemTvShowMoreLess) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.containerServiceProductHeader = containerServiceProductHeader;
    this.headerContainer = headerContainer;
    this.pricePlanItemIvShowMoreLess = pricePlanItemIvShowMoreLess;
    this.productActionButton = productActionButton;
    this.productDescription = productDescription;
    this.productItemClShowMoreLess = productItemClShowMoreLess;
    this.productItemTvShowMoreLess = productItemTvShowMoreLess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach below is explicit and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run one after another and the first miss stops the chain, so with both blurView
      // and productDescription absent the message names only blurView.
      id = R.id.blurView;
      // findChildViewById is generic and its result takes the declared type, so a view of another
      // class under this id throws ClassCastException here rather than returning null.
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.containerServiceProductHeader;
      View containerServiceProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerServiceProductHeader == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from the nested bind surfaces before
      // any later missing id is reported.
      ContainerServiceProductHeaderBinding binding_containerServiceProductHeader = ContainerServiceProductHeaderBinding.bind(containerServiceProductHeader);

      // The cast root sits between lookups but can never break out of the block; it only fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout headerContainer = (LinearLayout) rootView;

      id = R.id.price_plan_item_iv_show_more_less;
      ImageView pricePlanItemIvShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (pricePlanItemIvShowMoreLess == null) {
        break missingId;
      }

      id = R.id.productActionButton;
      SmartLifeButton productActionButton = ViewBindings.findChildViewById(rootView, id);
      if (productActionButton == null) {
        break missingId;
      }

      id = R.id.productDescription;
      WebView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_item_cl_show_more_less;
      LinearLayout productItemClShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (productItemClShowMoreLess == null) {
        break missingId;
      }

      id = R.id.product_item_tv_show_more_less;
      TextView productItemTvShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (productItemTvShowMoreLess == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all values passed in are non-null, as the
      // @NonNull fields expect.
      return new ItemDeviceItemBinding((LinearLayout) rootView, blurView,
          binding_containerServiceProductHeader, headerContainer, pricePlanItemIvShowMoreLess,
          productActionButton, productDescription, productItemClShowMoreLess, productItemTvShowMoreLess);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
