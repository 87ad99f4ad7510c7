/*
 * Holds typed references to a card layout's root ConstraintLayout and its four required child
 * views, so callers reach them without repeated id lookups. Either inflate overload builds the
 * layout and hands it to bind, which looks up each child in a fixed order and builds the holder
 * only if all are present; otherwise it throws, naming the first missing id. All fields are final,
 * so a holder never changes after construction.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class CardVsimSelectOtherProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root to both this field and rootView, so it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout addPlanSelectPlanSimOnlyOptionAlarmSystem;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView simOnlyDeviceTypeIvIcon;

  @NonNull
  public final SmartLifeTextView simOnlyDeviceTypeTvName;

  private CardVsimSelectOtherProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPlanSelectPlanSimOnlyOptionAlarmSystem,
      @NonNull View divider, @NonNull FrameLayout imageContainer,
      @NonNull AppCompatImageView simOnlyDeviceTypeIvIcon,
      @NonNull SmartLifeTextView simOnlyDeviceTypeTvName) {
    this.rootView = rootView;
    this.addPlanSelectPlanSimOnlyOptionAlarmSystem = addPlanSelectPlanSimOnlyOptionAlarmSystem;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.simOnlyDeviceTypeIvIcon = simOnlyDeviceTypeIvIcon;
    this.simOnlyDeviceTypeTvName = simOnlyDeviceTypeTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVsimSelectOtherProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVsimSelectOtherProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.card_vsim_select_other_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVsimSelectOtherProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast, not looked up by id, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout addPlanSelectPlanSimOnlyOptionAlarmSystem = (ConstraintLayout) rootView;
      id = R.id.divider;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.sim_only_device_type_iv_icon;
      AppCompatImageView simOnlyDeviceTypeIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (simOnlyDeviceTypeIvIcon == null) {
        break missingId;
      }

      id = R.id.sim_only_device_type_tv_name;
      SmartLifeTextView simOnlyDeviceTypeTvName = ViewBindings.findChildViewById(rootView, id);
      if (simOnlyDeviceTypeTvName == null) {
        break missingId;
      }

      return new CardVsimSelectOtherProductBinding((ConstraintLayout) rootView,
          addPlanSelectPlanSimOnlyOptionAlarmSystem, divider, imageContainer, simOnlyDeviceTypeIvIcon,
          simOnlyDeviceTypeTvName);
    }
    // Turns the id left by the last assignment into its resource name. For example, if divider and
    // imageContainer are both absent, only divider is reported, because it is checked first and
    // the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
