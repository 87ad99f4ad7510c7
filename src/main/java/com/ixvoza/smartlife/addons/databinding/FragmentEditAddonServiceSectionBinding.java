/*
 * Wraps a section layout whose LinearLayout root has no children bound by id, so the only view
 * offered is the root. Both inflate paths end in bind, which rejects null and casts the root.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.addons.R;

public final class FragmentEditAddonServiceSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEditAddonServiceSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddonServiceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddonServiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked; in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_edit_addon_service_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddonServiceSectionBinding bind(@NonNull View rootView) {
    // An explicit null check fails fast with a named exception, since the @NonNull annotation does
    // not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root's type is checked; a root that is not a LinearLayout throws
    // ClassCastException.
    return new FragmentEditAddonServiceSectionBinding((LinearLayout) rootView);
  }
}
