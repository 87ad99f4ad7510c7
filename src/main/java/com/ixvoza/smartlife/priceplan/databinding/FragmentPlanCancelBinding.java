/*
 * Binds a layout rooted in a ScrollView that holds two buttons, a container, three frame layouts
 * and four localizable text views, each exposed as a typed field. Either inflate overload inflates
 * the layout and passes its root to bind, and bind can also be called on a view inflated from the
 * same layout elsewhere. bind searches the ten children in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id. Only when all ten are
 * found does it build the object, so every field of a live instance refers to a view inside the
 * same tree.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every public field is final and non-null, so code using an instance can read any of the ten
 * views without a null check.
 */
public final class FragmentPlanCancelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeButton cancelPlanBtCancel;

  @NonNull
  public final SmartLifeButton cancelPlanBtConfirm;

  @NonNull
  public final LinearLayout cancelPlanContainerLl;

  @NonNull
  public final FrameLayout cancelPlanFlFirstCheck;

  @NonNull
  public final FrameLayout cancelPlanFlSecondCheck;

  @NonNull
  public final FrameLayout cancelPlanFlThirdCheck;

  @NonNull
  public final LocalizableTextView cancelPlanTvFirstInfo;

  @NonNull
  public final LocalizableTextView cancelPlanTvSecondInfo;

  @NonNull
  public final LocalizableTextView cancelPlanTvSubscriptionEnd;

  @NonNull
  public final LocalizableTextView cancelPlanTvThirdInfo;

  /**
   * Private, so bind is the only path in, and it passes only views it has found.
   */
  private FragmentPlanCancelBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeButton cancelPlanBtCancel, @NonNull SmartLifeButton cancelPlanBtConfirm,
      @NonNull LinearLayout cancelPlanContainerLl, @NonNull FrameLayout cancelPlanFlFirstCheck,
      @NonNull FrameLayout cancelPlanFlSecondCheck, @NonNull FrameLayout cancelPlanFlThirdCheck,
      @NonNull LocalizableTextView cancelPlanTvFirstInfo,
      @NonNull LocalizableTextView cancelPlanTvSecondInfo,
      @NonNull LocalizableTextView cancelPlanTvSubscriptionEnd,
      @NonNull LocalizableTextView cancelPlanTvThirdInfo) {
    this.rootView = rootView;
    this.cancelPlanBtCancel = cancelPlanBtCancel;
    this.cancelPlanBtConfirm = cancelPlanBtConfirm;
    this.cancelPlanContainerLl = cancelPlanContainerLl;
    this.cancelPlanFlFirstCheck = cancelPlanFlFirstCheck;
    this.cancelPlanFlSecondCheck = cancelPlanFlSecondCheck;
    this.cancelPlanFlThirdCheck = cancelPlanFlThirdCheck;
    this.cancelPlanTvFirstInfo = cancelPlanTvFirstInfo;
    this.cancelPlanTvSecondInfo = cancelPlanTvSecondInfo;
    this.cancelPlanTvSubscriptionEnd = cancelPlanTvSubscriptionEnd;
    this.cancelPlanTvThirdInfo = cancelPlanTvThirdInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root
    // gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only supplies layout parameters, and
    // attaching happens through the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_plan_cancel, parent, false);
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanCancelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported when several
      // views are missing: with both buttons absent, the message names cancel_plan_bt_cancel.
      id = R.id.cancel_plan_bt_cancel;
      SmartLifeButton cancelPlanBtCancel = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanBtCancel == null) {
        break missingId;
      }

      id = R.id.cancel_plan_bt_confirm;
      SmartLifeButton cancelPlanBtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanBtConfirm == null) {
        break missingId;
      }

      // A view found under this id but not a LinearLayout fails with ClassCastException when
      // assigned, not with the missing-view message.
      id = R.id.cancel_plan_container_ll;
      LinearLayout cancelPlanContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanContainerLl == null) {
        break missingId;
      }

      id = R.id.cancel_plan_fl_first_check;
      FrameLayout cancelPlanFlFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanFlFirstCheck == null) {
        break missingId;
      }

      id = R.id.cancel_plan_fl_second_check;
      FrameLayout cancelPlanFlSecondCheck = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanFlSecondCheck == null) {
        break missingId;
      }

      id = R.id.cancel_plan_fl_third_check;
      FrameLayout cancelPlanFlThirdCheck = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanFlThirdCheck == null) {
        break missingId;
      }

      // The four text lookups run last, so a layout missing any earlier child fails before any of
      // these is searched.
      id = R.id.cancel_plan_tv_first_info;
      LocalizableTextView cancelPlanTvFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanTvFirstInfo == null) {
        break missingId;
      }

      id = R.id.cancel_plan_tv_second_info;
      LocalizableTextView cancelPlanTvSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanTvSecondInfo == null) {
        break missingId;
      }

      id = R.id.cancel_plan_tv_subscription_end;
      LocalizableTextView cancelPlanTvSubscriptionEnd = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanTvSubscriptionEnd == null) {
        break missingId;
      }

      id = R.id.cancel_plan_tv_third_info;
      LocalizableTextView cancelPlanTvThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanTvThirdInfo == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that is not a ScrollView
      // throws ClassCastException only once every child has been found.
      return new FragmentPlanCancelBinding((ScrollView) rootView, cancelPlanBtCancel,
          cancelPlanBtConfirm, cancelPlanContainerLl, cancelPlanFlFirstCheck,
          cancelPlanFlSecondCheck, cancelPlanFlThirdCheck, cancelPlanTvFirstInfo,
          cancelPlanTvSecondInfo, cancelPlanTvSubscriptionEnd, cancelPlanTvThirdInfo);
    }
    // getResourceName turns the int id into its full resource name, so the message shows, for
    // example, cancel_plan_fl_second_check rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
