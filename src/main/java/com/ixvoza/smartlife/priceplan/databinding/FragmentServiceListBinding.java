/*
 * Binds fragment_service_list, whose root is itself the RecyclerView, so no child lookup is needed
 * and bind can fail only on a null root or a root of the wrong type.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.priceplan.R;

public final class FragmentServiceListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView serviceAddons;

  private FragmentServiceListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView serviceAddons) {
    this.rootView = rootView;
    this.serviceAddons = serviceAddons;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root RecyclerView, and not parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    // Checked explicitly because the method has no missing-ID path; a null root is reported by its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // serviceAddons and rootView refer to the same RecyclerView object, so getRoot and this field
    // can be used interchangeably.
    RecyclerView serviceAddons = (RecyclerView) rootView;

    return new FragmentServiceListBinding((RecyclerView) rootView, serviceAddons);
  }
}
