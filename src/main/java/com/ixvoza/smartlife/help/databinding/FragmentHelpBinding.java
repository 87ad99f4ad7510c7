/*
 * Binds the fragment_help layout: a ConstraintLayout root holding a toolbar, an error InfoView, a
 * Loader, a chat button and a WebView. The inflate overloads produce the tree and delegate to
 * bind. bind requires all five children and builds the holder only when every lookup succeeds.
 * Because the fields are final and set once, callers keep direct typed access for the life of the
 * binding.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.help.R;

/**
 * This class is responsible for binding fragment_help.xml layout
 */

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so callers reach the root only through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  @NonNull
  public final InfoView infoViewError;

  @NonNull
  public final Loader loaderWeb;

  @NonNull
  public final SmartLifeButton startChatButton;

  @NonNull
  public final WebView webView;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteredToolbar closeableToolbar, @NonNull InfoView infoViewError,
      @NonNull Loader loaderWeb, @NonNull SmartLifeButton startChatButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeableToolbar = closeableToolbar;
    this.infoViewError = infoViewError;
    this.loaderWeb = loaderWeb;
    this.startChatButton = startChatButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root itself; when attachToParent is true,
    // parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the failed view; with
    // several missing, the earliest in this order is named.
    missingId: {
      id = R.id.closeableToolbar;
      CenteredToolbar closeableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeableToolbar == null) {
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

      id = R.id.startChatButton;
      SmartLifeButton startChatButton = ViewBindings.findChildViewById(rootView, id);
      if (startChatButton == null) {
        break missingId;
      }

      // Checked last: if only the WebView is absent, the four earlier lookups succeed and the
      // exception names R.id.webView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all children are resolved and throws
      // ClassCastException for a root of another type.
      return new FragmentHelpBinding((ConstraintLayout) rootView, closeableToolbar, infoViewError,
          loaderWeb, startChatButton, webView);
    }
    // Converts the failing numeric id to its resource name, so the NullPointerException message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
