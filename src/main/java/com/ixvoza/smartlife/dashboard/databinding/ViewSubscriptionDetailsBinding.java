/*
 * Binds the view_subscription_details layout: a cancel button, three SmartLifePushListItemView
 * entries and two SmartLifeTextView fields, all children of a ConstraintLayout root. bind looks up
 * the six children in the order their fields are declared. It stops at the first one that is
 * absent and reports that view's resource name, so a returned binding holds non-null references to
 * all six. Both inflate overloads go through bind, and the root is exposed through getRoot.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewSubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton cancelSubscriptionButton;

  /**
   * connectivityCTA, paymentDetailsCTA and subscriptionDetailsInfoCTA share one type, so only
   * their ids tell them apart; if the ids were swapped in the layout, the views would bind to the
   * wrong fields without any error.
   */
  @NonNull
  public final SmartLifePushListItemView connectivityCTA;

  @NonNull
  public final SmartLifePushListItemView paymentDetailsCTA;

  @NonNull
  public final SmartLifePushListItemView subscriptionDetailsInfoCTA;

  @NonNull
  public final SmartLifeTextView subscriptionNextBillingDate;

  @NonNull
  public final SmartLifeTextView subscriptionStartDate;

  private ViewSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton cancelSubscriptionButton,
      @NonNull SmartLifePushListItemView connectivityCTA,
      @NonNull SmartLifePushListItemView paymentDetailsCTA,
      @NonNull SmartLifePushListItemView subscriptionDetailsInfoCTA,
      @NonNull SmartLifeTextView subscriptionNextBillingDate,
      @NonNull SmartLifeTextView subscriptionStartDate) {
    this.rootView = rootView;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.connectivityCTA = connectivityCTA;
    this.paymentDetailsCTA = paymentDetailsCTA;
    this.subscriptionDetailsInfoCTA = subscriptionDetailsInfoCTA;
    this.subscriptionNextBillingDate = subscriptionNextBillingDate;
    this.subscriptionStartDate = subscriptionStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): the root is attached to no parent, so the caller
    // adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscription_details, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here, after inflation
    // has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // E.g. if paymentDetailsCTA is absent, the first two lookups succeed, id holds
      // R.id.paymentDetailsCTA when the break happens, and the last three views are never
      // searched.
      id = R.id.cancelSubscriptionButton;
      SmartLifeButton cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.connectivityCTA;
      SmartLifePushListItemView connectivityCTA = ViewBindings.findChildViewById(rootView, id);
      if (connectivityCTA == null) {
        break missingId;
      }

      id = R.id.paymentDetailsCTA;
      SmartLifePushListItemView paymentDetailsCTA = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCTA == null) {
        break missingId;
      }

      id = R.id.subscriptionDetailsInfoCTA;
      SmartLifePushListItemView subscriptionDetailsInfoCTA = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsInfoCTA == null) {
        break missingId;
      }

      id = R.id.subscriptionNextBillingDate;
      // The lookup does not check the view's class; a view of another class under this id throws
      // ClassCastException at this assignment instead of being reported as missing.
      SmartLifeTextView subscriptionNextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNextBillingDate == null) {
        break missingId;
      }

      id = R.id.subscriptionStartDate;
      SmartLifeTextView subscriptionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStartDate == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException even
      // when all six children were found.
      return new ViewSubscriptionDetailsBinding((ConstraintLayout) rootView,
          cancelSubscriptionButton, connectivityCTA, paymentDetailsCTA, subscriptionDetailsInfoCTA,
          subscriptionNextBillingDate, subscriptionStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
