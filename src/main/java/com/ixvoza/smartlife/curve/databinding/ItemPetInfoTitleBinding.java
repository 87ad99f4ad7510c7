/*
 * Wraps a layout whose root is a LocalizableTextView. That single view is exposed both as the root
 * and as petInfoTitle. bind performs no ID lookups; it only rejects null and casts the root.
 */
package com.ixvoza.smartlife.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.curve.R;

public final class ItemPetInfoTitleBinding implements ViewBinding {
  @NonNull
  private final LocalizableTextView rootView;

  /**
   * This is the same object as the root, since bind passes the root view for both fields.
   */
  @NonNull
  public final LocalizableTextView petInfoTitle;

  private ItemPetInfoTitleBinding(@NonNull LocalizableTextView rootView,
      @NonNull LocalizableTextView petInfoTitle) {
    this.rootView = rootView;
    this.petInfoTitle = petInfoTitle;
  }

  @Override
  @NonNull
  public LocalizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach the view, so bind gets the text view itself.
    // Attaching to parent, when asked, is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_pet_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetInfoTitleBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the title, so a root that is not a LocalizableTextView throws
    // ClassCastException.
    LocalizableTextView petInfoTitle = (LocalizableTextView) rootView;

    return new ItemPetInfoTitleBinding((LocalizableTextView) rootView, petInfoTitle);
  }
}
