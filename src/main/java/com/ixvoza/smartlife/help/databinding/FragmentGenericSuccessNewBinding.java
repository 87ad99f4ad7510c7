/*
 * Binds the fragment_generic_success_new layout, a LinearLayout root holding a CenteredToolbar and
 * an InfoView. inflate creates the view tree and bind resolves both children by id. bind returns a
 * holder only if both are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.help.R;

/**
 * This class is responsible for binding fragment_generic_success_new.xml layout
 */

public final class FragmentGenericSuccessNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  @NonNull
  public final InfoView infoView;

  private FragmentGenericSuccessNewBinding(@NonNull LinearLayout rootView,
      @NonNull CenteredToolbar closeableToolbar, @NonNull InfoView infoView) {
    this.rootView = rootView;
    this.closeableToolbar = closeableToolbar;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation so that bind always receives the layout root
    // rather than the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_generic_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericSuccessNewBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked first, so when both views are missing the error names
    // R.id.closeableToolbar.
    missingId: {
      id = R.id.closeableToolbar;
      CenteredToolbar closeableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeableToolbar == null) {
        break missingId;
      }

      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, and it runs
      // only after both children are found.
      return new FragmentGenericSuccessNewBinding((LinearLayout) rootView, closeableToolbar,
          infoView);
    }
    // id still holds the value from the lookup that failed, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
