/*
 * Binds the payment details layout to typed fields for its billing and payment list items, the
 * add-billing and change-payment controls, an error info view, a loader and a group. inflate
 * builds the view tree and delegates to bind, which also accepts a root inflated elsewhere. The
 * constructor is private, so every instance comes from bind with all seven children present.
 */
package com.ixvoza.smartlife.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.account.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeIconPushListItemView;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeLinkListItemView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives, so the layout's top element must be a
   * ConstraintLayout or a ClassCastException results.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton addBillingDetailsCta;

  @NonNull
  public final SmartLifeIconPushListItemView billingInfo;

  @NonNull
  public final SmartLifeLinkListItemView changePaymentMethodCTA;

  @NonNull
  public final InfoView errorInfoView;

  @NonNull
  public final Loader loader;

  @NonNull
  public final SmartLifeIconPushListItemView paymentInfo;

  /**
   * A ConstraintLayout Group, found by id like the visible views, so it must also exist in the
   * layout or bind fails.
   */
  @NonNull
  public final Group paymentInfoGroup;

  private FragmentPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton addBillingDetailsCta,
      @NonNull SmartLifeIconPushListItemView billingInfo,
      @NonNull SmartLifeLinkListItemView changePaymentMethodCTA, @NonNull InfoView errorInfoView,
      @NonNull Loader loader, @NonNull SmartLifeIconPushListItemView paymentInfo,
      @NonNull Group paymentInfoGroup) {
    this.rootView = rootView;
    this.addBillingDetailsCta = addBillingDetailsCta;
    this.billingInfo = billingInfo;
    this.changePaymentMethodCTA = changePaymentMethodCTA;
    this.errorInfoView = errorInfoView;
    this.loader = loader;
    this.paymentInfo = paymentInfo;
    this.paymentInfoGroup = paymentInfoGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is added to a parent, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes layout parameters,
    // and the view is attached below, where a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so when several are missing
    // only the earliest in this sequence is reported; if both loader and paymentInfoGroup are
    // absent, the message names loader.
    missingId: {
      id = R.id.addBillingDetailsCta;
      SmartLifeButton addBillingDetailsCta = ViewBindings.findChildViewById(rootView, id);
      if (addBillingDetailsCta == null) {
        break missingId;
      }

      id = R.id.billingInfo;
      SmartLifeIconPushListItemView billingInfo = ViewBindings.findChildViewById(rootView, id);
      if (billingInfo == null) {
        break missingId;
      }

      id = R.id.changePaymentMethodCTA;
      SmartLifeLinkListItemView changePaymentMethodCTA = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodCTA == null) {
        break missingId;
      }

      id = R.id.errorInfoView;
      InfoView errorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoView == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      SmartLifeIconPushListItemView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.paymentInfoGroup;
      Group paymentInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoGroup == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so each public field of the
      // binding is non-null.
      return new FragmentPaymentDetailsBinding((ConstraintLayout) rootView, addBillingDetailsCta,
          billingInfo, changePaymentMethodCTA, errorInfoView, loader, paymentInfo, paymentInfoGroup);
    }
    // getResourceName yields the package, type and entry of the id still held in id, so a missing
    // billingInfo gives a message ending in id/billingInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
