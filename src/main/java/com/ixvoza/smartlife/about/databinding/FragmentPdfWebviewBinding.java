/*
 * Binds a ConstraintLayout root that holds a button, an InfoView, a Loader and a WebView. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up the four children
 * by id in that order and builds the binding only if all exist; otherwise it throws, naming the
 * first absent id.
 */
package com.ixvoza.smartlife.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.about.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentPdfWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton downloadButton;

  @NonNull
  public final InfoView infoViewError;

  @NonNull
  public final Loader loaderWeb;

  @NonNull
  public final WebView webView;

  private FragmentPdfWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton downloadButton, @NonNull InfoView infoViewError,
      @NonNull Loader loaderWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.infoViewError = infoViewError;
    this.loaderWeb = loaderWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdf_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfWebviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each null lookup breaks to the error path with id still set to that lookup: if the loader is
    // missing, the button and InfoView are found, and the message names the loader's id.
    missingId: {
      id = R.id.downloadButton;
      SmartLifeButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.infoViewError;
      InfoView infoViewError = ViewBindings.findChildViewById(rootView, id);
      if (infoViewError == null) {
        break missingId;
      }

      id = R.id.loaderWeb;
      Loader loaderWeb = ViewBindings.findChildViewById(rootView, id);
      if (loaderWeb == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up last, so its absence is reported only when the other three
      // children exist; a view with this id but another class throws ClassCastException here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all four children are found.
      return new FragmentPdfWebviewBinding((ConstraintLayout) rootView, downloadButton,
          infoViewError, loaderWeb, webView);
    }
    // getResourceName turns the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
