/*
 * Binds the fragment_connection_success layout, whose single InfoView is the root and is also
 * exposed as infoView. inflate builds the view, adds it to parent only on request, and passes it
 * to bind, which checks for null and casts without any child lookup.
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

public final class FragmentConnectionSuccessBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  @NonNull
  public final InfoView infoView;

  private FragmentConnectionSuccessBinding(@NonNull InfoView rootView,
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
  public static FragmentConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have no container for layout params, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connection_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionSuccessBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, since the annotation does
    // not reject null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than InfoView makes this cast throw ClassCastException.
    InfoView infoView = (InfoView) rootView;

    return new FragmentConnectionSuccessBinding((InfoView) rootView, infoView);
  }
}
