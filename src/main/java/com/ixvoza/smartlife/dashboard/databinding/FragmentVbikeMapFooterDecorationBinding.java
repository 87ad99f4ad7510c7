/*
 * Gives typed access to the fragment_vbike_map_footer_decoration layout, whose CoordinatorLayout
 * root holds a single required snackbar view. inflate builds the layout, attaches it to a parent
 * when asked, then defers to bind. bind looks up the snackbar and throws if it is absent.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView;

public final class FragmentVbikeMapFooterDecorationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SmartLifeSnackbarView snackbarView;

  private FragmentVbikeMapFooterDecorationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmartLifeSnackbarView snackbarView) {
    this.rootView = rootView;
    this.snackbarView = snackbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVbikeMapFooterDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikeMapFooterDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root. bind
    // then casts that root to CoordinatorLayout; a parent is still required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vbike_map_footer_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikeMapFooterDecorationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // With only one lookup, the only ID that can reach the error below is R.id.snackbarView.
    missingId: {
      id = R.id.snackbarView;
      SmartLifeSnackbarView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentVbikeMapFooterDecorationBinding((CoordinatorLayout) rootView, snackbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
