/*
 * Binds the views of the item_incompatible_addon_price_plan layout to typed final fields, so
 * callers reach each child without their own lookups. Both inflate overloads build the layout and
 * pass its root to bind, which looks up all eighteen child ids in a fixed order and creates the
 * binding only when every one is found. If any id is absent, bind throws with the resource name of
 * the first missing one. getRoot returns the outer LinearLayout that the caller places on screen.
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

/**
 * Instances come only from bind through the private constructor, so every field of a returned
 * binding refers to a view that was found under the same root.
 */
public final class ItemIncompatibleAddonPricePlanBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addonIncompatibleAddon;

  @NonNull
  public final SmartLifeTextView addonPricePlanDetails;

  /**
   * Layout class from the net.cachapa expandablelayout library, found under the id
   * addonPricePlanExpandableDetails.
   */
  @NonNull
  public final ExpandableLayout addonPricePlanExpandableDetails;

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
   * A platform WebView found in this item; the binding only holds the reference and does not
   * configure it.
   */
  @NonNull
  public final WebView addonPricePlanWebView;

  @NonNull
  public final SmartLifeTextView incompatibleAddonUpdateVersion;

  @NonNull
  public final SmartLifeTextView incompatibleAddonWarningText;

  /**
   * Stores the references without checking them, because bind has already rejected every null
   * lookup before it calls this constructor.
   */
  private ItemIncompatibleAddonPricePlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addonIncompatibleAddon,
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
      @NonNull SmartLifeTextView addonPricePlanSubtitle,
      @NonNull SmartLifeTextView addonPricePlanTitle, @NonNull WebView addonPricePlanWebView,
      @NonNull SmartLifeTextView incompatibleAddonUpdateVersion,
      @NonNull SmartLifeTextView incompatibleAddonWarningText) {
    this.rootView = rootView;
    this.addonIncompatibleAddon = addonIncompatibleAddon;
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
    this.incompatibleAddonUpdateVersion = incompatibleAddonUpdateVersion;
    this.incompatibleAddonWarningText = incompatibleAddonWarningText;
  }

  /**
   * Returns the same root object on every call; it is the view that was passed to bind, not a
   * copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ItemIncompatibleAddonPricePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncompatibleAddonPricePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout root itself
    // rather than the parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_incompatible_addon_price_plan, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing child still throws even though the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains all eighteen ids as descendants. A
   * root of another class fails the cast in the return statement with a ClassCastException.
   */
  @NonNull
  public static ItemIncompatibleAddonPricePlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // Every break leaves this labeled block and skips the return, falling through to the throw
    // below with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that the throw reports the exact lookup that failed. For
      // example, if only addonPricePlanHeader is absent, the first three lookups succeed and id
      // equals R.id.addonPricePlanHeader when the break runs.
      id = R.id.addonIncompatibleAddon;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id.
      LinearLayout addonIncompatibleAddon = ViewBindings.findChildViewById(rootView, id);
      if (addonIncompatibleAddon == null) {
        break missingId;
      }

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

      id = R.id.incompatibleAddonUpdateVersion;
      SmartLifeTextView incompatibleAddonUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (incompatibleAddonUpdateVersion == null) {
        break missingId;
      }

      id = R.id.incompatibleAddonWarningText;
      SmartLifeTextView incompatibleAddonWarningText = ViewBindings.findChildViewById(rootView, id);
      if (incompatibleAddonWarningText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the cast is where a root that is
      // not a LinearLayout fails.
      return new ItemIncompatibleAddonPricePlanBinding((LinearLayout) rootView,
          addonIncompatibleAddon, addonPricePlanDetails, addonPricePlanExpandableDetails,
          addonPricePlanHeader, addonPricePlanPeriodicity, addonPricePlanPicture,
          addonPricePlanPrice, addonPricePlanPriceContainer, addonPricePlanSelectionIndicator,
          addonPricePlanShowMore, addonPricePlanShowMoreIcon, addonPricePlanShowMoreLabel,
          addonPricePlanSubscribe, addonPricePlanSubtitle, addonPricePlanTitle,
          addonPricePlanWebView, incompatibleAddonUpdateVersion, incompatibleAddonWarningText);
    }
    // getResourceName yields the package:type/entry form of the id, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
