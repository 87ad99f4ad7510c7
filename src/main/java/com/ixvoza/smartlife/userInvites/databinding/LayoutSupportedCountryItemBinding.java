/*
 * Binds one row of the supported-countries list: inflate reads the row layout, optionally adds it
 * to a parent, and passes the root to bind, which finds the area code text, the country name text
 * and the flag image by id. The binding is built only when all three are present, so its fields
 * never hold null.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class LayoutSupportedCountryItemBinding implements ViewBinding {
  /**
   * bind casts the row's root view to ConstraintLayout, so the row layout must use that type at
   * its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView areaCode;

  @NonNull
  public final SmartLifeTextView countryName;

  @NonNull
  public final ImageView flag;

  private LayoutSupportedCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView areaCode, @NonNull SmartLifeTextView countryName,
      @NonNull ImageView flag) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.countryName = countryName;
    this.flag = flag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportedCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportedCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the row the parent's layout params
    // without adding it; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_supported_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportedCountryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.areaCode;
      SmartLifeTextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.countryName;
      SmartLifeTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      return new LayoutSupportedCountryItemBinding((ConstraintLayout) rootView, areaCode,
          countryName, flag);
    }
    // Example: a row with areaCode and countryName but no flag leaves id at R.id.flag, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
