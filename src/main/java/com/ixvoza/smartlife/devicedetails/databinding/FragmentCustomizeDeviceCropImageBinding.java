/*
 * Wraps the image-cropping layout, rooted in a FrameLayout, in a holder for its close and save
 * controls, overlay, crop view and an extra image view. Either inflate overload inflates the
 * layout and forwards the root to bind. bind looks up all five views by id in a fixed order and
 * throws a NullPointerException naming the first missing one, so a returned holder always has
 * every field set.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.utils.cropping.CropLayout;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentCustomizeDeviceCropImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deviceCustomizeCropClose;

  @NonNull
  public final LinearLayout deviceCustomizeCropOverlay;

  @NonNull
  public final LocalizableTextView deviceCustomizeCropSave;

  @NonNull
  public final CropLayout deviceCustomizeCropView;

  @NonNull
  public final ImageView testResult;

  private FragmentCustomizeDeviceCropImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deviceCustomizeCropClose,
      @NonNull LinearLayout deviceCustomizeCropOverlay,
      @NonNull LocalizableTextView deviceCustomizeCropSave, @NonNull CropLayout deviceCustomizeCropView,
      @NonNull ImageView testResult) {
    this.rootView = rootView;
    this.deviceCustomizeCropClose = deviceCustomizeCropClose;
    this.deviceCustomizeCropOverlay = deviceCustomizeCropOverlay;
    this.deviceCustomizeCropSave = deviceCustomizeCropSave;
    this.deviceCustomizeCropView = deviceCustomizeCropView;
    this.testResult = testResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeDeviceCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeDeviceCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately by addView. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_customize_device_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeDeviceCropImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the view that was
    // not found. The throw after the block reports that id.
    missingId: {
      // Checked first, so if this view and any later one are both missing, only this one appears
      // in the error.
      id = R.id.device_customize_crop_close;
      ImageView deviceCustomizeCropClose = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeCropClose == null) {
        break missingId;
      }

      id = R.id.device_customize_crop_overlay;
      LinearLayout deviceCustomizeCropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeCropOverlay == null) {
        break missingId;
      }

      id = R.id.device_customize_crop_save;
      LocalizableTextView deviceCustomizeCropSave = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeCropSave == null) {
        break missingId;
      }

      id = R.id.device_customize_crop_view;
      CropLayout deviceCustomizeCropView = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeCropView == null) {
        break missingId;
      }

      // Last lookup, and just as required as the others: a layout without this image view cannot
      // be bound at all.
      id = R.id.test_result;
      ImageView testResult = ViewBindings.findChildViewById(rootView, id);
      if (testResult == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type gives a
      // ClassCastException after all lookups succeed.
      return new FragmentCustomizeDeviceCropImageBinding((FrameLayout) rootView,
          deviceCustomizeCropClose, deviceCustomizeCropOverlay, deviceCustomizeCropSave,
          deviceCustomizeCropView, testResult);
    }
    // The numeric id is converted to its full resource name so the message identifies the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
