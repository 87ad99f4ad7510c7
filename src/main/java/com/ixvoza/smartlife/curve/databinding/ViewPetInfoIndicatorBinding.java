/*
 * Binds a layout that is inflated directly into a parent the caller supplies. The root the binding
 * records is that parent, not a view of its own, and the image and title are found among the
 * parent's children. This is why the one inflate method takes no attachToParent flag and requires
 * the parent. bind reports the first missing child by its resource name.
 */
package com.ixvoza.smartlife.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.curve.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewPetInfoIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final SmartLifeTextView indicatorTitle;

  private ViewPetInfoIndicatorBinding(@NonNull View rootView, @NonNull ImageView indicatorImage,
      @NonNull SmartLifeTextView indicatorTitle) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
    this.indicatorTitle = indicatorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPetInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has nowhere to go without a parent, so a null parent fails here rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent. bind is then given the parent
    // itself, so getRoot returns the parent.
    inflater.inflate(R.layout.view_pet_info_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPetInfoIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing only indicatorImage is
      // reported.
      id = R.id.indicatorImage;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.indicatorTitle;
      SmartLifeTextView indicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can serve as root here, unlike the bindings that
      // require a specific root type.
      return new ViewPetInfoIndicatorBinding(rootView, indicatorImage, indicatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
