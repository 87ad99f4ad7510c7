/*
 * Binds the eleven child views of the simple dialog layout to public fields: an animation view, an
 * image view, a video view, two containers, four buttons and two text views. inflate attaches the
 * layout's views to a given parent and binds that parent as root. bind looks up each view in
 * alphabetical field order and constructs the binding only if every lookup succeeds. The first
 * missing view aborts the walk, and its resource name goes into a NullPointerException.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewSimpleDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout assetContainer;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final SmartLifeButton dangerCta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartLifeButton primaryCta;

  @NonNull
  public final SmartLifeButton primaryOptionalCta;

  @NonNull
  public final SmartLifeButton secondaryCta;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has returned one.
   */
  private ViewSimpleDialogBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout assetContainer,
      @NonNull ConstraintLayout buttonContainer, @NonNull SmartLifeButton dangerCta,
      @NonNull ImageView imageView, @NonNull SmartLifeButton primaryCta,
      @NonNull SmartLifeButton primaryOptionalCta, @NonNull SmartLifeButton secondaryCta,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.assetContainer = assetContainer;
    this.buttonContainer = buttonContainer;
    this.dangerCta = dangerCta;
    this.imageView = imageView;
    this.primaryCta = primaryCta;
    this.primaryOptionalCta = primaryOptionalCta;
    this.secondaryCta = secondaryCta;
    this.subtitle = subtitle;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though the parameter is annotated, so a null parent throws with the message
    // "parent" instead of reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the layout's children to it; parent, not a new view, is then
    // treated as the root.
    inflater.inflate(R.layout.view_simple_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSimpleDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The eleven lookups run in sequence, and any failure skips the rest, so a layout missing
    // several of these views reports only the first in this order.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.asset_container;
      FrameLayout assetContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetContainer == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.danger_cta;
      SmartLifeButton dangerCta = ViewBindings.findChildViewById(rootView, id);
      if (dangerCta == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primary_cta;
      SmartLifeButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.primary_optional_cta;
      SmartLifeButton primaryOptionalCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryOptionalCta == null) {
        break missingId;
      }

      id = R.id.secondary_cta;
      SmartLifeButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so every field annotated as non-null
      // really holds a view.
      return new ViewSimpleDialogBinding(rootView, animationView, assetContainer, buttonContainer,
          dangerCta, imageView, primaryCta, primaryOptionalCta, secondaryCta, subtitle, title,
          videoView);
    }
    // Example: a layout lacking primary_optional_cta passes the first six checks, breaks with id
    // set to R.id.primary_optional_cta, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
