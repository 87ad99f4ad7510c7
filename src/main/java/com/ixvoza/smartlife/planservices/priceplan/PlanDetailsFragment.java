/*
 * Shows the price plan of one device in either an active or a cancelled form, chosen by
 * device.showActivePricePlanDetails(). The device arrives through the arguments bundle that
 * newInstance() sets. onCreateView reads the device and inflates the matching layout.
 * onViewCreated then takes its SubscriptionInfo, binds views with bind(), and fills them with
 * setupViewActive() or setupViewCancelled(), followed by the action bar title and
 * setupViewCommon(). The buttons move the flow forward by calling next() on the
 * DevicePlanNavigationViewModel obtained through ActivityViewModelGetter. onDestroyView tears down
 * the web view.
 */
package com.ixvoza.smartlife.planservices.priceplan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.IPriceplanBridgeKt;
import com.ixvoza.smartlife.appfoundation.fragments.SmartLifeFragment;
import com.ixvoza.smartlife.appfoundation.utils.UiUtils;
import com.ixvoza.smartlife.appfoundation.webview.ClickableWebviewContentClient;
import com.ixvoza.smartlife.common.DateManager;
import com.ixvoza.smartlife.common.StringUtils;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.commonui.utils.FontUtils;
import com.ixvoza.smartlife.commonui.utils.animations.AnimationListener;
import com.ixvoza.smartlife.configuration.SettingsRepository;
import com.ixvoza.smartlife.data.addons.core.SubscriptionInfo;
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails;
import com.ixvoza.smartlife.data.translations.CopyTextReplacement;
import com.ixvoza.smartlife.designsystem.extension.ContextKt;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.translations.LocalisedString;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlanDetailsFragment extends SmartLifeFragment {

  /**
   * Set in onCreateView from the "bundle_device" argument, then read by onViewCreated and by the
   * click handlers.
   */
  private DeviceDetails device;
  /**
   * Taken from device in onViewCreated before any setup method runs, and every setup method
   * dereferences it.
   */
  private SubscriptionInfo subscriptionInfo;

  // active plan views
  private LinearLayout planDetailsActiveContainer;
  /**
   * findViewById leaves these fields null when the inflated layout lacks the id, so each setup
   * step checks for null before use. The web view field is also set to null in onDestroyView.
   */
  private WebView pricePlanServiceInformationWv;
  private TextView pricePlanServiceStartDateTv;
  private TextView pricePlanServiceEndDateTv;
  private Button deactivateBtn;

  // cancelled plan views
  private TextView pricePlanStillInUseTv;
  private TextView pricePlanRemoveDateTv;
  private TextView pricePlanReactivateBeforeTv;
  private Button reactivateBtn;

  // common views
  private Button moreInfoBtn;

  private ViewModelProvider.Factory viewModelFactory;

  @Inject
  public PlanDetailsFragment(ViewModelProvider.Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * Looks up the views of both layouts whichever one was inflated. Ids missing from the current
   * layout give null fields, and the setup methods skip those.
   */
  private void bind(View view) {
    planDetailsActiveContainer = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_details_active_ll_container);
    pricePlanServiceInformationWv = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_details_active_wv_service_information);
    pricePlanServiceStartDateTv = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_details_active_tv_service_start_date);
    pricePlanServiceEndDateTv = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_details_active_tv_service_end_date);
    deactivateBtn = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_details_active_bt_deactivate);

    pricePlanStillInUseTv = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_deactive_tv_still_use);
    pricePlanRemoveDateTv = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_deactive_tv_remove_date);
    pricePlanReactivateBeforeTv = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_deactive_tv_reactivate);
    reactivateBtn = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_deactive_bt_reactivate);

    moreInfoBtn = view.findViewById(com.ixvoza.smartlife.priceplan.R.id.plan_details_bt_more_information);
  }

  /**
   * Creates a new ActivityViewModelGetter on each call and asks it for the navigation view model,
   * passing this fragment and the injected factory.
   */
  private DevicePlanNavigationViewModel getNavigationViewModel() {
    return new ActivityViewModelGetter(this, viewModelFactory).getNavigationViewModel();
  }

  /**
   * Gets the instance from the fragment factory, then stores the device under "bundle_device", the
   * same key onCreateView reads. Arguments have to be set before the fragment is added.
   */
  public static PlanDetailsFragment newInstance(DaggerFragmentFactory fragmentFactory, DeviceDetails deviceDetails) {
    PlanDetailsFragment instance = fragmentFactory.instantiate(PlanDetailsFragment.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("bundle_device", deviceDetails);
    instance.setArguments(bundle);
    return instance;
  }

  private void setupViewActive() {
    // The theme's colorShade6 is converted to a hex string and applied, together with the font, to
    // the service information HTML before it is loaded.
    int unnecessarySpacesColorHex =
        ContextKt.getThemedColor(requireContext(), com.ixvoza.smartlife.designsystem.R.attr.colorShade6);
    String serviceInformation = FontUtils.applyFontToHTML(
        subscriptionInfo.getPricePlanInfo().getServiceInformation(),
        FontUtils.getColorHex(unnecessarySpacesColorHex));

    if (pricePlanServiceInformationWv != null) {
      pricePlanServiceInformationWv.setBackgroundColor(Color.TRANSPARENT);
      // Loads the HTML string directly with a null base URL and a null history URL, using the MIME
      // type from resources and UTF-8 encoding. The transparent background lets the page show over
      // the layout.
      pricePlanServiceInformationWv.loadDataWithBaseURL(
          null,
          serviceInformation,
          getString(com.ixvoza.smartlife.commonui.R.string.web_view_mime_type),
          "utf-8",
          null);
      pricePlanServiceInformationWv.setLongClickable(false);
      pricePlanServiceInformationWv.setHapticFeedbackEnabled(false);

      // The container is made visible when a fade-in starts, and that fade-in starts only after
      // the page finishes loading, so the container appears together with its loaded content.
      if (planDetailsActiveContainer != null) {
        pricePlanServiceInformationWv.setWebViewClient(new ClickableWebviewContentClient(requireContext()) {
          @Override
          public void onPageFinished(@NotNull WebView view, @NotNull String url) {
            super.onPageFinished(view, url);

            Animation animation = AnimationUtils.loadAnimation(getContext(),
                com.ixvoza.smartlife.commonui.R.anim.fade_in);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setAnimationListener(new AnimationListener() {
              @Override
              public void onAnimationStart(Animation animation) {
                planDetailsActiveContainer.setVisibility(View.VISIBLE);
              }
            });
            planDetailsActiveContainer.startAnimation(animation);
          }
        });
      }
    }
    if (pricePlanServiceStartDateTv != null) {
      // Fills "<serviceName>" with the plan's commercial name and "<subscriptionStartDate>" with
      // the start timestamp as formatted by DateManager.parseTimestamp.
      pricePlanServiceStartDateTv.setText(LocalisedString.getStringWithReplacements(
          getActivity(),
          "device_details_price_plan_activation_date",
          new CopyTextReplacement(
              "<serviceName>",
              subscriptionInfo.getPricePlanInfo().getCommercialName()),
          new CopyTextReplacement(
              "<subscriptionStartDate>",
              DateManager.INSTANCE.parseTimestamp(subscriptionInfo.getSubscriptionStartDateTime()))));
    }
    if (pricePlanServiceEndDateTv != null) {
      // Picks the key ending in _vf when the user flag read from a new DefaultPreferences is true,
      // and the _nvf key otherwise. Both keys receive the end date and the MSISDN from
      // SecurePreferences.
      String localizedString = new DefaultPreferences().getVodafoneUser(false) ?
          "device_details_price_plan_expiration_date_vf" :
          "device_details_price_plan_expiration_date_nvf";

      pricePlanServiceEndDateTv.setText(LocalisedString.getStringWithReplacements(
          getActivity(),
          localizedString,
          new CopyTextReplacement(
              "<subscriptionEndDate>",
              DateManager.INSTANCE.parseTimestamp(subscriptionInfo.getSubscriptionEndDateTime())),
          new CopyTextReplacement("<msisdn>", new SecurePreferences().getMSISDN())));
    }
    if (deactivateBtn != null) {
      // Both branches advance with next(), so the condition only decides whether the debug log
      // line is written. Because of short-circuiting, device is known to be non-null before its
      // hardware uid is used to look up product feedback. A feedback entry with no inputs takes
      // the logging branch.
      deactivateBtn.setOnClickListener(view -> {
        if (IPriceplanBridgeKt.getPriceplanBridge().isSmapiOn()
            && getNavigationViewModel().getShouldShowFeedback()
            && device != null
            && !SettingsRepository.Companion.getInstance()
                .getProductFeedback(device.getProductInfo().getHardwareType().getHardwareUid()).getInputs().isEmpty()) {
          getNavigationViewModel().next();
        } else {
          Logger.d("No product feedback or smapi disabled ="
              + (IPriceplanBridgeKt.getPriceplanBridge().isSmapiOn()
                  && getNavigationViewModel().getShouldShowFeedback()
                  && device != null)
              + " , proceeding...");
          getNavigationViewModel().next();
        }
      });
    }
  }

  private void setupViewCancelled() {
    String localisedString;

    // One end-date replacement is built once and shared by all three texts below.
    CopyTextReplacement subscriptionEndDate = new CopyTextReplacement("<subscriptionEndDate>",
        DateManager.INSTANCE.parseTimestamp(subscriptionInfo.getSubscriptionEndDateTime()));
    if (pricePlanStillInUseTv != null) {
      // Contract plans use the contract cancellation subtitle key both here and for the reactivate
      // text below.
      if (subscriptionInfo.getPricePlanInfo().isContract()) {
        localisedString = "device_details_contract_cancellation_success_subtitle";
      } else {
        localisedString = "device_details_cancel_request_still_use_date";
      }
      pricePlanStillInUseTv.setText(LocalisedString.getStringWithReplacements(getContext(), localisedString, subscriptionEndDate));
    }
    if (pricePlanRemoveDateTv != null) {
      localisedString = "device_details_cancel_request_can_remove_date";
      pricePlanRemoveDateTv.setText(LocalisedString.getStringWithReplacements(getContext(), localisedString, subscriptionEndDate));
    }
    if (pricePlanReactivateBeforeTv != null) {
      if (subscriptionInfo.getPricePlanInfo().isContract()) {
        localisedString = "device_details_contract_cancellation_success_subtitle";
      } else {
        localisedString = "device_details_cancel_request_reactivate_before_date";
      }

      // Adds the device display name as "<deviceName>" next to the shared end date.
      pricePlanReactivateBeforeTv.setText(LocalisedString.getStringWithReplacements(
          getContext(),
          localisedString,
          subscriptionEndDate,
          new CopyTextReplacement("<deviceName>", device.getDisplayName())));
    }
    if (reactivateBtn != null) {
      reactivateBtn.setOnClickListener(view -> getNavigationViewModel().next());
    }
  }

  private void setupViewCommon() {
    // With a null or empty more-info URL the button is hidden. Otherwise a click first flags the
    // more-info web view on the navigation view model and then calls next(), in that order.
    if (StringUtils.isNullOrEmpty(subscriptionInfo.getPricePlanInfo().getMoreInfoUrl())) {
      moreInfoBtn.setVisibility(View.GONE);
    } else {
      moreInfoBtn.setOnClickListener(view -> {
        getNavigationViewModel().showMoreInfoWebView();
        getNavigationViewModel().next();
      });
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NotNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Reads the device once from the arguments, and a bundle without it throws
    // IllegalStateException. The result of showActivePricePlanDetails() picks the layout here and
    // the setup path in onViewCreated, so the layout and the setup stay consistent.
    if (getArguments() != null) {
      device = getArguments().getParcelable("bundle_device");
      if (device == null) {
        throw new IllegalStateException("A device must be passed to this fragment");
      }
    }

    if (device.showActivePricePlanDetails()) {
      return inflater.inflate(com.ixvoza.smartlife.priceplan.R.layout.fragment_plan_details_active, container, false);
    } else {
      return inflater.inflate(com.ixvoza.smartlife.priceplan.R.layout.fragment_plan_details_cancelled, container, false);
    }
  }

  @Override
  public void onDestroyView() {
    // Tears down the web view with the view that holds it, so a view recreated from the back stack
    // leaks none: it clears children, history and cache, loads a blank page, then destroys it.
    if (pricePlanServiceInformationWv != null) {
      pricePlanServiceInformationWv.removeAllViews();
      pricePlanServiceInformationWv.clearHistory();
      pricePlanServiceInformationWv.clearCache(true);
      pricePlanServiceInformationWv.loadUrl("about:blank");
      pricePlanServiceInformationWv.destroy();
      // Setting the field to null makes later null checks skip the destroyed view.
      pricePlanServiceInformationWv = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // subscriptionInfo has to be set before bind and the setup methods run, because each setup
    // method reads it. setupViewCommon runs last for both layouts.
    subscriptionInfo = device.getSubscriptionInfo();
    bind(view);
    if (device.showActivePricePlanDetails()) {
      setupViewActive();
    } else {
      setupViewCancelled();
    }
    UiUtils.setupActionBar(this, subscriptionInfo.getPricePlanInfo().getCommercialName());
    setupViewCommon();
  }
}
