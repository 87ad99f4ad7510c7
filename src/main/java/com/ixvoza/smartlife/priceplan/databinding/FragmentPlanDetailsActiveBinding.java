/*
 * Binds a layout rooted in a ScrollView that holds two buttons, a container, a WebView and four
 * localizable text views, giving typed access to each. Callers use either inflate overload, which
 * inflate the layout and then call bind, or call bind on a view already inflated from this layout.
 * bind finds the eight children in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once in the
 * private constructor, so an instance always refers to one complete view tree.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.priceplan.R;

/**
 * Each of the eight public fields is non-null once an instance exists, since bind refuses to build
 * one with any child absent.
 */
public final class FragmentPlanDetailsActiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeButton planDetailsActiveBtDeactivate;

  @NonNull
  public final LinearLayout planDetailsActiveLlContainer;

  @NonNull
  public final LocalizableTextView planDetailsActiveTvServiceEndDate;

  @NonNull
  public final LocalizableTextView planDetailsActiveTvServiceStartDate;

  @NonNull
  public final WebView planDetailsActiveWvServiceInformation;

  @NonNull
  public final SmartLifeButton planDetailsBtMoreInformation;

  @NonNull
  public final LocalizableTextView planDetailsTvFirstDot;

  @NonNull
  public final LocalizableTextView planDetailsTvSecondDot;

  /**
   * Private, so only bind creates instances, and it passes views already checked for null.
   */
  private FragmentPlanDetailsActiveBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeButton planDetailsActiveBtDeactivate,
      @NonNull LinearLayout planDetailsActiveLlContainer,
      @NonNull LocalizableTextView planDetailsActiveTvServiceEndDate,
      @NonNull LocalizableTextView planDetailsActiveTvServiceStartDate,
      @NonNull WebView planDetailsActiveWvServiceInformation,
      @NonNull SmartLifeButton planDetailsBtMoreInformation,
      @NonNull LocalizableTextView planDetailsTvFirstDot,
      @NonNull LocalizableTextView planDetailsTvSecondDot) {
    this.rootView = rootView;
    this.planDetailsActiveBtDeactivate = planDetailsActiveBtDeactivate;
    this.planDetailsActiveLlContainer = planDetailsActiveLlContainer;
    this.planDetailsActiveTvServiceEndDate = planDetailsActiveTvServiceEndDate;
    this.planDetailsActiveTvServiceStartDate = planDetailsActiveTvServiceStartDate;
    this.planDetailsActiveWvServiceInformation = planDetailsActiveWvServiceInformation;
    this.planDetailsBtMoreInformation = planDetailsBtMoreInformation;
    this.planDetailsTvFirstDot = planDetailsTvFirstDot;
    this.planDetailsTvSecondDot = planDetailsTvSecondDot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailsActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailsActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; a non-null parent lends layout parameters, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_plan_details_active, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailsActiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      // Lookups follow a fixed order, so the first absent view decides the message; if the
      // deactivate button and the WebView are both missing, only plan_details_active_bt_deactivate
      // is named.
      id = R.id.plan_details_active_bt_deactivate;
      SmartLifeButton planDetailsActiveBtDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsActiveBtDeactivate == null) {
        break missingId;
      }

      id = R.id.plan_details_active_ll_container;
      LinearLayout planDetailsActiveLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsActiveLlContainer == null) {
        break missingId;
      }

      id = R.id.plan_details_active_tv_service_end_date;
      LocalizableTextView planDetailsActiveTvServiceEndDate = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsActiveTvServiceEndDate == null) {
        break missingId;
      }

      id = R.id.plan_details_active_tv_service_start_date;
      LocalizableTextView planDetailsActiveTvServiceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsActiveTvServiceStartDate == null) {
        break missingId;
      }

      id = R.id.plan_details_active_wv_service_information;
      // A child found under this id but of another type fails with ClassCastException on
      // assignment, outside the missing-view path.
      WebView planDetailsActiveWvServiceInformation = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsActiveWvServiceInformation == null) {
        break missingId;
      }

      id = R.id.plan_details_bt_more_information;
      SmartLifeButton planDetailsBtMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsBtMoreInformation == null) {
        break missingId;
      }

      // The two remaining text lookups come last, so they are never searched when an earlier child
      // is missing.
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

      // The ScrollView cast happens only after all eight lookups succeed, so a root of another
      // type throws ClassCastException only at this point.
      return new FragmentPlanDetailsActiveBinding((ScrollView) rootView,
          planDetailsActiveBtDeactivate, planDetailsActiveLlContainer,
          planDetailsActiveTvServiceEndDate, planDetailsActiveTvServiceStartDate,
          planDetailsActiveWvServiceInformation, planDetailsBtMoreInformation,
          planDetailsTvFirstDot, planDetailsTvSecondDot);
    }
    // The id held from the last assignment becomes its full resource name, so the exception shows
    // a readable name such as plan_details_tv_second_dot instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
