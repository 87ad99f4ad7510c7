/*
 * Wraps the about-menu layout, whose root view is itself the RecyclerView, so getRoot and
 * aboutMenuItemRecyclerView return the same object; both inflate forms end in bind, which casts
 * the root.
 */
package com.ixvoza.smartlife.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.about.R;

public final class FragmentAboutMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView aboutMenuItemRecyclerView;

  private FragmentAboutMenuLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView aboutMenuItemRecyclerView) {
    this.rootView = rootView;
    this.aboutMenuItemRecyclerView = aboutMenuItemRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_about_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMenuLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, since there is no child lookup to
    // fail first.
    RecyclerView aboutMenuItemRecyclerView = (RecyclerView) rootView;

    return new FragmentAboutMenuLayoutBinding((RecyclerView) rootView, aboutMenuItemRecyclerView);
  }
}
