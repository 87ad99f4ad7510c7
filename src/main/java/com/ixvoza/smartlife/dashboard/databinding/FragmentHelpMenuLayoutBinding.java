/*
 * Binds the fragment_help_menu_layout layout, whose root is a RecyclerView. That RecyclerView
 * doubles as subMenuItemRecyclerView, so the binding holds one view under two names and performs
 * no id lookup.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.dashboard.R;

public final class FragmentHelpMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView subMenuItemRecyclerView;

  private FragmentHelpMenuLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView subMenuItemRecyclerView) {
    this.rootView = rootView;
    this.subMenuItemRecyclerView = subMenuItemRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only shapes layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_help_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpMenuLayoutBinding bind(@NonNull View rootView) {
    // Rejects null up front with the parameter name as the message, rather than failing later in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so a root of another type throws ClassCastException instead of
    // a missing-view error.
    RecyclerView subMenuItemRecyclerView = (RecyclerView) rootView;

    return new FragmentHelpMenuLayoutBinding((RecyclerView) rootView, subMenuItemRecyclerView);
  }
}
