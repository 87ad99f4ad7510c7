/*
 * Wraps the inflated fragment_blank_loading layout, a ConstraintLayout root holding one Loader
 * child, and keeps a direct reference to that child. Both inflate overloads build the view tree
 * and end in bind; bind can also be called on a tree inflated elsewhere. bind resolves the loader
 * once, so later code reads the field instead of searching the tree again, and a returned binding
 * never holds a null loader.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentBlankLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Loader loader;

  private FragmentBlankLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Loader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only supplies layout params; the flag
    // alone decides whether the view is added, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blank_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor; id still holds
    // the ID that was searched for, so the exception below names that view.
    missingId: {
      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentBlankLoadingBinding((ConstraintLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
