/*
 * Binds the tutorial options layout, exposing its RecyclerView of options and its title view.
 * inflate builds the view tree and delegates to bind, which checks the two children in order and
 * returns a binding only when both exist. A missing child ends in a NullPointerException naming
 * its id.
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

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentTutorialOptionsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tutorialOptions;

  @NonNull
  public final SmartLifeTextView tutorialTitle;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private FragmentTutorialOptionsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tutorialOptions, @NonNull SmartLifeTextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialOptions = tutorialOptions;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialOptionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialOptionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_options_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialOptionsSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The options list is checked before the title. If tutorialOptions is present but
    // tutorialTitle is absent, the break leaves id at R.id.tutorialTitle and that name goes into
    // the error.
    missingId: {
      id = R.id.tutorialOptions;
      RecyclerView tutorialOptions = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOptions == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      SmartLifeTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // Casting the root needs the layout to have a ConstraintLayout at its top.
      return new FragmentTutorialOptionsSettingBinding((ConstraintLayout) rootView,
          tutorialOptions, tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
