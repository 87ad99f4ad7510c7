/*
 * Binds the fragment_edit_photo layout, giving typed access to a crop image view, a next button
 * and an included loading indicator under a ConstraintLayout root. inflate creates the layout
 * unattached, attaches it only when asked, and then calls bind. bind finds each view in field
 * order and either builds the holder or throws an exception naming the first id it could not find.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.databinding.CommonProgressBarBinding;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.cropview.CropImageView;

public final class FragmentEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView avatarCropImageView;

  @NonNull
  public final SmartLifeButton buttonNext;

  /**
   * Binding of the included loading layout, built from that include's root view; the views inside
   * it are reached through this object.
   */
  @NonNull
  public final CommonProgressBarBinding loadingView;

  private FragmentEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView avatarCropImageView, @NonNull SmartLifeButton buttonNext,
      @NonNull CommonProgressBarBinding loadingView) {
    this.rootView = rootView;
    this.avatarCropImageView = avatarCropImageView;
    this.buttonNext = buttonNext;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding to it happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If avatarCropImageView is present but the button is missing, id is R.id.button_next at the
    // break, and that name appears in the exception.
    missingId: {
      id = R.id.avatarCropImageView;
      CropImageView avatarCropImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCropImageView == null) {
        break missingId;
      }

      // The resource id is button_next while the field is buttonNext, so errors report the
      // underscore name.
      id = R.id.button_next;
      SmartLifeButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so a missing loadingView is reported under
      // R.id.loadingView.
      CommonProgressBarBinding binding_loadingView = CommonProgressBarBinding.bind(loadingView);

      // The cast comes last, so a root that is not a ConstraintLayout fails only after all three
      // lookups succeed.
      return new FragmentEditPhotoBinding((ConstraintLayout) rootView, avatarCropImageView,
          buttonNext, binding_loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
