/*
 * Holds typed references to the views of the item_contact layout: a ConstraintLayout root with a
 * SmartLifeTextView and an AppCompatImageView child. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It then either builds the binding or throws
 * NullPointerException naming the first child it cannot find. The constructor is private and only
 * bind calls it, so each instance holds views that were all found.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView name;

  @NonNull
  public final AppCompatImageView phoneNumberPopupIndicator;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull SmartLifeTextView name,
      @NonNull AppCompatImageView phoneNumberPopupIndicator) {
    this.rootView = rootView;
    this.name = name;
    this.phoneNumberPopupIndicator = phoneNumberPopupIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching happens
    // separately, so the result is the inflated view and not the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw. For
    // example, if name is found but the indicator is not, id is left at
    // R.id.phone_number_popup_indicator and the message names that resource.
    missingId: {
      id = R.id.name;
      SmartLifeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number_popup_indicator;
      AppCompatImageView phoneNumberPopupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPopupIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemContactBinding((ConstraintLayout) rootView, name, phoneNumberPopupIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
