/*
 * Holds typed references to a form layout made of a ConstraintLayout root with an EditText, two
 * LocalizableTextViews and two PrimaryLocalizableButtons, so callers can read input and wire
 * clicks without id lookups. inflate builds the layout and passes it to bind, which checks the
 * five children in a fixed order. It builds the holder only when all are found and otherwise
 * throws, naming the first absent id.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentAddDeviceEnterProductIdManuallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it with the cast root, so changes made through container
   * apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText imeiEditText;

  @NonNull
  public final LocalizableTextView imeiEditTextError;

  @NonNull
  public final LocalizableTextView imeiLabel;

  @NonNull
  public final PrimaryLocalizableButton imeiSubmitButton;

  @NonNull
  public final PrimaryLocalizableButton scanButton;

  private FragmentAddDeviceEnterProductIdManuallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText imeiEditText,
      @NonNull LocalizableTextView imeiEditTextError, @NonNull LocalizableTextView imeiLabel,
      @NonNull PrimaryLocalizableButton imeiSubmitButton,
      @NonNull PrimaryLocalizableButton scanButton) {
    this.rootView = rootView;
    this.container = container;
    this.imeiEditText = imeiEditText;
    this.imeiEditTextError = imeiEditTextError;
    this.imeiLabel = imeiLabel;
    this.imeiSubmitButton = imeiSubmitButton;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceEnterProductIdManuallyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceEnterProductIdManuallyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; the parent, when
    // given, only supplies layout params. attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.fragment_add_device_enter_product_id_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceEnterProductIdManuallyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.imeiEditText;
      // The generic return is cast to EditText on assignment, so a view with this id of an
      // incompatible type throws ClassCastException; the root itself is never matched, only its
      // descendants.
      EditText imeiEditText = ViewBindings.findChildViewById(rootView, id);
      if (imeiEditText == null) {
        break missingId;
      }

      id = R.id.imeiEditTextError;
      LocalizableTextView imeiEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (imeiEditTextError == null) {
        break missingId;
      }

      id = R.id.imeiLabel;
      LocalizableTextView imeiLabel = ViewBindings.findChildViewById(rootView, id);
      if (imeiLabel == null) {
        break missingId;
      }

      id = R.id.imeiSubmitButton;
      PrimaryLocalizableButton imeiSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (imeiSubmitButton == null) {
        break missingId;
      }

      id = R.id.scanButton;
      PrimaryLocalizableButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every public field is non-null, as its
      // annotation states.
      return new FragmentAddDeviceEnterProductIdManuallyBinding((ConstraintLayout) rootView, container,
          imeiEditText, imeiEditTextError, imeiLabel, imeiSubmitButton, scanButton);
    }
    // Reports only the first missing id in check order. For example, with imeiLabel and scanButton
    // both absent, the message names imeiLabel, and scanButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
