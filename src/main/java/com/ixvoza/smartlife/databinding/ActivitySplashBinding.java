/*
 * Holds the one id-bearing view of an inflated activity_splash tree, built only through bind
 * because the constructor is private. bind looks errorView up below the root, casts the root to
 * ConstraintLayout and throws a NullPointerException naming errorView when it is not there.
 */
package com.ixvoza.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;

/**
 * Binding for activity_splash. Only the error view, shown when the start-up checks fail, has an
 * id.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView errorView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull InfoView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true it must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      // If rootView is not a ViewGroup the lookup returns null, so even a wrong view type is
      // reported as a missing errorView.
      id = R.id.errorView;
      InfoView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast runs only after the lookup has succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
