/*
 * Wraps the address info layout, a ConstraintLayout root holding a header and a text view, as a
 * typed binding. Both inflate overloads inflate without attaching, optionally add the result to
 * parent, and then call bind. bind looks up the two children and throws, naming the first missing
 * ID.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView addressHeader;

  @NonNull
  public final SmartLifeTextView addressText;

  private ViewAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView addressHeader, @NonNull SmartLifeTextView addressText) {
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is standalone inflation: with no parent, the root gets no layout params from a parent
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params.
    // Attaching is done explicitly below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressHeader;
      SmartLifeTextView addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.addressText;
      SmartLifeTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException.
      return new ViewAddressInfoBinding((ConstraintLayout) rootView, addressHeader, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
