/*
 * Wraps a layout whose root view is itself the service plan title, so getRoot and servicePlanTitle
 * return the same LocalizableTextView. Both inflate overloads inflate the layout and finish in
 * bind, which can also wrap a view inflated elsewhere.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.priceplan.R;

public final class ItemDeviceHeaderBinding implements ViewBinding {
  @NonNull
  private final LocalizableTextView rootView;

  @NonNull
  public final LocalizableTextView servicePlanTitle;

  private ItemDeviceHeaderBinding(@NonNull LocalizableTextView rootView,
      @NonNull LocalizableTextView servicePlanTitle) {
    this.rootView = rootView;
    this.servicePlanTitle = servicePlanTitle;
  }

  @Override
  @NonNull
  public LocalizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit test reports a null argument under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LocalizableTextView; any other class makes this cast throw
    // ClassCastException.
    LocalizableTextView servicePlanTitle = (LocalizableTextView) rootView;

    return new ItemDeviceHeaderBinding((LocalizableTextView) rootView, servicePlanTitle);
  }
}
