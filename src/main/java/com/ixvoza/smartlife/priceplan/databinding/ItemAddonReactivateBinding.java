/*
 * Binds a layout whose LinearLayout root holds one nested header section, which is exposed as its
 * own binding. inflate creates the views and hands the root to bind. bind looks up the header by
 * id, passes it to the nested binding's bind, and throws with the id's resource name if the header
 * is absent. headerContainerInactiveAddon is the root itself, so it and getRoot return the same
 * LinearLayout.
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

public final class ItemAddonReactivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainerServiceReactivateAddonHeaderBinding containerServiceReactivateAddonHeader;

  @NonNull
  public final LinearLayout headerContainerInactiveAddon;

  private ItemAddonReactivateBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerServiceReactivateAddonHeaderBinding containerServiceReactivateAddonHeader,
      @NonNull LinearLayout headerContainerInactiveAddon) {
    this.rootView = rootView;
    this.containerServiceReactivateAddonHeader = containerServiceReactivateAddonHeader;
    this.headerContainerInactiveAddon = headerContainerInactiveAddon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonReactivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonReactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the optional attach happens explicitly below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_addon_reactivate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonReactivateBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A break out of this block skips the return and falls to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.containerServiceReactivateAddonHeader;
      View containerServiceReactivateAddonHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerServiceReactivateAddonHeader == null) {
        break missingId;
      }
      // The found child is handed to the nested binding class, which does its own lookups on that
      // subtree and may throw for its own missing views.
      ContainerServiceReactivateAddonHeaderBinding binding_containerServiceReactivateAddonHeader = ContainerServiceReactivateAddonHeaderBinding.bind(containerServiceReactivateAddonHeader);

      // This is not a lookup: the root is cast to LinearLayout and stored a second time under this
      // name.
      LinearLayout headerContainerInactiveAddon = (LinearLayout) rootView;

      return new ItemAddonReactivateBinding((LinearLayout) rootView,
          binding_containerServiceReactivateAddonHeader, headerContainerInactiveAddon);
    }
    // Converts the numeric id into its resource name so the exception message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
