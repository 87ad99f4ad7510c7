/*
 * Binds the companion-app layout, rooted in a ScrollView, to typed references for eighteen views:
 * text views, buttons, image views, frame layouts, a linear layout and several plain views typed
 * as View. Both inflate overloads build the tree and hand it to bind. bind checks each id in
 * alphabetical order and constructs the object only when all eighteen are found. On the first miss
 * it throws with that id's resource name, so later absent ids are not reported. Fields are final,
 * and getRoot returns the ScrollView.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentVendorAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LocalizableTextView companionAppDescription;

  @NonNull
  public final ImageView companionAppDeviceIcon;

  @NonNull
  public final FrameLayout companionAppIconContainer;

  @NonNull
  public final PrimaryLocalizableButton companionAppNotNowBt;

  @NonNull
  public final PrimaryLocalizableButton companionAppOpenBt;

  @NonNull
  public final LocalizableTextView companionAppStep2;

  @NonNull
  public final LocalizableTextView companionAppStep3;

  @NonNull
  public final FrameLayout companionAppYoutubePlayer;

  @NonNull
  public final ImageView errorAction;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * Declared as plain View, so any view class under this id satisfies bind, and only a missing id
   * fails.
   */
  @NonNull
  public final View firstBar;

  @NonNull
  public final View firstDot;

  @NonNull
  public final LocalizableTextView goToPlayStore;

  @NonNull
  public final LocalizableTextView localizableTextView;

  @NonNull
  public final View secondBar;

  @NonNull
  public final View secondDot;

  @NonNull
  public final View thirdDot;

  @NonNull
  public final LocalizableTextView videoErrorText;

  /**
   * Private, so only bind builds instances. The arguments follow the same alphabetical order as
   * the lookups in bind, and each is stored into the field of the same name.
   */
  private FragmentVendorAppBinding(@NonNull ScrollView rootView,
      @NonNull LocalizableTextView companionAppDescription,
      @NonNull ImageView companionAppDeviceIcon,
      @NonNull FrameLayout companionAppIconContainer,
      @NonNull PrimaryLocalizableButton companionAppNotNowBt,
      @NonNull PrimaryLocalizableButton companionAppOpenBt,
      @NonNull LocalizableTextView companionAppStep2,
      @NonNull LocalizableTextView companionAppStep3,
      @NonNull FrameLayout companionAppYoutubePlayer, @NonNull ImageView errorAction,
      @NonNull LinearLayout errorContainer, @NonNull View firstBar, @NonNull View firstDot,
      @NonNull LocalizableTextView goToPlayStore,
      @NonNull LocalizableTextView localizableTextView, @NonNull View secondBar,
      @NonNull View secondDot, @NonNull View thirdDot,
      @NonNull LocalizableTextView videoErrorText) {
    this.rootView = rootView;
    this.companionAppDescription = companionAppDescription;
    this.companionAppDeviceIcon = companionAppDeviceIcon;
    this.companionAppIconContainer = companionAppIconContainer;
    this.companionAppNotNowBt = companionAppNotNowBt;
    this.companionAppOpenBt = companionAppOpenBt;
    this.companionAppStep2 = companionAppStep2;
    this.companionAppStep3 = companionAppStep3;
    this.companionAppYoutubePlayer = companionAppYoutubePlayer;
    this.errorAction = errorAction;
    this.errorContainer = errorContainer;
    this.firstBar = firstBar;
    this.firstDot = firstDot;
    this.goToPlayStore = goToPlayStore;
    this.localizableTextView = localizableTextView;
    this.secondBar = secondBar;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
    this.videoErrorText = videoErrorText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the ScrollView detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the add under this method's control. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vendor_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorAppBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.companionAppDescription;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class here throws a ClassCastException rather than being
      // reported as missing.
      LocalizableTextView companionAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (companionAppDescription == null) {
        break missingId;
      }

      id = R.id.companionAppDeviceIcon;
      ImageView companionAppDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (companionAppDeviceIcon == null) {
        break missingId;
      }

      id = R.id.companionAppIconContainer;
      FrameLayout companionAppIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (companionAppIconContainer == null) {
        break missingId;
      }

      id = R.id.companionAppNotNowBt;
      // Both buttons share the PrimaryLocalizableButton type, so if their ids were swapped in the
      // layout, bind would still succeed with each field holding the other button.
      PrimaryLocalizableButton companionAppNotNowBt = ViewBindings.findChildViewById(rootView, id);
      if (companionAppNotNowBt == null) {
        break missingId;
      }

      id = R.id.companionAppOpenBt;
      PrimaryLocalizableButton companionAppOpenBt = ViewBindings.findChildViewById(rootView, id);
      if (companionAppOpenBt == null) {
        break missingId;
      }

      id = R.id.companionAppStep2;
      LocalizableTextView companionAppStep2 = ViewBindings.findChildViewById(rootView, id);
      if (companionAppStep2 == null) {
        break missingId;
      }

      id = R.id.companionAppStep3;
      LocalizableTextView companionAppStep3 = ViewBindings.findChildViewById(rootView, id);
      if (companionAppStep3 == null) {
        break missingId;
      }

      id = R.id.companionAppYoutubePlayer;
      FrameLayout companionAppYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (companionAppYoutubePlayer == null) {
        break missingId;
      }

      id = R.id.errorAction;
      ImageView errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.firstBar;
      // With View as the target type no class check happens, so this lookup fails only when the id
      // is absent.
      View firstBar = ViewBindings.findChildViewById(rootView, id);
      if (firstBar == null) {
        break missingId;
      }

      id = R.id.firstDot;
      View firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.goToPlayStore;
      LocalizableTextView goToPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (goToPlayStore == null) {
        break missingId;
      }

      id = R.id.localizableTextView;
      LocalizableTextView localizableTextView = ViewBindings.findChildViewById(rootView, id);
      if (localizableTextView == null) {
        break missingId;
      }

      id = R.id.secondBar;
      View secondBar = ViewBindings.findChildViewById(rootView, id);
      if (secondBar == null) {
        break missingId;
      }

      id = R.id.secondDot;
      View secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.thirdDot;
      // thirdDot is the last plain View lookup, and like firstBar, firstDot, secondBar and
      // secondDot it accepts any view class.
      View thirdDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdDot == null) {
        break missingId;
      }

      id = R.id.videoErrorText;
      // Last lookup, so a miss here means every earlier id was found.
      LocalizableTextView videoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view.
      return new FragmentVendorAppBinding((ScrollView) rootView, companionAppDescription,
          companionAppDeviceIcon, companionAppIconContainer, companionAppNotNowBt,
          companionAppOpenBt, companionAppStep2, companionAppStep3, companionAppYoutubePlayer,
          errorAction, errorContainer, firstBar, firstDot, goToPlayStore, localizableTextView,
          secondBar, secondDot, thirdDot, videoErrorText);
    }
    // id holds the last id tried. For example, if errorContainer and thirdDot are both absent, the
    // tenth lookup breaks first, and the message names errorContainer in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
