/*
 * Holds typed references to the views of the item_device_catalog_header layout: a
 * LinearLayoutCompat root with a main title and a subtitle text view. Both inflate methods inflate
 * the layout and pass the result to bind. bind looks up each child by id and builds the instance,
 * so every public field is set once and is non-null after construction.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class ItemDeviceCatalogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartLifeTextView headerMainTitle;

  @NonNull
  public final SmartLifeTextView headerSubtitle;

  private ItemDeviceCatalogHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartLifeTextView headerMainTitle, @NonNull SmartLifeTextView headerSubtitle) {
    this.rootView = rootView;
    this.headerMainTitle = headerMainTitle;
    this.headerSubtitle = headerSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // attaching it; attaching is done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_device_catalog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCatalogHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in declaration order, so when both views are absent the error names
    // headerMainTitle, not headerSubtitle.
    missingId: {
      id = R.id.headerMainTitle;
      SmartLifeTextView headerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerMainTitle == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      SmartLifeTextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even when both
      // children were found.
      return new ItemDeviceCatalogHeaderBinding((LinearLayoutCompat) rootView, headerMainTitle,
          headerSubtitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
