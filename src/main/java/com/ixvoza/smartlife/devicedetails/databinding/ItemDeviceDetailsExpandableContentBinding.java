/*
 * Binds the expandable content row, a LinearLayout holding a bullet-point text and a content text,
 * to typed fields. inflate builds R.layout.item_device_details_expandable_content and passes its
 * root to bind. bind looks up bullet_point and then textContent and throws if either is absent, so
 * both fields are always set on a returned binding.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsExpandableContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeTextView bulletPoint;

  @NonNull
  public final SmartLifeTextView textContent;

  private ItemDeviceDetailsExpandableContentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView bulletPoint, @NonNull SmartLifeTextView textContent) {
    this.rootView = rootView;
    this.bulletPoint = bulletPoint;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsExpandableContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsExpandableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's own root comes back; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_device_details_expandable_content, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsExpandableContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bullet_point is checked first, so a root lacking both views reports bullet_point.
      id = R.id.bullet_point;
      SmartLifeTextView bulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = R.id.textContent;
      SmartLifeTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemDeviceDetailsExpandableContentBinding((LinearLayout) rootView, bulletPoint,
          textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
