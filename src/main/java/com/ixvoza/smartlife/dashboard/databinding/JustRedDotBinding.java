/*
 * Binds the just_red_dot layout, a single LinearLayout exposed both as root and as badge. inflate
 * creates it and bind wraps it with no child lookups, failing only on a null root or a root that
 * is not a LinearLayout.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.dashboard.R;

public final class JustRedDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout badge;

  private JustRedDotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JustRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JustRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; addView attaches the badge afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.just_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JustRedDotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // badge is the root itself, so changes to its visibility or children apply to the whole
    // layout.
    LinearLayout badge = (LinearLayout) rootView;

    return new JustRedDotBinding((LinearLayout) rootView, badge);
  }
}
