/*
 * Binds the expandable carousel title layout: a ConstraintLayout root holding a circular device
 * image, a device title and an expand icon. inflate creates the root unattached, optionally adds
 * it to parent, and binds it. bind finds the three children in order and throws, naming the first
 * missing ID.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewExpandCarouselTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ectvDeviceImage;

  @NonNull
  public final SmartLifeTextView ectvDeviceTitle;

  @NonNull
  public final ImageView ectvExpandImage;

  private ViewExpandCarouselTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ectvDeviceImage, @NonNull SmartLifeTextView ectvDeviceTitle,
      @NonNull ImageView ectvExpandImage) {
    this.rootView = rootView;
    this.ectvDeviceImage = ectvDeviceImage;
    this.ectvDeviceTitle = ectvDeviceTitle;
    this.ectvExpandImage = ectvExpandImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandCarouselTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandCarouselTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent, if given, only shapes the root's
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_expand_carousel_title, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandCarouselTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup. If only ectvExpandImage is missing, the first two
    // lookups succeed and the exception names the resource for R.id.ectvExpandImage.
    missingId: {
      id = R.id.ectvDeviceImage;
      CircleImageView ectvDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ectvDeviceImage == null) {
        break missingId;
      }

      id = R.id.ectvDeviceTitle;
      SmartLifeTextView ectvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ectvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.ectvExpandImage;
      ImageView ectvExpandImage = ViewBindings.findChildViewById(rootView, id);
      if (ectvExpandImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a missing
      // child is reported before a wrong root type.
      return new ViewExpandCarouselTitleBinding((ConstraintLayout) rootView, ectvDeviceImage,
          ectvDeviceTitle, ectvExpandImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
