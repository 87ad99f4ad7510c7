/*
 * Binds the custom_dialog_with_webview_and_pdf layout, a CoordinatorLayout root with a close
 * button, a CustomWebView, a floating action button, a loading overlay, a PDF options card, and
 * download and send-by-mail items. inflate creates the root, optionally adds it to a parent and
 * passes it to bind. bind finds the seven child views in a fixed order and casts the root last. It
 * either returns a binding with every field set or throws naming the first missing ID.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;

public final class CustomDialogWithWebviewAndPdfBinding implements ViewBinding {
  /**
   * Held as CoordinatorLayout because bind casts the root to that type after the lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView customDialogCloseButton;

  /**
   * CustomWebView is this module's own view class; the binding only exposes it and sets nothing on
   * it.
   */
  @NonNull
  public final CustomWebView customDialogWebview;

  @NonNull
  public final FloatingActionButton webviewFab;

  /**
   * The overlay, the card and the two PDF items are bound whether or not they are visible, and
   * their visibility stays as the layout sets it.
   */
  @NonNull
  public final LinearLayout webviewLoadingOverlay;

  @NonNull
  public final LinearLayout webviewPdfDownload;

  @NonNull
  public final CardView webviewPdfOptions;

  @NonNull
  public final LinearLayout webviewPdfSendByMail;

  /**
   * Private, so the only way to get an instance is bind, after all seven lookups have succeeded.
   */
  private CustomDialogWithWebviewAndPdfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView customDialogCloseButton, @NonNull CustomWebView customDialogWebview,
      @NonNull FloatingActionButton webviewFab, @NonNull LinearLayout webviewLoadingOverlay,
      @NonNull LinearLayout webviewPdfDownload, @NonNull CardView webviewPdfOptions,
      @NonNull LinearLayout webviewPdfSendByMail) {
    this.rootView = rootView;
    this.customDialogCloseButton = customDialogCloseButton;
    this.customDialogWebview = customDialogWebview;
    this.webviewFab = webviewFab;
    this.webviewLoadingOverlay = webviewLoadingOverlay;
    this.webviewPdfDownload = webviewPdfDownload;
    this.webviewPdfOptions = webviewPdfOptions;
    this.webviewPdfSendByMail = webviewPdfSendByMail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogWithWebviewAndPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogWithWebviewAndPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params while letting the caller choose whether to add it.
    View root = inflater.inflate(R.layout.custom_dialog_with_webview_and_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogWithWebviewAndPdfBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the view that was not found; later
    // views are not checked once one is missing.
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

      id = R.id.webview_fab;
      FloatingActionButton webviewFab = ViewBindings.findChildViewById(rootView, id);
      if (webviewFab == null) {
        break missingId;
      }

      id = R.id.webview_loading_overlay;
      LinearLayout webviewLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.webview_pdf_download;
      LinearLayout webviewPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (webviewPdfDownload == null) {
        break missingId;
      }

      id = R.id.webview_pdf_options;
      CardView webviewPdfOptions = ViewBindings.findChildViewById(rootView, id);
      if (webviewPdfOptions == null) {
        break missingId;
      }

      id = R.id.webview_pdf_send_by_mail;
      LinearLayout webviewPdfSendByMail = ViewBindings.findChildViewById(rootView, id);
      if (webviewPdfSendByMail == null) {
        break missingId;
      }

      // Casting here means a root of another type fails with a ClassCastException, not with the
      // missing-view message.
      return new CustomDialogWithWebviewAndPdfBinding((CoordinatorLayout) rootView,
          customDialogCloseButton, customDialogWebview, webviewFab, webviewLoadingOverlay,
          webviewPdfDownload, webviewPdfOptions, webviewPdfSendByMail);
    }
    // For example, a layout without webview_fab reaches this point with id set to that ID, and the
    // message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
