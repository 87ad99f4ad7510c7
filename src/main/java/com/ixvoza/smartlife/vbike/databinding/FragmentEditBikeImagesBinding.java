/*
 * Binds the edit bike images layout to typed references for a photo grid, an add-photo button, a
 * loader and an info view, under a ConstraintLayout root. Both inflate overloads lead into bind.
 * bind checks the four ids in declaration order and either builds the binding or throws, naming
 * the first absent id. The binding holds only references and keeps no state beyond the views of
 * the tree it was built from.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.AvatarGridRecyclerView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.vbike.R;

public final class FragmentEditBikeImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarGridRecyclerView bikePhotosRecyclerView;

  @NonNull
  public final SmartLifeButton buttonAddPhoto;

  @NonNull
  public final Loader loadingView;

  @NonNull
  public final InfoView photoInfoView;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentEditBikeImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarGridRecyclerView bikePhotosRecyclerView,
      @NonNull SmartLifeButton buttonAddPhoto, @NonNull Loader loadingView,
      @NonNull InfoView photoInfoView) {
    this.rootView = rootView;
    this.bikePhotosRecyclerView = bikePhotosRecyclerView;
    this.buttonAddPhoto = buttonAddPhoto;
    this.loadingView = loadingView;
    this.photoInfoView = photoInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBikeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBikeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToRoot is false so that the
    // returned view is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_edit_bike_images, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBikeImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With loadingView and photoInfoView both
      // absent, the exception names loadingView.
      id = R.id.bikePhotosRecyclerView;
      AvatarGridRecyclerView bikePhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bikePhotosRecyclerView == null) {
        break missingId;
      }

      id = R.id.buttonAddPhoto;
      SmartLifeButton buttonAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.loadingView;
      Loader loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.photoInfoView;
      InfoView photoInfoView = ViewBindings.findChildViewById(rootView, id);
      if (photoInfoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentEditBikeImagesBinding((ConstraintLayout) rootView, bikePhotosRecyclerView,
          buttonAddPhoto, loadingView, photoInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
