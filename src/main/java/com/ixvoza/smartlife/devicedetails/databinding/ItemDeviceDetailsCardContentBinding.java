/*
 * Binds a card content row, rooted at a ConstraintLayout, to its action image and its title and
 * subtitle text views. inflate always inflates without letting the inflater attach the view, adds
 * the root to the parent itself when asked, and then calls bind. bind looks up the three children
 * by id in the order action, subtitle, title. It returns a binding only when all three are found
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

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
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsCardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardContentAction;

  @NonNull
  public final SmartLifeTextView cardContentSubtitle;

  @NonNull
  public final SmartLifeTextView cardContentTitle;

  private ItemDeviceDetailsCardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardContentAction,
      @NonNull SmartLifeTextView cardContentSubtitle, @NonNull SmartLifeTextView cardContentTitle) {
    this.rootView = rootView;
    this.cardContentAction = cardContentAction;
    this.cardContentSubtitle = cardContentSubtitle;
    this.cardContentTitle = cardContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to that parent's type,
    // while attachToRoot false keeps the returned view the row's own root.
    View root = inflater.inflate(R.layout.item_device_details_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsCardContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Example: if both the subtitle and the title are missing, the break at the subtitle check
    // leaves id as the subtitle's id. The message then names cardContentSubtitle, and the title is
    // never looked up.
    missingId: {
      id = R.id.cardContentAction;
      AppCompatImageView cardContentAction = ViewBindings.findChildViewById(rootView, id);
      if (cardContentAction == null) {
        break missingId;
      }

      id = R.id.cardContentSubtitle;
      SmartLifeTextView cardContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardContentSubtitle == null) {
        break missingId;
      }

      id = R.id.cardContentTitle;
      SmartLifeTextView cardContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardContentTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even after all three lookups succeed.
      return new ItemDeviceDetailsCardContentBinding((ConstraintLayout) rootView,
          cardContentAction, cardContentSubtitle, cardContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
