/*
 * Binds the three views of the button_primary_localizable layout (an icon, a circular progress bar
 * and a label) to typed fields. inflate adds the layout's views straight into the given parent and
 * then binds against that parent, so the parent becomes the binding's root. bind looks each view
 * up by ID and fails with the resource name of the first one it cannot find.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;

public final class ButtonPrimaryLocalizableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgVwIcon;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final TextView txtVwBtnLabel;

  private ButtonPrimaryLocalizableBinding(@NonNull View rootView, @NonNull ImageView imgVwIcon,
      @NonNull ProgressBar progressBarCircular, @NonNull TextView txtVwBtnLabel) {
    this.rootView = rootView;
    this.imgVwIcon = imgVwIcon;
    this.progressBarCircular = progressBarCircular;
    this.txtVwBtnLabel = txtVwBtnLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPrimaryLocalizableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand because the layout is inflated into it and it is then used as
    // the root, so there is nothing to bind without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the content to parent at once; its return value is not used
    // because the binding root is parent itself.
    inflater.inflate(R.layout.button_primary_localizable, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonPrimaryLocalizableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break out of this block leaves id naming
    // the first missing view for the message below.
    missingId: {
      id = R.id.imgVwIcon;
      ImageView imgVwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVwIcon == null) {
        break missingId;
      }

      id = R.id.progressBarCircular;
      ProgressBar progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.txtVwBtnLabel;
      TextView txtVwBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVwBtnLabel == null) {
        break missingId;
      }

      return new ButtonPrimaryLocalizableBinding(rootView, imgVwIcon, progressBarCircular,
          txtVwBtnLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
