/*
 * Binds one paired-device row, exposing its delete ImageView and title text view under a
 * ConstraintLayout root. inflate expands layout_paired_device and passes the root to bind. bind
 * checks delete and then title, throwing and naming whichever is missing first, so a returned
 * binding always has both views.
 */
package com.ixvoza.smartlife.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.bluetooth.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class LayoutPairedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final SmartLifeTextView title;

  private LayoutPairedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPairedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_paired_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPairedDeviceBinding bind(@NonNull View rootView) {
    // Holds the last id tried: if delete is found but title is not, the break leaves id at
    // R.id.title and the message names title.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutPairedDeviceBinding((ConstraintLayout) rootView, delete, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
