/*
 * Binds the view_pet_walk_detail_info layout: an edit ImageView, a title LocalizableTextView and
 * an included distance/duration section, all under a ConstraintLayout root. The include is found
 * as a plain View and wrapped by IncludeDistanceDurationSectionBinding.bind, so its inner views
 * are reached through that nested binding. ViewHistoryDetailBinding.bind calls this class's bind
 * for its walkView child, so a view missing here also fails that outer bind.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.databinding.IncludeDistanceDurationSectionBinding;
import com.ixvoza.smartlife.dashboard.R;

public final class ViewPetWalkDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final IncludeDistanceDurationSectionBinding includedDistanceDurationSection;

  @NonNull
  public final LocalizableTextView walkTitle;

  private ViewPetWalkDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editImage,
      @NonNull IncludeDistanceDurationSectionBinding includedDistanceDurationSection,
      @NonNull LocalizableTextView walkTitle) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.includedDistanceDurationSection = includedDistanceDurationSection;
    this.walkTitle = walkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPetWalkDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPetWalkDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pet_walk_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPetWalkDetailInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.editImage;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.includedDistanceDurationSection;
      // The include is looked up as a plain View and is handed to the nested bind only after the
      // null check, so a missing include is reported under its own id.
      View includedDistanceDurationSection = ViewBindings.findChildViewById(rootView, id);
      if (includedDistanceDurationSection == null) {
        break missingId;
      }
      // If the nested bind throws, that exception propagates from here and walkTitle is never
      // looked up.
      IncludeDistanceDurationSectionBinding binding_includedDistanceDurationSection = IncludeDistanceDurationSectionBinding.bind(includedDistanceDurationSection);

      id = R.id.walkTitle;
      LocalizableTextView walkTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, so the walkView that ViewHistoryDetailBinding
      // passes in must be of that type as well.
      return new ViewPetWalkDetailInfoBinding((ConstraintLayout) rootView, editImage,
          binding_includedDistanceDurationSection, walkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
