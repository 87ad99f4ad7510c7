/*
 * Wraps the custom_dialog_with_webview layout and exposes its close button, its CustomWebView and
 * its loading overlay as final fields. Either inflate method builds the view tree and passes the
 * root to bind. bind finds each child view by id under that root. It either returns a binding with
 * all three views present or throws, so a caller holding an instance never sees a null field. bind
 * can also be called on a root that was inflated elsewhere, as long as that root contains the same
 * ids.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;

public final class CustomDialogWithWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customDialogCloseButton;

  @NonNull
  public final CustomWebView customDialogWebview;

  @NonNull
  public final LinearLayout webviewLoadingOverlay;

  private CustomDialogWithWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customDialogCloseButton, @NonNull CustomWebView customDialogWebview,
      @NonNull LinearLayout webviewLoadingOverlay) {
    this.rootView = rootView;
    this.customDialogCloseButton = customDialogCloseButton;
    this.customDialogWebview = customDialogWebview;
    this.webviewLoadingOverlay = webviewLoadingOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogWithWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is never
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogWithWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take its layout parameters from it, and false defers
    // attaching; the addView below does that step only when the caller asks.
    View root = inflater.inflate(R.layout.custom_dialog_with_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogWithWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first failure ends the block. If the close button is
    // found but the webview is not, id still holds R.id.custom_dialog_webview, and that id is
    // reported even if the overlay is also absent.
    missingId: {
      id = R.id.custom_dialog_close_button;
      ImageView customDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_webview;
      CustomWebView customDialogWebview = ViewBindings.findChildViewById(rootView, id);
      if (customDialogWebview == null) {
        break missingId;
      }

      id = R.id.webview_loading_overlay;
      LinearLayout webviewLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingOverlay == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new CustomDialogWithWebviewBinding((RelativeLayout) rootView,
          customDialogCloseButton, customDialogWebview, webviewLoadingOverlay);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, so the
    // message reads as a layout id and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
