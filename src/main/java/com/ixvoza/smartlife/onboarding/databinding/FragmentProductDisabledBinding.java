/*
 * Binds the product-disabled layout, whose root is a ScrollView, to typed fields. These cover its
 * guideline, barrier, two buttons, two text views, image and text container. inflate creates the
 * tree without attaching it and then calls bind. bind looks up the eight children in order and
 * returns a binding only if every one is found. The root appears twice in the binding: as the
 * private rootView behind getRoot and as the public rootLayout.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentProductDisabledBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guidelineVerticalLimit;

  @NonNull
  public final Barrier imageBottomBarrier;

  @NonNull
  public final SmartLifeButton primaryActionButton;

  @NonNull
  public final SmartLifeTextView productDisabledDescription;

  @NonNull
  public final SmartLifeTextView productDisabledTitle;

  @NonNull
  public final AppCompatImageView productImage;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final SmartLifeButton secondaryButton;

  @NonNull
  public final LinearLayoutCompat textLayout;

  private FragmentProductDisabledBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guidelineVerticalLimit, @NonNull Barrier imageBottomBarrier,
      @NonNull SmartLifeButton primaryActionButton,
      @NonNull SmartLifeTextView productDisabledDescription,
      @NonNull SmartLifeTextView productDisabledTitle, @NonNull AppCompatImageView productImage,
      @NonNull ScrollView rootLayout, @NonNull SmartLifeButton secondaryButton,
      @NonNull LinearLayoutCompat textLayout) {
    this.rootView = rootView;
    this.guidelineVerticalLimit = guidelineVerticalLimit;
    this.imageBottomBarrier = imageBottomBarrier;
    this.primaryActionButton = primaryActionButton;
    this.productDisabledDescription = productDisabledDescription;
    this.productDisabledTitle = productDisabledTitle;
    this.productImage = productImage;
    this.rootLayout = rootLayout;
    this.secondaryButton = secondaryButton;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_disabled, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDisabledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The ids use underscores, such as R.id.guideline_vertical_limit, while the fields use camel
    // case; the checks follow the order of the fields.
    missingId: {
      id = R.id.guideline_vertical_limit;
      Guideline guidelineVerticalLimit = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalLimit == null) {
        break missingId;
      }

      id = R.id.image_bottom_barrier;
      Barrier imageBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomBarrier == null) {
        break missingId;
      }

      id = R.id.primary_action_button;
      SmartLifeButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.product_disabled_description;
      SmartLifeTextView productDisabledDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDisabledDescription == null) {
        break missingId;
      }

      id = R.id.product_disabled_title;
      SmartLifeTextView productDisabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDisabledTitle == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, since findChildViewById searches only
      // descendants. Once the six earlier lookups succeed, a root that is not a ScrollView fails
      // here with ClassCastException.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.secondary_button;
      SmartLifeButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // By this point all eight lookups have returned views, so no field of the new binding is
      // null.
      return new FragmentProductDisabledBinding((ScrollView) rootView, guidelineVerticalLimit,
          imageBottomBarrier, primaryActionButton, productDisabledDescription, productDisabledTitle,
          productImage, rootLayout, secondaryButton, textLayout);
    }
    // Example: if every view up to product_image is found but secondary_button is absent, the root
    // cast succeeds and the next check breaks out. The message then names R.id.secondary_button by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
