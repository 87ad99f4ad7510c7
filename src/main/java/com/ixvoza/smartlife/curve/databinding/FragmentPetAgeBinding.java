/*
 * Binds the pet age layout to typed fields: birthday title, date of birth, subtitle and age text,
 * a divider, a message bar, a confirm button, a footer container and a constraint Group. inflate
 * creates the tree from fragment_pet_age and delegates to bind. bind casts the root to
 * ConstraintLayout, then checks nine child views in a fixed order and throws on the first one it
 * cannot find. The root is held twice, as rootView for getRoot and as the public constraintLayout
 * field.
 */
package com.ixvoza.smartlife.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.curve.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentPetAgeBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final SmartLifeTextView petAgeBirthdayTitleTextView;

  @NonNull
  public final SmartLifeButton petAgeConfirmButton;

  @NonNull
  public final SmartLifeTextView petAgeDateOfBirthTextView;

  @NonNull
  public final ImageView petAgeDivider;

  @NonNull
  public final MessageBarView petAgeMessageBarView;

  @NonNull
  public final SmartLifeTextView petAgeSubtitleTextView;

  @NonNull
  public final SmartLifeTextView petAgeTextView;

  /**
   * A ConstraintLayout Group refers to other views by id rather than containing them, yet bind
   * still requires it to exist under the root.
   */
  @NonNull
  public final Group petBirthdayTextGroup;

  private FragmentPetAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout footerContainer,
      @NonNull SmartLifeTextView petAgeBirthdayTitleTextView,
      @NonNull SmartLifeButton petAgeConfirmButton,
      @NonNull SmartLifeTextView petAgeDateOfBirthTextView, @NonNull ImageView petAgeDivider,
      @NonNull MessageBarView petAgeMessageBarView,
      @NonNull SmartLifeTextView petAgeSubtitleTextView, @NonNull SmartLifeTextView petAgeTextView,
      @NonNull Group petBirthdayTextGroup) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.footerContainer = footerContainer;
    this.petAgeBirthdayTitleTextView = petAgeBirthdayTitleTextView;
    this.petAgeConfirmButton = petAgeConfirmButton;
    this.petAgeDateOfBirthTextView = petAgeDateOfBirthTextView;
    this.petAgeDivider = petAgeDivider;
    this.petAgeMessageBarView = petAgeMessageBarView;
    this.petAgeSubtitleTextView = petAgeSubtitleTextView;
    this.petAgeTextView = petAgeTextView;
    this.petBirthdayTextGroup = petBirthdayTextGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately afterwards, so the parent
    // only shapes layout params and the caller's flag alone decides attachment.
    View root = inflater.inflate(R.layout.fragment_pet_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetAgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // before any missing-view message can be produced.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.petAgeBirthdayTitleTextView;
      SmartLifeTextView petAgeBirthdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (petAgeBirthdayTitleTextView == null) {
        break missingId;
      }

      id = R.id.petAgeConfirmButton;
      SmartLifeButton petAgeConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (petAgeConfirmButton == null) {
        break missingId;
      }

      id = R.id.petAgeDateOfBirthTextView;
      SmartLifeTextView petAgeDateOfBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (petAgeDateOfBirthTextView == null) {
        break missingId;
      }

      id = R.id.petAgeDivider;
      ImageView petAgeDivider = ViewBindings.findChildViewById(rootView, id);
      if (petAgeDivider == null) {
        break missingId;
      }

      id = R.id.petAgeMessageBarView;
      MessageBarView petAgeMessageBarView = ViewBindings.findChildViewById(rootView, id);
      if (petAgeMessageBarView == null) {
        break missingId;
      }

      id = R.id.petAgeSubtitleTextView;
      SmartLifeTextView petAgeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (petAgeSubtitleTextView == null) {
        break missingId;
      }

      // Worked case: if every view up to the subtitle is found but petAgeTextView is absent, id
      // still holds R.id.petAgeTextView when the block is left. The error then names that view,
      // and petBirthdayTextGroup is never looked up.
      id = R.id.petAgeTextView;
      SmartLifeTextView petAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (petAgeTextView == null) {
        break missingId;
      }

      id = R.id.petBirthdayTextGroup;
      Group petBirthdayTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (petBirthdayTextGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, which is what keeps every NonNull
      // field of the binding filled.
      return new FragmentPetAgeBinding((ConstraintLayout) rootView, constraintLayout,
          footerContainer, petAgeBirthdayTitleTextView, petAgeConfirmButton,
          petAgeDateOfBirthTextView, petAgeDivider, petAgeMessageBarView,
          petAgeSubtitleTextView, petAgeTextView, petBirthdayTextGroup);
    }
    // Maps the id recorded at the failing check to its resource name, of the form
    // package:id/entry, so the exception points at the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
