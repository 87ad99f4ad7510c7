/*
 * Wraps a layout whose root view is itself an InfoView and exposes it both through getRoot() and
 * through the infoView field. inflate builds the layout and bind only casts the root, with no
 * child lookups.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentActivateYourEsimBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  @NonNull
  public final InfoView infoView;

  private FragmentActivateYourEsimBinding(@NonNull InfoView rootView,
      @NonNull InfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public InfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateYourEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateYourEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_activate_your_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateYourEsimBinding bind(@NonNull View rootView) {
    // The explicit check is needed because there is no child lookup that would fail first on a
    // null root; a non-null root that is not an InfoView throws ClassCastException on the next
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    InfoView infoView = (InfoView) rootView;

    return new FragmentActivateYourEsimBinding((InfoView) rootView, infoView);
  }
}
