/*
 * Binds item_addon_body, whose views are added directly into a parent the caller supplies, and
 * that parent becomes the binding's root. There is no detached inflate overload: inflate requires
 * a parent, attaches the layout into it and binds against that parent. bind then finds seven child
 * views by ID in order, among them an ExpandableLayout, a WebView and a show-more row, and throws
 * naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.priceplan.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemAddonBodyBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalizableTextView addonProductDescription;

  @NonNull
  public final ExpandableLayout pricePlanItemElExpandableDetails;

  @NonNull
  public final ImageView pricePlanItemIvShowMoreLess;

  @NonNull
  public final SmartLifeButton productActionButton;

  @NonNull
  public final LinearLayout productItemClShowMoreLess;

  @NonNull
  public final WebView productItemTvServiceInfo;

  @NonNull
  public final TextView productItemTvShowMoreLess;

  private ItemAddonBodyBinding(@NonNull View rootView,
      @NonNull LocalizableTextView addonProductDescription,
      @NonNull ExpandableLayout pricePlanItemElExpandableDetails,
      @NonNull ImageView pricePlanItemIvShowMoreLess,
      @NonNull SmartLifeButton productActionButton,
      @NonNull LinearLayout productItemClShowMoreLess, @NonNull WebView productItemTvServiceInfo,
      @NonNull TextView productItemTvShowMoreLess) {
    this.rootView = rootView;
    this.addonProductDescription = addonProductDescription;
    this.pricePlanItemElExpandableDetails = pricePlanItemElExpandableDetails;
    this.pricePlanItemIvShowMoreLess = pricePlanItemIvShowMoreLess;
    this.productActionButton = productActionButton;
    this.productItemClShowMoreLess = productItemClShowMoreLess;
    this.productItemTvServiceInfo = productItemTvServiceInfo;
    this.productItemTvShowMoreLess = productItemTvShowMoreLess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is attached into it and parent is then used as the
   * binding's root.
   */
  @NonNull
  public static ItemAddonBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails with a named NullPointerException before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not needed because bind
    // receives parent directly.
    inflater.inflate(R.layout.item_addon_body, parent);
    // Because bind searches parent, the views found are whichever children of parent carry these
    // IDs, including any that were added earlier.
    return bind(parent);
  }

  @NonNull
  public static ItemAddonBodyBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and the first null breaks out with id set to that view's
    // ID. For example, if product_item_tv_service_info is absent, the first five lookups succeed,
    // id becomes its ID, and product_item_tv_show_more_less is never looked up.
    missingId: {
      id = R.id.addonProductDescription;
      LocalizableTextView addonProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (addonProductDescription == null) {
        break missingId;
      }

      id = R.id.price_plan_item_el_expandable_details;
      ExpandableLayout pricePlanItemElExpandableDetails = ViewBindings.findChildViewById(rootView, id);
      if (pricePlanItemElExpandableDetails == null) {
        break missingId;
      }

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

      id = R.id.product_item_cl_show_more_less;
      LinearLayout productItemClShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (productItemClShowMoreLess == null) {
        break missingId;
      }

      id = R.id.product_item_tv_service_info;
      WebView productItemTvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (productItemTvServiceInfo == null) {
        break missingId;
      }

      id = R.id.product_item_tv_show_more_less;
      TextView productItemTvShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (productItemTvShowMoreLess == null) {
        break missingId;
      }

      // No cast is applied, so a View of any type passed in is accepted as the root.
      return new ItemAddonBodyBinding(rootView, addonProductDescription,
          pricePlanItemElExpandableDetails, pricePlanItemIvShowMoreLess, productActionButton,
          productItemClShowMoreLess, productItemTvServiceInfo, productItemTvShowMoreLess);
    }
    // Converts the failing ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
