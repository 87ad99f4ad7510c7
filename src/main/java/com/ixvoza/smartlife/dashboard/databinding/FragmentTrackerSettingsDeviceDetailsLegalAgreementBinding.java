/*
 * Binds the layout R.layout.fragment_tracker_settings_device_details_legal_agreement, whose root
 * must be a ConstraintLayout, to four typed fields: a CustomWebView, an InfoView, a Loader and a
 * FloatingActionButton. Both inflate overloads funnel into bind, which looks the four IDs up in
 * turn. If one is missing, bind throws a NullPointerException naming the first missing ID, so an
 * instance exists only when all four were found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentTrackerSettingsDeviceDetailsLegalAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView genericWebView;

  @NonNull
  public final InfoView infoViewError;

  @NonNull
  public final Loader loaderWebView;

  @NonNull
  public final FloatingActionButton webviewFab;

  /**
   * Private, so bind is the only way in and no field can be null.
   */
  private FragmentTrackerSettingsDeviceDetailsLegalAgreementBinding(
      @NonNull ConstraintLayout rootView, @NonNull CustomWebView genericWebView,
      @NonNull InfoView infoViewError, @NonNull Loader loaderWebView,
      @NonNull FloatingActionButton webviewFab) {
    this.rootView = rootView;
    this.genericWebView = genericWebView;
    this.infoViewError = infoViewError;
    this.loaderWebView = loaderWebView;
    this.webviewFab = webviewFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSettingsDeviceDetailsLegalAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSettingsDeviceDetailsLegalAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; the add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tracker_settings_device_details_legal_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSettingsDeviceDetailsLegalAgreementBinding bind(
      @NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed; if
    // only webviewFab is absent, id is R.id.webviewFab and the message names that resource.
    missingId: {
      id = R.id.genericWebView;
      CustomWebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      id = R.id.infoViewError;
      InfoView infoViewError = ViewBindings.findChildViewById(rootView, id);
      if (infoViewError == null) {
        break missingId;
      }

      id = R.id.loaderWebView;
      Loader loaderWebView = ViewBindings.findChildViewById(rootView, id);
      if (loaderWebView == null) {
        break missingId;
      }

      id = R.id.webviewFab;
      FloatingActionButton webviewFab = ViewBindings.findChildViewById(rootView, id);
      if (webviewFab == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that isn't a ConstraintLayout throws
      // ClassCastException here even when all four children exist.
      return new FragmentTrackerSettingsDeviceDetailsLegalAgreementBinding((ConstraintLayout) rootView,
          genericWebView, infoViewError, loaderWebView, webviewFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
