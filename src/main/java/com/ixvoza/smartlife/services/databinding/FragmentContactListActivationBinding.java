/*
 * Wraps the contact list activation layout, whose only bound view is its FrameLayout root; no
 * children are looked up.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.services.R;

public final class FragmentContactListActivationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentContactListActivationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; the explicit addView below attaches when asked, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_contact_list_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListActivationBinding bind(@NonNull View rootView) {
    // Guards the only thing bind needs, since there are no child lookups to fail; a root that is
    // not a FrameLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentContactListActivationBinding((FrameLayout) rootView);
  }
}
