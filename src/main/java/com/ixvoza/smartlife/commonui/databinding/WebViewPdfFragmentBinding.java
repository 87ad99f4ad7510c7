/*
 * Binds the PDF web view screen, rooted in a CoordinatorLayout, to typed fields: a toolbar, a
 * custom web view and its container, a floating action button, a card, and two LinearLayouts for
 * downloading and mailing. Inflation always creates a detached root and adds it to a parent only
 * on request. bind then resolves all seven children by ID and throws on the first one that is
 * missing. The binding holds only these view references and getRoot exposes the root.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;

public final class WebViewPdfFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  @NonNull
  public final CustomWebView genericWebView;

  @NonNull
  public final LinearLayout webviewContainer;

  @NonNull
  public final FloatingActionButton webviewFab;

  @NonNull
  public final LinearLayout webviewPdfDownload;

  @NonNull
  public final CardView webviewPdfOptions;

  @NonNull
  public final LinearLayout webviewPdfSendByMail;

  private WebViewPdfFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CenteredToolbar closeableToolbar, @NonNull CustomWebView genericWebView,
      @NonNull LinearLayout webviewContainer, @NonNull FloatingActionButton webviewFab,
      @NonNull LinearLayout webviewPdfDownload, @NonNull CardView webviewPdfOptions,
      @NonNull LinearLayout webviewPdfSendByMail) {
    this.rootView = rootView;
    this.closeableToolbar = closeableToolbar;
    this.genericWebView = genericWebView;
    this.webviewContainer = webviewContainer;
    this.webviewFab = webviewFab;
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
  public static WebViewPdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container-specific layout parameters are built and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive matching layout parameters, and attachment
    // happens on the next lines. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.web_view_pdf_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewPdfFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched in field order, and id always holds the ID being checked. If, say,
    // webview_fab is absent, the break skips the remaining three lookups and the message names
    // webview_fab.
    missingId: {
      id = R.id.closeableToolbar;
      CenteredToolbar closeableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeableToolbar == null) {
        break missingId;
      }

      id = R.id.genericWebView;
      CustomWebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      // The snake_case resource IDs from here on feed camelCase fields, for example
      // webview_container into webviewContainer. Renaming an ID in the layout therefore changes
      // only the R.id reference, not the field name.
      id = R.id.webview_container;
      LinearLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.webview_fab;
      FloatingActionButton webviewFab = ViewBindings.findChildViewById(rootView, id);
      if (webviewFab == null) {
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

      // The root must be a CoordinatorLayout, or this cast throws a ClassCastException after every
      // lookup has already succeeded.
      return new WebViewPdfFragmentBinding((CoordinatorLayout) rootView, closeableToolbar,
          genericWebView, webviewContainer, webviewFab, webviewPdfDownload, webviewPdfOptions,
          webviewPdfSendByMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
