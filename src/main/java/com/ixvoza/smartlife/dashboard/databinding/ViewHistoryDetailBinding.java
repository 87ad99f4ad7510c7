/*
 * Binds the view_history_detail layout, whose CoordinatorLayout root holds two included
 * sub-layouts. bind does not expose the included views directly. It finds each include's root by
 * id and wraps it in its own binding, ViewAddressInfoBinding or ViewPetWalkDetailInfoBinding, so
 * callers reach the nested children through those objects. A missing include root stops
 * construction with an exception naming its id.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;

public final class ViewHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewAddressInfoBinding addressView;

  @NonNull
  public final ViewPetWalkDetailInfoBinding walkView;

  private ViewHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewAddressInfoBinding addressView,
      @NonNull ViewPetWalkDetailInfoBinding walkView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.walkView = walkView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.addressView;
      View addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }
      // Any exception thrown by ViewAddressInfoBinding.bind propagates from here, before walkView
      // is looked up.
      ViewAddressInfoBinding binding_addressView = ViewAddressInfoBinding.bind(addressView);

      id = R.id.walkView;
      View walkView = ViewBindings.findChildViewById(rootView, id);
      if (walkView == null) {
        break missingId;
      }
      // ViewPetWalkDetailInfoBinding.bind in turn requires editImage, the distance/duration
      // include and walkTitle inside this view, so its missing-view errors surface from this call.
      ViewPetWalkDetailInfoBinding binding_walkView = ViewPetWalkDetailInfoBinding.bind(walkView);

      // The cast assumes a CoordinatorLayout root; any other root type throws ClassCastException.
      return new ViewHistoryDetailBinding((CoordinatorLayout) rootView, binding_addressView,
          binding_walkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
