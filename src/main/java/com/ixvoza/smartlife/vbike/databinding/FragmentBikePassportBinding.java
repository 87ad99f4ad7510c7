/*
 * Binds the bike passport layout to typed references for its list and its profile photo view,
 * under a ConstraintLayout root. inflate creates the tree, may add it to a parent, and calls bind.
 * bind looks up passportList and then profilePic, and builds the binding only when both exist.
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

import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView;
import com.ixvoza.smartlife.vbike.R;

public final class FragmentBikePassportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView passportList;

  @NonNull
  public final ProfilePhotoView profilePic;

  private FragmentBikePassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView passportList, @NonNull ProfilePhotoView profilePic) {
    this.rootView = rootView;
    this.passportList = passportList;
    this.profilePic = profilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikePassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent is passed only so that the layout params fit it, and a true attachToParent needs it
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bike_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikePassportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.passportList;
      RecyclerView passportList = ViewBindings.findChildViewById(rootView, id);
      if (passportList == null) {
        break missingId;
      }

      // Reached only if passportList was found. If both views are missing, the message names
      // passportList because it is checked first.
      id = R.id.profilePic;
      ProfilePhotoView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      return new FragmentBikePassportBinding((ConstraintLayout) rootView, passportList, profilePic);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
