/*
 * Wraps the inflated fragment_plan_details_cancelled layout and exposes its eight required child
 * views as typed final fields, rooted at a ScrollView. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or call bind directly on a view
 * that is already inflated. bind resolves every child by resource ID in a fixed order and builds
 * an instance only when all of them are found, so a constructed binding never holds a missing
 * view.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.priceplan.R;

public final class FragmentPlanDetailsCancelledBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeButton planDeactiveBtReactivate;

  @NonNull
  public final LocalizableTextView planDeactiveTvReactivate;

  @NonNull
  public final LocalizableTextView planDeactiveTvRemoveDate;

  @NonNull
  public final LocalizableTextView planDeactiveTvStillUse;

  @NonNull
  public final SmartLifeButton planDetailsBtMoreInformation;

  @NonNull
  public final LinearLayout planDetailsContainerLl;

  @NonNull
  public final LocalizableTextView planDetailsTvFirstDot;

  @NonNull
  public final LocalizableTextView planDetailsTvSecondDot;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentPlanDetailsCancelledBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeButton planDeactiveBtReactivate,
      @NonNull LocalizableTextView planDeactiveTvReactivate,
      @NonNull LocalizableTextView planDeactiveTvRemoveDate,
      @NonNull LocalizableTextView planDeactiveTvStillUse,
      @NonNull SmartLifeButton planDetailsBtMoreInformation,
      @NonNull LinearLayout planDetailsContainerLl,
      @NonNull LocalizableTextView planDetailsTvFirstDot,
      @NonNull LocalizableTextView planDetailsTvSecondDot) {
    this.rootView = rootView;
    this.planDeactiveBtReactivate = planDeactiveBtReactivate;
    this.planDeactiveTvReactivate = planDeactiveTvReactivate;
    this.planDeactiveTvRemoveDate = planDeactiveTvRemoveDate;
    this.planDeactiveTvStillUse = planDeactiveTvStillUse;
    this.planDetailsBtMoreInformation = planDetailsBtMoreInformation;
    this.planDetailsContainerLl = planDetailsContainerLl;
    this.planDetailsTvFirstDot = planDetailsTvFirstDot;
    this.planDetailsTvSecondDot = planDetailsTvSecondDot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailsCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root takes no layout parameters from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailsCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the returned view is the layout's own ScrollView rather
    // than parent, while parent still supplies layout parameters. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_plan_details_cancelled, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailsCancelledBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so breaking out of this labeled
    // block leaves id naming the first view not found and skips the later lookups. For example, if
    // plan_deactive_tv_still_use is absent, the first three lookups succeed, id is set to that ID,
    // and control jumps to the error below.
    missingId: {
      id = R.id.plan_deactive_bt_reactivate;
      SmartLifeButton planDeactiveBtReactivate = ViewBindings.findChildViewById(rootView, id);
      if (planDeactiveBtReactivate == null) {
        break missingId;
      }

      id = R.id.plan_deactive_tv_reactivate;
      LocalizableTextView planDeactiveTvReactivate = ViewBindings.findChildViewById(rootView, id);
      if (planDeactiveTvReactivate == null) {
        break missingId;
      }

      id = R.id.plan_deactive_tv_remove_date;
      LocalizableTextView planDeactiveTvRemoveDate = ViewBindings.findChildViewById(rootView, id);
      if (planDeactiveTvRemoveDate == null) {
        break missingId;
      }

      id = R.id.plan_deactive_tv_still_use;
      LocalizableTextView planDeactiveTvStillUse = ViewBindings.findChildViewById(rootView, id);
      if (planDeactiveTvStillUse == null) {
        break missingId;
      }

      id = R.id.plan_details_bt_more_information;
      SmartLifeButton planDetailsBtMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsBtMoreInformation == null) {
        break missingId;
      }

      id = R.id.plan_details_container_ll;
      LinearLayout planDetailsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsContainerLl == null) {
        break missingId;
      }

      id = R.id.plan_details_tv_first_dot;
      LocalizableTextView planDetailsTvFirstDot = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsTvFirstDot == null) {
        break missingId;
      }

      id = R.id.plan_details_tv_second_dot;
      LocalizableTextView planDetailsTvSecondDot = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsTvSecondDot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView, and any other root type throws
      // ClassCastException here.
      return new FragmentPlanDetailsCancelledBinding((ScrollView) rootView,
          planDeactiveBtReactivate, planDeactiveTvReactivate, planDeactiveTvRemoveDate,
          planDeactiveTvStillUse, planDetailsBtMoreInformation, planDetailsContainerLl,
          planDetailsTvFirstDot, planDetailsTvSecondDot);
    }
    // Turns the failing numeric ID into its package-qualified resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
