/*
 * Binds the fragment_personal_details layout: a centered toolbar, two separate InfoViews for error
 * and success, a Loader and a WebView, all required under a ConstraintLayout root. Both inflate
 * overloads delegate to bind. bind checks the five ids in order and throws naming the first one
 * missing. A returned binding therefore has every field set.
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

import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  @NonNull
  public final InfoView infoViewError;

  @NonNull
  public final InfoView infoViewSuccess;

  @NonNull
  public final Loader loaderWeb;

  @NonNull
  public final WebView webView;

  private FragmentPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteredToolbar closeableToolbar, @NonNull InfoView infoViewError,
      @NonNull InfoView infoViewSuccess, @NonNull Loader loaderWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeableToolbar = closeableToolbar;
    this.infoViewError = infoViewError;
    this.infoViewSuccess = infoViewSuccess;
    this.loaderWeb = loaderWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's root. The parent only informs
    // layout params, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The toolbar is checked first. id is reassigned before every lookup so the exception names
      // whichever view broke the block.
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

      // The success view is looked up by its own id, distinct from the error one, so the layout
      // must contain both InfoViews. For example, a layout with only infoViewError exits here with
      // id R.id.infoViewSuccess.
      id = R.id.infoViewSuccess;
      InfoView infoViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (infoViewSuccess == null) {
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

      // Only reached when all five views were found. The root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new FragmentPersonalDetailsBinding((ConstraintLayout) rootView, closeableToolbar,
          infoViewError, infoViewSuccess, loaderWeb, webView);
    }
    // Converts the failing numeric id into a readable resource name. An id unknown to the
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
