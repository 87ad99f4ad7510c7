/*
 * Binds the fragment_kyc_blocked_error layout, whose root is itself the InfoView. bind therefore
 * performs no child lookups, and getRoot() and infoView return the same object. inflate creates
 * the tree and hands its root to bind.
 */
package com.ixvoza.smartlife.onboarding.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.onboarding.kyc.R;

public final class FragmentKycBlockedErrorBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  @NonNull
  public final InfoView infoView;

  private FragmentKycBlockedErrorBinding(@NonNull InfoView rootView, @NonNull InfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public InfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycBlockedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycBlockedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kyc_blocked_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycBlockedErrorBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so the only check possible is on the root itself; a null root
    // fails with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast has no check, so a root that is not an InfoView throws ClassCastException.
    InfoView infoView = (InfoView) rootView;

    return new FragmentKycBlockedErrorBinding((InfoView) rootView, infoView);
  }
}
