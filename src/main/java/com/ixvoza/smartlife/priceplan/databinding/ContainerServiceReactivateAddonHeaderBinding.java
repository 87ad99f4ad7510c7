/*
 * Binds a header layout whose root LinearLayout holds an add-on image, a product name and a
 * reactivate text, exposing each as a typed field. Both inflate overloads inflate the layout and
 * pass its root to bind, which can also be used on an existing view from this layout. bind finds
 * the children one at a time in a fixed order and builds the object only when all three are
 * present; otherwise it throws, naming the first one missing.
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

public final class ContainerServiceReactivateAddonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addonImage;

  /**
   * Holds the cast root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout addonPlanItemClHeader;

  @NonNull
  public final TextView productCommercialName;

  @NonNull
  public final TextView productReactivateText;

  /**
   * Private; bind constructs it only after every child lookup has succeeded.
   */
  private ContainerServiceReactivateAddonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addonImage, @NonNull LinearLayout addonPlanItemClHeader,
      @NonNull TextView productCommercialName, @NonNull TextView productReactivateText) {
    this.rootView = rootView;
    this.addonImage = addonImage;
    this.addonPlanItemClHeader = addonPlanItemClHeader;
    this.productCommercialName = productCommercialName;
    this.productReactivateText = productReactivateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerServiceReactivateAddonHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView would throw
   * a NullPointerException.
   */
  @NonNull
  public static ContainerServiceReactivateAddonHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so any parent only supplies layout parameters; the explicit
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.container_service_reactivate_addon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerServiceReactivateAddonHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.addonImage;
      ImageView addonImage = ViewBindings.findChildViewById(rootView, id);
      if (addonImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; it runs after
      // addonImage is found, so a missing image is reported first.
      LinearLayout addonPlanItemClHeader = (LinearLayout) rootView;

      id = R.id.productCommercialName;
      TextView productCommercialName = ViewBindings.findChildViewById(rootView, id);
      if (productCommercialName == null) {
        break missingId;
      }

      id = R.id.productReactivateText;
      TextView productReactivateText = ViewBindings.findChildViewById(rootView, id);
      if (productReactivateText == null) {
        break missingId;
      }

      return new ContainerServiceReactivateAddonHeaderBinding((LinearLayout) rootView, addonImage,
          addonPlanItemClHeader, productCommercialName, productReactivateText);
    }
    // The id left from the last assignment is turned into its resource name, so a missing
    // productReactivateText is named in the message rather than shown as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
