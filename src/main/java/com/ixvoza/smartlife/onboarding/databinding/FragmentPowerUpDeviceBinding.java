/*
 * Binds the power-up-device layout to typed fields. Under a ConstraintLayout root it holds a
 * barrier, a next button, an image, a video view and two text views. inflate creates the view tree
 * and delegates to bind. bind resolves all six children in order and returns the binding, or
 * throws naming the first absent id, so later code reaches the views without further lookups.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentPowerUpDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than visible content, but still required: bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SmartLifeButton buttonNext;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final VideoView deviceVideo;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private FragmentPowerUpDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SmartLifeButton buttonNext,
      @NonNull ImageView deviceImage, @NonNull VideoView deviceVideo,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonNext = buttonNext;
    this.deviceImage = deviceImage;
    this.deviceVideo = deviceVideo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerUpDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerUpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added to it directly below.
    View root = inflater.inflate(R.layout.fragment_power_up_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerUpDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // There are six lookups in a fixed order, and a null result from any of them skips every later
    // lookup.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      SmartLifeButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceVideo;
      VideoView deviceVideo = ViewBindings.findChildViewById(rootView, id);
      if (deviceVideo == null) {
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

      // Reached only when all six lookups returned views. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentPowerUpDeviceBinding((ConstraintLayout) rootView, barrier, buttonNext,
          deviceImage, deviceVideo, subtitle, title);
    }
    // Example: with barrier and buttonNext present but deviceImage absent, the third check breaks
    // out, id is R.id.deviceImage, and the exception text carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
