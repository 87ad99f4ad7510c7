/*
 * Binds the settings layout, whose root is a NestedScrollView with a RecyclerView among its
 * descendants. The inflate overloads build R.layout.fragment_settings and defer to bind. bind
 * looks up that one child by id and throws, naming it, if it is absent.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView settingsRecyclerView) {
    this.rootView = rootView;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params for that parent; when
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.settingsRecyclerView;
      RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new FragmentSettingsBinding((NestedScrollView) rootView, settingsRecyclerView);
    }
    // Only one lookup exists, so any failure here reports settingsRecyclerView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
