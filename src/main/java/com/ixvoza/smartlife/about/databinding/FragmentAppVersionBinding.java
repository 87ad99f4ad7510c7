/*
 * Holds typed references to eleven views of one screen: five text views, five buttons and an inner
 * LinearLayout container, all beneath a LinearLayout root. inflate turns the layout resource into
 * a view tree and always passes it to bind. bind looks up each child by id in a fixed order, and
 * it builds the binding only when every lookup succeeds. The fields are final and set once in the
 * private constructor, so a caller that holds a binding can use every view without null checks.
 */
package com.ixvoza.smartlife.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.about.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeTextView aboutSmartlifeAppPlatformTv;

  @NonNull
  public final SmartLifeTextView aboutSmartlifeAppVersionTv;

  @NonNull
  public final SmartLifeButton aboutSmartlifeBtExportLogs;

  @NonNull
  public final SmartLifeTextView aboutSmartlifeBuildVersionTv;

  @NonNull
  public final SmartLifeTextView aboutSmartlifeEnvironmentTv;

  /**
   * This container is a separate LinearLayout found by id beneath the root, not the root itself,
   * even though both have the same class.
   */
  @NonNull
  public final LinearLayout aboutSmartlifeNewVersionContainer;

  @NonNull
  public final SmartLifeButton aboutSmartlifeNewVersionDownload;

  @NonNull
  public final SmartLifeTextView aboutSmartlifeTvNewVersionAvailable;

  @NonNull
  public final SmartLifeButton btnCheckMqtt;

  @NonNull
  public final SmartLifeButton btnInvalidateETag;

  @NonNull
  public final SmartLifeButton btnInvalidateSession;

  private FragmentAppVersionBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView aboutSmartlifeAppPlatformTv,
      @NonNull SmartLifeTextView aboutSmartlifeAppVersionTv,
      @NonNull SmartLifeButton aboutSmartlifeBtExportLogs,
      @NonNull SmartLifeTextView aboutSmartlifeBuildVersionTv,
      @NonNull SmartLifeTextView aboutSmartlifeEnvironmentTv,
      @NonNull LinearLayout aboutSmartlifeNewVersionContainer,
      @NonNull SmartLifeButton aboutSmartlifeNewVersionDownload,
      @NonNull SmartLifeTextView aboutSmartlifeTvNewVersionAvailable,
      @NonNull SmartLifeButton btnCheckMqtt, @NonNull SmartLifeButton btnInvalidateETag,
      @NonNull SmartLifeButton btnInvalidateSession) {
    this.rootView = rootView;
    this.aboutSmartlifeAppPlatformTv = aboutSmartlifeAppPlatformTv;
    this.aboutSmartlifeAppVersionTv = aboutSmartlifeAppVersionTv;
    this.aboutSmartlifeBtExportLogs = aboutSmartlifeBtExportLogs;
    this.aboutSmartlifeBuildVersionTv = aboutSmartlifeBuildVersionTv;
    this.aboutSmartlifeEnvironmentTv = aboutSmartlifeEnvironmentTv;
    this.aboutSmartlifeNewVersionContainer = aboutSmartlifeNewVersionContainer;
    this.aboutSmartlifeNewVersionDownload = aboutSmartlifeNewVersionDownload;
    this.aboutSmartlifeTvNewVersionAvailable = aboutSmartlifeTvNewVersionAvailable;
    this.btnCheckMqtt = btnCheckMqtt;
    this.btnInvalidateETag = btnInvalidateETag;
    this.btnInvalidateSession = btnInvalidateSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create layout params of the parent's kind;
    // passing false keeps the inflater from attaching, so attaching happens once, below.
    View root = inflater.inflate(R.layout.fragment_app_version, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppVersionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, reaching
    // the error path after it. Because id is set before each lookup, it holds the first absent id:
    // if the environment text view is missing, the first four lookups succeed, id holds the
    // environment id when the break runs, and the message names that view.
    missingId: {
      id = R.id.about_smartlife_app_platform_tv;
      // findChildViewById returns a generic type inferred from the variable, so a view that has
      // the right id but another class throws ClassCastException on this assignment instead of
      // giving null.
      SmartLifeTextView aboutSmartlifeAppPlatformTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSmartlifeAppPlatformTv == null) {
        break missingId;
      }

      id = R.id.about_smartlife_app_version_tv;
      SmartLifeTextView aboutSmartlifeAppVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSmartlifeAppVersionTv == null) {
        break missingId;
      }

      id = R.id.about_smartlife_bt_export_logs;
      SmartLifeButton aboutSmartlifeBtExportLogs = ViewBindings.findChildViewById(rootView, id);
      if (aboutSmartlifeBtExportLogs == null) {
        break missingId;
      }

      id = R.id.about_smartlife_build_version_tv;
      SmartLifeTextView aboutSmartlifeBuildVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSmartlifeBuildVersionTv == null) {
        break missingId;
      }

      id = R.id.about_smartlife_environment_tv;
      SmartLifeTextView aboutSmartlifeEnvironmentTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSmartlifeEnvironmentTv == null) {
        break missingId;
      }

      id = R.id.about_smartlife_new_version_container;
      LinearLayout aboutSmartlifeNewVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutSmartlifeNewVersionContainer == null) {
        break missingId;
      }

      id = R.id.about_smartlife_new_version_download;
      SmartLifeButton aboutSmartlifeNewVersionDownload = ViewBindings.findChildViewById(rootView, id);
      if (aboutSmartlifeNewVersionDownload == null) {
        break missingId;
      }

      id = R.id.about_smartlife_tv_new_version_available;
      SmartLifeTextView aboutSmartlifeTvNewVersionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (aboutSmartlifeTvNewVersionAvailable == null) {
        break missingId;
      }

      id = R.id.btnCheckMqtt;
      SmartLifeButton btnCheckMqtt = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMqtt == null) {
        break missingId;
      }

      id = R.id.btnInvalidateETag;
      SmartLifeButton btnInvalidateETag = ViewBindings.findChildViewById(rootView, id);
      if (btnInvalidateETag == null) {
        break missingId;
      }

      id = R.id.btnInvalidateSession;
      SmartLifeButton btnInvalidateSession = ViewBindings.findChildViewById(rootView, id);
      if (btnInvalidateSession == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root class.
      return new FragmentAppVersionBinding((LinearLayout) rootView, aboutSmartlifeAppPlatformTv,
          aboutSmartlifeAppVersionTv, aboutSmartlifeBtExportLogs, aboutSmartlifeBuildVersionTv,
          aboutSmartlifeEnvironmentTv, aboutSmartlifeNewVersionContainer,
          aboutSmartlifeNewVersionDownload, aboutSmartlifeTvNewVersionAvailable, btnCheckMqtt,
          btnInvalidateETag, btnInvalidateSession);
    }
    // getResourceName turns the int id into its package:type/entry name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as NullPointerException rather than a lookup-specific exception, so
    // callers that catch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
