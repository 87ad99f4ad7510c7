/*
 * Binds the fragment_bluetooth_pairing_intro layout, whose root is an InfoView and is exposed both
 * as the root and as infoView. Inflation always goes through bind, which checks for null, casts,
 * and builds the binding without searching any children.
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

public final class FragmentBluetoothPairingIntroBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  @NonNull
  public final InfoView infoView;

  private FragmentBluetoothPairingIntroBinding(@NonNull InfoView rootView,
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
  public static FragmentBluetoothPairingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have no container to build layout params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothPairingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bluetooth_pairing_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothPairingIntroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is cast twice; a root of any other type throws ClassCastException.
    InfoView infoView = (InfoView) rootView;

    return new FragmentBluetoothPairingIntroBinding((InfoView) rootView, infoView);
  }
}
