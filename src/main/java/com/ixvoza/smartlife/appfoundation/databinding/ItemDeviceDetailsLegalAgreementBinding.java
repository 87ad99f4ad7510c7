/*
 * Wraps the item_device_details_legal_agreement layout, whose root is one
 * SmartLifePushListItemView exposed both as the root and as legalItem. inflate builds the view
 * detached, optionally adds it to the parent, and passes it to bind. bind checks for null and then
 * casts the view instead of looking up children by ID.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView;

public final class ItemDeviceDetailsLegalAgreementBinding implements ViewBinding {
  @NonNull
  private final SmartLifePushListItemView rootView;

  @NonNull
  public final SmartLifePushListItemView legalItem;

  private ItemDeviceDetailsLegalAgreementBinding(@NonNull SmartLifePushListItemView rootView,
      @NonNull SmartLifePushListItemView legalItem) {
    this.rootView = rootView;
    this.legalItem = legalItem;
  }

  @Override
  @NonNull
  public SmartLifePushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsLegalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsLegalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new item view itself rather than the parent.
    // Attaching happens separately below, which still needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_device_details_legal_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsLegalAgreementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same cast object. A root that is not a SmartLifePushListItemView fails
    // here with ClassCastException.
    SmartLifePushListItemView legalItem = (SmartLifePushListItemView) rootView;

    return new ItemDeviceDetailsLegalAgreementBinding((SmartLifePushListItemView) rootView,
        legalItem);
  }
}
