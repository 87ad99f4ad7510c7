/*
 * Wraps the device-catalog layout, a ConstraintLayout holding a RecyclerView list, an error
 * InfoView and a Loader. inflate builds the tree and hands it to bind, which looks up each child
 * by id in a fixed order and builds the holder only when all three are found. If any is absent,
 * bind throws with that view's resource name, so callers never receive a holder with a null field.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentDeviceCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceCatalogList;

  @NonNull
  public final InfoView errorView;

  @NonNull
  public final Loader loader;

  private FragmentDeviceCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceCatalogList, @NonNull InfoView errorView, @NonNull Loader loader) {
    this.rootView = rootView;
    this.deviceCatalogList = deviceCatalogList;
    this.errorView = errorView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when it is not attached, which keeps the
    // root's sizing the same in both cases.
    View root = inflater.inflate(R.layout.fragment_device_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceCatalogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below while id
    // still holds the id being searched. For example, if the list is found but errorView is
    // missing, id is R.id.errorView at the break, and that id is the one reported.
    missingId: {
      id = R.id.deviceCatalogList;
      RecyclerView deviceCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (deviceCatalogList == null) {
        break missingId;
      }

      id = R.id.errorView;
      InfoView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentDeviceCatalogBinding((ConstraintLayout) rootView, deviceCatalogList,
          errorView, loader);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
