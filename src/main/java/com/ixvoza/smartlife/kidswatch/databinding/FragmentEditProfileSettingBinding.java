/*
 * Holds the edit-profile-setting layout root together with its single required child, the
 * editProfileOptions RecyclerView. Both inflate overloads end in bind. With only one lookup, bind
 * uses a plain if rather than a labeled block, and throws a NullPointerException naming the id
 * when the RecyclerView is not found.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentEditProfileSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView editProfileOptions;

  private FragmentEditProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editProfileOptions) {
    this.rootView = rootView;
    this.editProfileOptions = editProfileOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileSettingBinding bind(@NonNull View rootView) {
    // With a single lookup there is no later step to skip, so id never changes and is reused
    // directly for the error message.
    int id = R.id.editProfileOptions;
    RecyclerView editProfileOptions = ViewBindings.findChildViewById(rootView, id);
    if (editProfileOptions == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting assumes a ConstraintLayout root; any other root type throws ClassCastException.
    return new FragmentEditProfileSettingBinding((ConstraintLayout) rootView, editProfileOptions);
  }
}
