/*
 * Holds typed references to a scanning screen whose root is a FrameLayout with seven required
 * children: a ScanFrameOverlay, a CameraSourcePreview, a LinearLayout, an AppCompatImageView and
 * three LocalizableTextViews. inflate builds the layout and passes it to bind. bind looks up each
 * child by id in constructor order, builds the holder only if all are present and otherwise
 * throws, naming the first missing id. The root is cast only at construction.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.utils.scan.CameraSourcePreview;
import com.ixvoza.smartlife.commonui.utils.scan.ScanFrameOverlay;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentAddDeviceScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the id add_device_scan_pf_picture_frame; renaming that id in the layout makes
   * bind throw.
   */
  @NonNull
  public final ScanFrameOverlay addDeviceScanPfPictureFrame;

  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LocalizableTextView positionTheCode;

  @NonNull
  public final LocalizableTextView scanQrCode;

  @NonNull
  public final LocalizableTextView whereToScan;

  private FragmentAddDeviceScanQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ScanFrameOverlay addDeviceScanPfPictureFrame,
      @NonNull CameraSourcePreview cameraSourcePreview, @NonNull LinearLayout faqContainer,
      @NonNull AppCompatImageView infoIcon, @NonNull LocalizableTextView positionTheCode,
      @NonNull LocalizableTextView scanQrCode, @NonNull LocalizableTextView whereToScan) {
    this.rootView = rootView;
    this.addDeviceScanPfPictureFrame = addDeviceScanPfPictureFrame;
    this.cameraSourcePreview = cameraSourcePreview;
    this.faqContainer = faqContainer;
    this.infoIcon = infoIcon;
    this.positionTheCode = positionTheCode;
    this.scanQrCode = scanQrCode;
    this.whereToScan = whereToScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent, and parent only supplies layout params. Passing true for attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_add_device_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceScanQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The first null ends the block, so children after it are never looked up in that call.
      id = R.id.add_device_scan_pf_picture_frame;
      ScanFrameOverlay addDeviceScanPfPictureFrame = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceScanPfPictureFrame == null) {
        break missingId;
      }

      id = R.id.cameraSourcePreview;
      CameraSourcePreview cameraSourcePreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourcePreview == null) {
        break missingId;
      }

      id = R.id.faqContainer;
      // The lookup result is cast to LinearLayout on assignment, so a view with this id of another
      // type throws ClassCastException rather than the missing-view error.
      LinearLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.positionTheCode;
      LocalizableTextView positionTheCode = ViewBindings.findChildViewById(rootView, id);
      if (positionTheCode == null) {
        break missingId;
      }

      id = R.id.scanQrCode;
      LocalizableTextView scanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCode == null) {
        break missingId;
      }

      id = R.id.whereToScan;
      LocalizableTextView whereToScan = ViewBindings.findChildViewById(rootView, id);
      if (whereToScan == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new FragmentAddDeviceScanQrCodeBinding((FrameLayout) rootView,
          addDeviceScanPfPictureFrame, cameraSourcePreview, faqContainer, infoIcon, positionTheCode,
          scanQrCode, whereToScan);
    }
    // Resolves the id held at the moment the block was left. For example, if both
    // cameraSourcePreview and whereToScan are missing, the message names cameraSourcePreview
    // because it is checked second and whereToScan last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
