/*
 * Holds typed references to the web_view_pdf_fragment layout: a CustomWebView, its container, a
 * floating action button and a card holding two PDF actions. inflate inflates the layout without
 * attaching it, attaches it on request, and delegates to bind. bind resolves the six children by
 * ID in order and throws a NullPointerException naming the first one that is missing. The
 * CoordinatorLayout root is cast only when the binding is built, and getRoot returns it.
 */
package com.ixvoza.smartlife.databinding;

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
import com.ixvoza.smartlife.R;
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;

public final class WebViewPdfFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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

  /**
   * Private, so the only path to an instance is bind after all six children are found.
   */
  private WebViewPdfFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomWebView genericWebView, @NonNull LinearLayout webviewContainer,
      @NonNull FloatingActionButton webviewFab, @NonNull LinearLayout webviewPdfDownload,
      @NonNull CardView webviewPdfOptions, @NonNull LinearLayout webviewPdfSendByMail) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below attaches the root when
    // attachToParent is true, so parent must not be null then.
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
    // id is assigned before each lookup, so a break leaves it pointing at the missing child for
    // the message below.
    missingId: {
      id = R.id.genericWebView;
      CustomWebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      // The XML ID webview_container is looked up here and stored in the camel-case field
      // webviewContainer; the other underscore IDs follow the same mapping.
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

      // The root is cast to CoordinatorLayout here, after every child lookup has succeeded, so a
      // wrong root type surfaces as ClassCastException, not as a missing ID.
      return new WebViewPdfFragmentBinding((CoordinatorLayout) rootView, genericWebView,
          webviewContainer, webviewFab, webviewPdfDownload, webviewPdfOptions,
          webviewPdfSendByMail);
    }
    // For example, if webview_pdf_options is absent, id holds R.id.webview_pdf_options, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
