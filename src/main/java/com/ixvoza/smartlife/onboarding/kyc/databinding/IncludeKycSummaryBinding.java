/*
 * Holds typed references to the twenty views of the include_kyc_summary layout. Unlike a binding
 * whose root is a view it creates, inflate here adds the layout's content straight into the given
 * parent and then binds against that parent, so getRoot returns the caller's container. bind can
 * also be called on any existing view whose descendants carry these IDs. It succeeds only when all
 * twenty are found and otherwise throws, naming the first missing ID.
 */
package com.ixvoza.smartlife.onboarding.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.kyc.R;

public final class IncludeKycSummaryBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts whatever view contains the children; after inflate it
   * is the parent passed in, not a view owned by this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View addDetailsCircle;

  @NonNull
  public final View addPaymentCircle;

  @NonNull
  public final PrimaryLocalizableButton backButton;

  @NonNull
  public final PrimaryLocalizableButton firstStepButton;

  /**
   * kycAddCard, kycScanProof and kycSummary are ConstraintLayout Group helpers: changing a Group's
   * visibility applies it to every view the Group references in the layout, so hiding one can hide
   * several of the fields below at once.
   */
  @NonNull
  public final Group kycAddCard;

  /**
   * Fields built from snake_case IDs such as kyc_circle_add_device are camel-cased here, so search
   * the layout by the ID used in bind, not by the field name.
   */
  @NonNull
  public final View kycCircleAddDevice;

  @NonNull
  public final View kycLineAddDevice;

  @NonNull
  public final View kycLineAddPayment;

  @NonNull
  public final ConstraintLayout kycLlCompleteAccount;

  /**
   * A Barrier positions itself at the edge of the views it references; it is bound like the others
   * but draws nothing itself.
   */
  @NonNull
  public final Barrier kycPersonalDetailLinebarrier;

  @NonNull
  public final Group kycScanProof;

  @NonNull
  public final Group kycSummary;

  @NonNull
  public final LocalizableTextView kycTvAddDetails;

  @NonNull
  public final LocalizableTextView kycTvAddDevice;

  @NonNull
  public final LocalizableTextView kycTvAddPayment;

  @NonNull
  public final LocalizableTextView kycTvDescription;

  @NonNull
  public final LocalizableTextView kycTvScanProof;

  @NonNull
  public final View scanProofBar;

  @NonNull
  public final View scanProofCircle;

  @NonNull
  public final SmartLifeTextView tvScanProofVerificationError;

  private IncludeKycSummaryBinding(@NonNull View rootView, @NonNull View addDetailsCircle,
      @NonNull View addPaymentCircle, @NonNull PrimaryLocalizableButton backButton,
      @NonNull PrimaryLocalizableButton firstStepButton, @NonNull Group kycAddCard,
      @NonNull View kycCircleAddDevice, @NonNull View kycLineAddDevice,
      @NonNull View kycLineAddPayment, @NonNull ConstraintLayout kycLlCompleteAccount,
      @NonNull Barrier kycPersonalDetailLinebarrier, @NonNull Group kycScanProof,
      @NonNull Group kycSummary, @NonNull LocalizableTextView kycTvAddDetails,
      @NonNull LocalizableTextView kycTvAddDevice, @NonNull LocalizableTextView kycTvAddPayment,
      @NonNull LocalizableTextView kycTvDescription, @NonNull LocalizableTextView kycTvScanProof,
      @NonNull View scanProofBar, @NonNull View scanProofCircle,
      @NonNull SmartLifeTextView tvScanProofVerificationError) {
    this.rootView = rootView;
    this.addDetailsCircle = addDetailsCircle;
    this.addPaymentCircle = addPaymentCircle;
    this.backButton = backButton;
    this.firstStepButton = firstStepButton;
    this.kycAddCard = kycAddCard;
    this.kycCircleAddDevice = kycCircleAddDevice;
    this.kycLineAddDevice = kycLineAddDevice;
    this.kycLineAddPayment = kycLineAddPayment;
    this.kycLlCompleteAccount = kycLlCompleteAccount;
    this.kycPersonalDetailLinebarrier = kycPersonalDetailLinebarrier;
    this.kycScanProof = kycScanProof;
    this.kycSummary = kycSummary;
    this.kycTvAddDetails = kycTvAddDetails;
    this.kycTvAddDevice = kycTvAddDevice;
    this.kycTvAddPayment = kycTvAddPayment;
    this.kycTvDescription = kycTvDescription;
    this.kycTvScanProof = kycTvScanProof;
    this.scanProofBar = scanProofBar;
    this.scanProofCircle = scanProofCircle;
    this.tvScanProofVerificationError = tvScanProofVerificationError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKycSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the content is inflated into it and the binding is built
    // from it, so a null parent is rejected up front with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null;
    // unlike FragmentStartVerificationBinding, there is no attachToParent choice.
    inflater.inflate(R.layout.include_kyc_summary, parent);
    // Binding against parent rather than the value returned by inflate means the lookups search
    // the whole container, including any views it already held before this call.
    return bind(parent);
  }

  @NonNull
  public static IncludeKycSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Same pattern as the start-verification bind: id is set before each find, so a break leaves
    // it holding the missing ID. With twenty lookups, the order here decides which ID is reported
    // when several are absent.
    missingId: {
      id = R.id.addDetailsCircle;
      View addDetailsCircle = ViewBindings.findChildViewById(rootView, id);
      if (addDetailsCircle == null) {
        break missingId;
      }

      id = R.id.addPaymentCircle;
      View addPaymentCircle = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentCircle == null) {
        break missingId;
      }

      id = R.id.backButton;
      PrimaryLocalizableButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.firstStepButton;
      PrimaryLocalizableButton firstStepButton = ViewBindings.findChildViewById(rootView, id);
      if (firstStepButton == null) {
        break missingId;
      }

      id = R.id.kycAddCard;
      Group kycAddCard = ViewBindings.findChildViewById(rootView, id);
      if (kycAddCard == null) {
        break missingId;
      }

      id = R.id.kyc_circle_add_device;
      View kycCircleAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (kycCircleAddDevice == null) {
        break missingId;
      }

      id = R.id.kyc_line_add_device;
      View kycLineAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (kycLineAddDevice == null) {
        break missingId;
      }

      id = R.id.kyc_line_add_payment;
      View kycLineAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (kycLineAddPayment == null) {
        break missingId;
      }

      id = R.id.kyc_ll_complete_account;
      ConstraintLayout kycLlCompleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (kycLlCompleteAccount == null) {
        break missingId;
      }

      id = R.id.kycPersonalDetailLinebarrier;
      Barrier kycPersonalDetailLinebarrier = ViewBindings.findChildViewById(rootView, id);
      if (kycPersonalDetailLinebarrier == null) {
        break missingId;
      }

      id = R.id.kycScanProof;
      Group kycScanProof = ViewBindings.findChildViewById(rootView, id);
      if (kycScanProof == null) {
        break missingId;
      }

      id = R.id.kycSummary;
      Group kycSummary = ViewBindings.findChildViewById(rootView, id);
      if (kycSummary == null) {
        break missingId;
      }

      id = R.id.kyc_tv_add_details;
      LocalizableTextView kycTvAddDetails = ViewBindings.findChildViewById(rootView, id);
      if (kycTvAddDetails == null) {
        break missingId;
      }

      id = R.id.kyc_tv_add_device;
      LocalizableTextView kycTvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (kycTvAddDevice == null) {
        break missingId;
      }

      id = R.id.kyc_tv_add_payment;
      LocalizableTextView kycTvAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (kycTvAddPayment == null) {
        break missingId;
      }

      id = R.id.kyc_tv_description;
      LocalizableTextView kycTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (kycTvDescription == null) {
        break missingId;
      }

      id = R.id.kyc_tv_scan_proof;
      LocalizableTextView kycTvScanProof = ViewBindings.findChildViewById(rootView, id);
      if (kycTvScanProof == null) {
        break missingId;
      }

      id = R.id.scanProofBar;
      View scanProofBar = ViewBindings.findChildViewById(rootView, id);
      if (scanProofBar == null) {
        break missingId;
      }

      id = R.id.scanProofCircle;
      View scanProofCircle = ViewBindings.findChildViewById(rootView, id);
      if (scanProofCircle == null) {
        break missingId;
      }

      id = R.id.tvScanProofVerificationError;
      SmartLifeTextView tvScanProofVerificationError = ViewBindings.findChildViewById(rootView, id);
      if (tvScanProofVerificationError == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as root, unlike the
      // start-verification bind, which requires a ConstraintLayout.
      return new IncludeKycSummaryBinding(rootView, addDetailsCircle, addPaymentCircle, backButton,
          firstStepButton, kycAddCard, kycCircleAddDevice, kycLineAddDevice, kycLineAddPayment,
          kycLlCompleteAccount, kycPersonalDetailLinebarrier, kycScanProof, kycSummary,
          kycTvAddDetails, kycTvAddDevice, kycTvAddPayment, kycTvDescription, kycTvScanProof,
          scanProofBar, scanProofCircle, tvScanProofVerificationError);
    }
    // Worked case: if every lookup up to kycSummary succeeds and kycSummary is absent, id is
    // R.id.kycSummary here and the exception message ends with its package:id/kycSummary resource
    // name; the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
