/*
 * Binds item_addon, a LinearLayout root that holds an included header whose views are wrapped by a
 * nested ContainerServiceAddonHeaderBinding. bind finds the header view by ID, passes it to that
 * binding's own bind, and reuses the root as headerContainerActiveAddon.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.priceplan.R;

public final class ItemAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so callers reach the header's views through it rather than through fields of
   * this class.
   */
  @NonNull
  public final ContainerServiceAddonHeaderBinding containerServiceAddonHeader;

  @NonNull
  public final LinearLayout headerContainerActiveAddon;

  private ItemAddonBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerServiceAddonHeaderBinding containerServiceAddonHeader,
      @NonNull LinearLayout headerContainerActiveAddon) {
    this.rootView = rootView;
    this.containerServiceAddonHeader = containerServiceAddonHeader;
    this.headerContainerActiveAddon = headerContainerActiveAddon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the LinearLayout root as the view passed to bind;
    // attaching, if requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the header needs an ID lookup; a null result breaks out with id naming
      // containerServiceAddonHeader.
      id = R.id.containerServiceAddonHeader;
      View containerServiceAddonHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerServiceAddonHeader == null) {
        break missingId;
      }
      ContainerServiceAddonHeaderBinding binding_containerServiceAddonHeader = ContainerServiceAddonHeaderBinding.bind(containerServiceAddonHeader);

      // The same object as the root; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout headerContainerActiveAddon = (LinearLayout) rootView;

      return new ItemAddonBinding((LinearLayout) rootView, binding_containerServiceAddonHeader, headerContainerActiveAddon);
    }
    // Reached only when the header view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
