/*
 * Binds the three views of the single-image viewer layout: a download button, a fullscreen image
 * view and a toolbar. inflate builds the tree from R.layout.fragment_image_viewer, and bind
 * resolves the children by id. bind returns a binding only when all three exist; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton downloadImageButton;

  @NonNull
  public final AppCompatImageView fullscreenImageView;

  @NonNull
  public final CenteredToolbar multimediaToolbar;

  private FragmentImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton downloadImageButton,
      @NonNull AppCompatImageView fullscreenImageView,
      @NonNull CenteredToolbar multimediaToolbar) {
    this.rootView = rootView;
    this.downloadImageButton = downloadImageButton;
    this.fullscreenImageView = fullscreenImageView;
    this.multimediaToolbar = multimediaToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens solely through the explicit
    // addView, so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookup order decides which view is reported when several are missing:
      // downloadImageButton first, then fullscreenImageView, then multimediaToolbar.
      id = R.id.downloadImageButton;
      SmartLifeButton downloadImageButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageButton == null) {
        break missingId;
      }

      id = R.id.fullscreenImageView;
      AppCompatImageView fullscreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImageView == null) {
        break missingId;
      }

      id = R.id.multimediaToolbar;
      CenteredToolbar multimediaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (multimediaToolbar == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new FragmentImageViewerBinding((ConstraintLayout) rootView, downloadImageButton,
          fullscreenImageView, multimediaToolbar);
    }
    // If only multimediaToolbar is absent, the first two checks pass, id ends as
    // R.id.multimediaToolbar, and the exception message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
