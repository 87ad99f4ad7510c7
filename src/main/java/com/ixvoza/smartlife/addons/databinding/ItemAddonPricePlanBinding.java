/*
 * Gives typed access to a price plan list item with fifteen required child views. These are a
 * header frame, picture and selection indicator, title, subtitle, price and periodicity texts
 * inside a price container, a subscribe label, a show-more row with icon and label, and an
 * ExpandableLayout holding details text and a WebView. Both inflate overloads load the layout and
 * pass the root to bind. bind looks up every child by id in a fixed order and either builds one
 * immutable holder or throws naming the first id that is absent.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemAddonPricePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeTextView addonPricePlanDetails;

  /**
   * Comes from the net.cachapa expandablelayout library; it is stored as found, and expanding or
   * collapsing it is left to callers.
   */
  @NonNull
  public final ExpandableLayout addonPricePlanExpandableDetails;

  /**
   * Container views such as the header frame, price container and show-more row are bound as well,
   * so callers can act on a whole group at once.
   */
  @NonNull
  public final FrameLayout addonPricePlanHeader;

  @NonNull
  public final SmartLifeTextView addonPricePlanPeriodicity;

  @NonNull
  public final ImageView addonPricePlanPicture;

  @NonNull
  public final SmartLifeTextView addonPricePlanPrice;

  @NonNull
  public final LinearLayout addonPricePlanPriceContainer;

  /**
   * Bound here like the picture, as a required ImageView; this class sets no selected or
   * unselected state on it.
   */
  @NonNull
  public final ImageView addonPricePlanSelectionIndicator;

  @NonNull
  public final LinearLayout addonPricePlanShowMore;

  @NonNull
  public final ImageView addonPricePlanShowMoreIcon;

  @NonNull
  public final SmartLifeTextView addonPricePlanShowMoreLabel;

  @NonNull
  public final SmartLifeTextView addonPricePlanSubscribe;

  @NonNull
  public final SmartLifeTextView addonPricePlanSubtitle;

  @NonNull
  public final SmartLifeTextView addonPricePlanTitle;

  /**
   * A plain platform WebView, unlike the CustomWebView used by the terms dialog binding.
   */
  @NonNull
  public final WebView addonPricePlanWebView;

  private ItemAddonPricePlanBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView addonPricePlanDetails,
      @NonNull ExpandableLayout addonPricePlanExpandableDetails,
      @NonNull FrameLayout addonPricePlanHeader,
      @NonNull SmartLifeTextView addonPricePlanPeriodicity,
      @NonNull ImageView addonPricePlanPicture, @NonNull SmartLifeTextView addonPricePlanPrice,
      @NonNull LinearLayout addonPricePlanPriceContainer,
      @NonNull ImageView addonPricePlanSelectionIndicator,
      @NonNull LinearLayout addonPricePlanShowMore, @NonNull ImageView addonPricePlanShowMoreIcon,
      @NonNull SmartLifeTextView addonPricePlanShowMoreLabel,
      @NonNull SmartLifeTextView addonPricePlanSubscribe,
      @NonNull SmartLifeTextView addonPricePlanSubtitle, @NonNull SmartLifeTextView addonPricePlanTitle,
      @NonNull WebView addonPricePlanWebView) {
    this.rootView = rootView;
    this.addonPricePlanDetails = addonPricePlanDetails;
    this.addonPricePlanExpandableDetails = addonPricePlanExpandableDetails;
    this.addonPricePlanHeader = addonPricePlanHeader;
    this.addonPricePlanPeriodicity = addonPricePlanPeriodicity;
    this.addonPricePlanPicture = addonPricePlanPicture;
    this.addonPricePlanPrice = addonPricePlanPrice;
    this.addonPricePlanPriceContainer = addonPricePlanPriceContainer;
    this.addonPricePlanSelectionIndicator = addonPricePlanSelectionIndicator;
    this.addonPricePlanShowMore = addonPricePlanShowMore;
    this.addonPricePlanShowMoreIcon = addonPricePlanShowMoreIcon;
    this.addonPricePlanShowMoreLabel = addonPricePlanShowMoreLabel;
    this.addonPricePlanSubscribe = addonPricePlanSubscribe;
    this.addonPricePlanSubtitle = addonPricePlanSubtitle;
    this.addonPricePlanTitle = addonPricePlanTitle;
    this.addonPricePlanWebView = addonPricePlanWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonPricePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonPricePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned binding always wraps the item's own
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_addon_price_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonPricePlanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // Each of the fifteen lookups stores its id before searching, so a break leaves id pointing at
    // the failing child. Checks run in field order, so if both addonPricePlanTitle and
    // addonPricePlanWebView are missing, the message names addonPricePlanTitle.
    missingId: {
      id = R.id.addonPricePlanDetails;
      SmartLifeTextView addonPricePlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanDetails == null) {
        break missingId;
      }

      id = R.id.addonPricePlanExpandableDetails;
      ExpandableLayout addonPricePlanExpandableDetails = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanExpandableDetails == null) {
        break missingId;
      }

      id = R.id.addonPricePlanHeader;
      FrameLayout addonPricePlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanHeader == null) {
        break missingId;
      }

      id = R.id.addonPricePlanPeriodicity;
      SmartLifeTextView addonPricePlanPeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanPeriodicity == null) {
        break missingId;
      }

      id = R.id.addonPricePlanPicture;
      ImageView addonPricePlanPicture = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanPicture == null) {
        break missingId;
      }

      id = R.id.addonPricePlanPrice;
      SmartLifeTextView addonPricePlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanPrice == null) {
        break missingId;
      }

      id = R.id.addonPricePlanPriceContainer;
      LinearLayout addonPricePlanPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanPriceContainer == null) {
        break missingId;
      }

      id = R.id.addonPricePlanSelectionIndicator;
      ImageView addonPricePlanSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.addonPricePlanShowMore;
      LinearLayout addonPricePlanShowMore = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanShowMore == null) {
        break missingId;
      }

      id = R.id.addonPricePlanShowMoreIcon;
      ImageView addonPricePlanShowMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanShowMoreIcon == null) {
        break missingId;
      }

      id = R.id.addonPricePlanShowMoreLabel;
      SmartLifeTextView addonPricePlanShowMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanShowMoreLabel == null) {
        break missingId;
      }

      id = R.id.addonPricePlanSubscribe;
      SmartLifeTextView addonPricePlanSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanSubscribe == null) {
        break missingId;
      }

      id = R.id.addonPricePlanSubtitle;
      SmartLifeTextView addonPricePlanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanSubtitle == null) {
        break missingId;
      }

      id = R.id.addonPricePlanTitle;
      SmartLifeTextView addonPricePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanTitle == null) {
        break missingId;
      }

      id = R.id.addonPricePlanWebView;
      WebView addonPricePlanWebView = ViewBindings.findChildViewById(rootView, id);
      if (addonPricePlanWebView == null) {
        break missingId;
      }

      // Seven arguments are SmartLifeTextViews and three are ImageViews. A mix-up within either
      // group still compiles, so the argument order must match the constructor's parameter list
      // exactly. The cast requires a LinearLayout root.
      return new ItemAddonPricePlanBinding((LinearLayout) rootView, addonPricePlanDetails,
          addonPricePlanExpandableDetails, addonPricePlanHeader, addonPricePlanPeriodicity,
          addonPricePlanPicture, addonPricePlanPrice, addonPricePlanPriceContainer,
          addonPricePlanSelectionIndicator, addonPricePlanShowMore, addonPricePlanShowMoreIcon,
          addonPricePlanShowMoreLabel, addonPricePlanSubscribe, addonPricePlanSubtitle,
          addonPricePlanTitle, addonPricePlanWebView);
    }
    // Reached only through a break, and id then holds the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
