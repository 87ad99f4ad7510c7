/*
 * Holds typed references to the views of the fragment_tracker_settings_pet_profile layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind. bind searches the root for
 * fourteen ids in a fixed order and builds the binding only when every one is found. Six of those
 * ids are nested option-row layouts, and each gets its own
 * FragmentTrackerSettingsOptionsItemBinding. A missing id stops the search at once and becomes a
 * NullPointerException naming that id, so callers get either a fully populated object or none.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.curve.onboarding.pet.personality.PetPersonalityTraitsView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class FragmentTrackerSettingsPetProfileBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind casts it to ConstraintLayout, so a
   * root of another type fails with ClassCastException just before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six edit fields is a nested binding over an option-row layout, not a raw view, so
   * that row's child views are reached through the nested binding.
   */
  @NonNull
  public final FragmentTrackerSettingsOptionsItemBinding editAge;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemBinding editBreed;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemBinding editName;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemBinding editSex;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemBinding editSize;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemBinding editTraits;

  /**
   * The two guidelines and the barrier are ConstraintLayout helpers that only position other views
   * and draw nothing themselves.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ProfilePhotoView petImage;

  @NonNull
  public final PetPersonalityTraitsView petPersonalityChips;

  @NonNull
  public final MessageBarView petProfileMessageBarView;

  @NonNull
  public final LinearLayout petProfileOptions;

  @NonNull
  public final SmartLifeTextView selectTraitsPlaceholder;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Barrier traitsBottomBarrier;

  /**
   * Private so that instances come only from bind, which has found every argument under the same
   * root before any is stored.
   */
  private FragmentTrackerSettingsPetProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTrackerSettingsOptionsItemBinding editAge,
      @NonNull FragmentTrackerSettingsOptionsItemBinding editBreed,
      @NonNull FragmentTrackerSettingsOptionsItemBinding editName,
      @NonNull FragmentTrackerSettingsOptionsItemBinding editSex,
      @NonNull FragmentTrackerSettingsOptionsItemBinding editSize,
      @NonNull FragmentTrackerSettingsOptionsItemBinding editTraits,
      @NonNull Guideline endGuideline, @NonNull ProfilePhotoView petImage,
      @NonNull PetPersonalityTraitsView petPersonalityChips,
      @NonNull MessageBarView petProfileMessageBarView, @NonNull LinearLayout petProfileOptions,
      @NonNull SmartLifeTextView selectTraitsPlaceholder, @NonNull Guideline startGuideline,
      @NonNull Barrier traitsBottomBarrier) {
    this.rootView = rootView;
    this.editAge = editAge;
    this.editBreed = editBreed;
    this.editName = editName;
    this.editSex = editSex;
    this.editSize = editSize;
    this.editTraits = editTraits;
    this.endGuideline = endGuideline;
    this.petImage = petImage;
    this.petPersonalityChips = petPersonalityChips;
    this.petProfileMessageBarView = petProfileMessageBarView;
    this.petProfileOptions = petProfileOptions;
    this.selectTraitsPlaceholder = selectTraitsPlaceholder;
    this.startGuideline = startGuideline;
    this.traitsBottomBarrier = traitsBottomBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers without a parent. It passes a null parent and no attaching, so the root's
   * layout_ attributes get no parent to build layout params from.
   */
  @NonNull
  public static FragmentTrackerSettingsPetProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSettingsPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_tracker_settings_pet_profile, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSettingsPetProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.editAge;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id never matches here.
      View editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }
      // The found row view is handed to the nested binding's bind, so any checks on that row's
      // contents happen there, before the remaining ids here are searched.
      FragmentTrackerSettingsOptionsItemBinding binding_editAge = FragmentTrackerSettingsOptionsItemBinding.bind(editAge);

      id = R.id.editBreed;
      View editBreed = ViewBindings.findChildViewById(rootView, id);
      if (editBreed == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemBinding binding_editBreed = FragmentTrackerSettingsOptionsItemBinding.bind(editBreed);

      id = R.id.editName;
      View editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemBinding binding_editName = FragmentTrackerSettingsOptionsItemBinding.bind(editName);

      id = R.id.editSex;
      View editSex = ViewBindings.findChildViewById(rootView, id);
      if (editSex == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemBinding binding_editSex = FragmentTrackerSettingsOptionsItemBinding.bind(editSex);

      id = R.id.editSize;
      View editSize = ViewBindings.findChildViewById(rootView, id);
      if (editSize == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemBinding binding_editSize = FragmentTrackerSettingsOptionsItemBinding.bind(editSize);

      id = R.id.editTraits;
      View editTraits = ViewBindings.findChildViewById(rootView, id);
      if (editTraits == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemBinding binding_editTraits = FragmentTrackerSettingsOptionsItemBinding.bind(editTraits);

      id = R.id.endGuideline;
      // The lookup result is typed by the assignment, so a view with this id but a different class
      // throws ClassCastException instead of the missing-view error.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.petImage;
      ProfilePhotoView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.petPersonalityChips;
      PetPersonalityTraitsView petPersonalityChips = ViewBindings.findChildViewById(rootView, id);
      if (petPersonalityChips == null) {
        break missingId;
      }

      id = R.id.petProfileMessageBarView;
      MessageBarView petProfileMessageBarView = ViewBindings.findChildViewById(rootView, id);
      if (petProfileMessageBarView == null) {
        break missingId;
      }

      id = R.id.petProfileOptions;
      LinearLayout petProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (petProfileOptions == null) {
        break missingId;
      }

      id = R.id.selectTraitsPlaceholder;
      SmartLifeTextView selectTraitsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (selectTraitsPlaceholder == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.traitsBottomBarrier;
      Barrier traitsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (traitsBottomBarrier == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentTrackerSettingsPetProfileBinding((ConstraintLayout) rootView, binding_editAge,
          binding_editBreed, binding_editName, binding_editSex, binding_editSize, binding_editTraits,
          endGuideline, petImage, petPersonalityChips, petProfileMessageBarView, petProfileOptions,
          selectTraitsPlaceholder, startGuideline, traitsBottomBarrier);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
