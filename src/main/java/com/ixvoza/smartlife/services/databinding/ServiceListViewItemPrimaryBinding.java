/*
 * Wraps the layout of a primary service entry, whose root is itself a PrimaryLocalizableButton, so
 * the binding's root and its serviceButton field are the same object. The inflate methods inflate
 * the layout unattached, add it to the parent if asked, and then pass it to bind. bind only checks
 * the view for null and casts it.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.services.R;

public final class ServiceListViewItemPrimaryBinding implements ViewBinding {
  @NonNull
  private final PrimaryLocalizableButton rootView;

  @NonNull
  public final PrimaryLocalizableButton serviceButton;

  private ServiceListViewItemPrimaryBinding(@NonNull PrimaryLocalizableButton rootView,
      @NonNull PrimaryLocalizableButton serviceButton) {
    this.rootView = rootView;
    this.serviceButton = serviceButton;
  }

  @Override
  @NonNull
  public PrimaryLocalizableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListViewItemPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListViewItemPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the button itself rather than the parent, which bind
    // requires before the optional addView.
    View root = inflater.inflate(R.layout.service_list_view_item_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListViewItemPrimaryBinding bind(@NonNull View rootView) {
    // There are no child lookups here; the only failures are a null view or a root that is not a
    // PrimaryLocalizableButton, which fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as rootView, so both fields point at this one button.
    PrimaryLocalizableButton serviceButton = (PrimaryLocalizableButton) rootView;

    return new ServiceListViewItemPrimaryBinding((PrimaryLocalizableButton) rootView, serviceButton
    );
  }
}
