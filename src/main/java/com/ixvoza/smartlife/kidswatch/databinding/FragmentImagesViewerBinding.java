/*
 * Binds the paged image viewer layout: a ViewPager2 for moving between images, a media download
 * button and a message bar. bind finds the three children by id under the root inflated from
 * R.layout.fragment_images_viewer. If any lookup returns null, it throws, naming the first missing
 * id.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentImagesViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeMediaButton downloadImageButton;

  /**
   * ViewPager2 shows nothing until the caller gives it an adapter; it then shows one page per
   * adapter item.
   */
  @NonNull
  public final ViewPager2 imagesViewPager;

  @NonNull
  public final MessageBarView messageBarView;

  private FragmentImagesViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeMediaButton downloadImageButton, @NonNull ViewPager2 imagesViewPager,
      @NonNull MessageBarView messageBarView) {
    this.rootView = rootView;
    this.downloadImageButton = downloadImageButton;
    this.imagesViewPager = imagesViewPager;
    this.messageBarView = messageBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; the
    // explicit addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_images_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesViewerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.downloadImageButton;
      SmartLifeMediaButton downloadImageButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageButton == null) {
        break missingId;
      }

      id = R.id.imagesViewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new FragmentImagesViewerBinding((ConstraintLayout) rootView, downloadImageButton,
          imagesViewPager, messageBarView);
    }
    // If downloadImageButton and imagesViewPager are found but messageBarView is not, id is
    // R.id.messageBarView and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
