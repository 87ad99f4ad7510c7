/*
 * Binds the vbike settings layout to typed references: a ConstraintLayout root holding a single
 * RecyclerView. The inflate overloads build the tree from R.layout.fragment_vbike_settings and
 * pass it to bind, which returns the binding or throws if the list is absent.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.vbike.R;

public final class FragmentVbikeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  private FragmentVbikeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingsRecyclerView) {
    this.rootView = rootView;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVbikeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout parameters; attachToParent set to
    // true then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vbike_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikeSettingsBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if stands in for the labeled block used where several
    // views are looked up. A missing view still raises a NullPointerException naming its resource.
    int id = R.id.settingsRecyclerView;
    RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (settingsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the list was found; the cast requires a ConstraintLayout root.
    return new FragmentVbikeSettingsBinding((ConstraintLayout) rootView, settingsRecyclerView);
  }
}
