/*
 * Wraps one inflated header layout and holds typed references to its image, its root row and three
 * text views, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * and bind can also be called directly on a view already inflated from the same layout. bind looks
 * up each required child in a fixed order, then either builds the object or throws naming the
 * first child it could not find. The references are final and set once, so an instance stays tied
 * to the single view tree it was built from.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.priceplan.R;

public final class ContainerServiceAddonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addonImage;

  /**
   * Not looked up by id: bind passes the cast root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout addonPlanItemClHeader;

  @NonNull
  public final TextView productCommercialName;

  @NonNull
  public final TextView productSubscriptionEnd;

  @NonNull
  public final TextView productSubscriptionStart;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ContainerServiceAddonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addonImage, @NonNull LinearLayout addonPlanItemClHeader,
      @NonNull TextView productCommercialName, @NonNull TextView productSubscriptionEnd,
      @NonNull TextView productSubscriptionStart) {
    this.rootView = rootView;
    this.addonImage = addonImage;
    this.addonPlanItemClHeader = addonPlanItemClHeader;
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
  public static ContainerServiceAddonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ContainerServiceAddonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // while the attach step below keeps the return value the binding rather than the parent.
    View root = inflater.inflate(R.layout.container_service_addon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerServiceAddonHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.addonImage;
      ImageView addonImage = ViewBindings.findChildViewById(rootView, id);
      if (addonImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after addonImage was
      // found, and never reaches the missing-id path.
      LinearLayout addonPlanItemClHeader = (LinearLayout) rootView;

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

      return new ContainerServiceAddonHeaderBinding((LinearLayout) rootView, addonImage,
          addonPlanItemClHeader, productCommercialName, productSubscriptionEnd,
          productSubscriptionStart);
    }
    // getResourceName turns the int id into its full resource name for the message; with several
    // children absent, only the earliest in lookup order is reported, e.g. addonImage before
    // productCommercialName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
