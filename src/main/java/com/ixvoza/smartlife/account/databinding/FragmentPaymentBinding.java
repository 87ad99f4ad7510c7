/*
 * Binds the payment screen layout to typed fields for its info view, web loader and web view. Both
 * inflate overloads end in bind, which resolves each child once, so a binding exists only when all
 * three views were found.
 */
package com.ixvoza.smartlife.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.account.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives, so a layout whose
   * root is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final Loader loaderWeb;

  @NonNull
  public final WebView webView;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull InfoView infoView,
      @NonNull Loader loaderWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.loaderWeb = loaderWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; attaching is done separately below,
    // and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; if
    // infoView and loaderWeb resolve but webView does not, the message names the webView entry.
    missingId: {
      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.loaderWeb;
      Loader loaderWeb = ViewBindings.findChildViewById(rootView, id);
      if (loaderWeb == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((ConstraintLayout) rootView, infoView, loaderWeb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
