/*
 * Holds typed references to the views of the pet info layout: a barrier, a confirm button, an
 * intro text, a message bar and a selection list, all under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, and bind is also the entry point for a view tree that is already
 * inflated. bind builds the binding only when all five children are found by ID. The binding holds
 * nothing but these final references.
 */
package com.ixvoza.smartlife.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.curve.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentPetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SmartLifeButton petInfoConfirmButton;

  @NonNull
  public final SmartLifeTextView petInfoIntro;

  @NonNull
  public final MessageBarView petInfoMessageBarView;

  @NonNull
  public final RecyclerView petInfoSelectRecyclerView;

  private FragmentPetInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull SmartLifeButton petInfoConfirmButton, @NonNull SmartLifeTextView petInfoIntro,
      @NonNull MessageBarView petInfoMessageBarView,
      @NonNull RecyclerView petInfoSelectRecyclerView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.petInfoConfirmButton = petInfoConfirmButton;
    this.petInfoIntro = petInfoIntro;
    this.petInfoMessageBarView = petInfoMessageBarView;
    this.petInfoSelectRecyclerView = petInfoSelectRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself rather than the
    // parent. The parent is still passed so the root's layout params come from it. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetInfoBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id always holds the ID that was just searched. After
      // a break it therefore names the first missing view. For example, if both the button and the
      // intro are absent, only the button's ID is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.petInfoConfirmButton;
      SmartLifeButton petInfoConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (petInfoConfirmButton == null) {
        break missingId;
      }

      id = R.id.petInfoIntro;
      SmartLifeTextView petInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (petInfoIntro == null) {
        break missingId;
      }

      id = R.id.petInfoMessageBarView;
      MessageBarView petInfoMessageBarView = ViewBindings.findChildViewById(rootView, id);
      if (petInfoMessageBarView == null) {
        break missingId;
      }

      id = R.id.petInfoSelectRecyclerView;
      RecyclerView petInfoSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (petInfoSelectRecyclerView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast requires the given
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPetInfoBinding((ConstraintLayout) rootView, barrier, petInfoConfirmButton,
          petInfoIntro, petInfoMessageBarView, petInfoSelectRecyclerView);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
