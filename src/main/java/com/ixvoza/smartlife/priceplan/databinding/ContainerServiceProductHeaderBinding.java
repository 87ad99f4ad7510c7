/*
 * Holds typed references to a header whose root LinearLayout carries a product name and
 * subscription start and end texts. Callers get an instance from either inflate overload, which
 * inflate and then call bind, or from bind on a view inflated from the same layout. bind checks
 * the three text views in a fixed order and either returns the filled binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.priceplan.R;

public final class ContainerServiceProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout pricePlanItemClHeader;

  @NonNull
  public final TextView productCommercialName;

  @NonNull
  public final TextView productSubscriptionEnd;

  @NonNull
  public final TextView productSubscriptionStart;

  /**
   * Reachable only through bind, which hands over views it has already checked for null.
   */
  private ContainerServiceProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pricePlanItemClHeader, @NonNull TextView productCommercialName,
      @NonNull TextView productSubscriptionEnd, @NonNull TextView productSubscriptionStart) {
    this.rootView = rootView;
    this.pricePlanItemClHeader = pricePlanItemClHeader;
    this.productCommercialName = productCommercialName;
    this.productSubscriptionEnd = productSubscriptionEnd;
    this.productSubscriptionStart = productSubscriptionStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerServiceProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ContainerServiceProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so a parent only lends layout parameters; attaching, if asked
    // for, is done by the addView call below.
    View root = inflater.inflate(R.layout.container_service_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerServiceProductHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException rather than with the missing-view message.
      LinearLayout pricePlanItemClHeader = (LinearLayout) rootView;

      id = R.id.productCommercialName;
      TextView productCommercialName = ViewBindings.findChildViewById(rootView, id);
      if (productCommercialName == null) {
        break missingId;
      }

      id = R.id.productSubscriptionEnd;
      TextView productSubscriptionEnd = ViewBindings.findChildViewById(rootView, id);
      if (productSubscriptionEnd == null) {
        break missingId;
      }

      id = R.id.productSubscriptionStart;
      TextView productSubscriptionStart = ViewBindings.findChildViewById(rootView, id);
      if (productSubscriptionStart == null) {
        break missingId;
      }

      return new ContainerServiceProductHeaderBinding((LinearLayout) rootView,
          pricePlanItemClHeader, productCommercialName, productSubscriptionEnd,
          productSubscriptionStart);
    }
    // Only the first absent view in lookup order is named; if both end and start texts are
    // missing, the message names productSubscriptionEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
