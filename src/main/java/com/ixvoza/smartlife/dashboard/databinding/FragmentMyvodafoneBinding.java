/*
 * Binds the fragment_myvodafone layout: an InfoView, a Loader and a WebView, all required children
 * of a ConstraintLayout root. bind checks them in that order. Only when all three exist does it
 * return a binding whose fields are therefore never null. Otherwise it throws with the resource
 * name of the first absent view.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentMyvodafoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final Loader loaderWeb;

  @NonNull
  public final WebView webView;

  private FragmentMyvodafoneBinding(@NonNull ConstraintLayout rootView, @NonNull InfoView infoView,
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
  public static FragmentMyvodafoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyvodafoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root, not the parent, is what gets bound. The
    // parent is only used for layout params, and is added to by hand when asked, which needs it
    // non-null.
    View root = inflater.inflate(R.layout.fragment_myvodafone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyvodafoneBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves the failing one in id. With infoView
      // present but loaderWeb missing, id is R.id.loaderWeb when the block exits.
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

      // All three lookups succeeded by this point. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentMyvodafoneBinding((ConstraintLayout) rootView, infoView, loaderWeb,
          webView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
