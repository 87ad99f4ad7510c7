/*
 * Binds the fragment_curve_use_case_list layout: a ConstraintLayout root with two Barrier helpers,
 * two LocalizableTextView children, a LinearLayout, a MessageBarView, a SmartLifeButton and a
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * the eight children by ID in declaration order. bind either returns a binding with every field
 * set or throws naming the first ID it could not find. Callers then use the fields instead of
 * searching the tree, and getRoot returns the ConstraintLayout.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentCurveUseCaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view; it is looked up by ID like any other child and must
   * be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LocalizableTextView descriptionTextView;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LocalizableTextView helpTextView;

  @NonNull
  public final MessageBarView messageBarView;

  @NonNull
  public final SmartLifeButton nextButton;

  /**
   * A second, separate Barrier with its own ID; it is required in the same way as barrier.
   */
  @NonNull
  public final Barrier useCaseListBarrier;

  @NonNull
  public final RecyclerView useCaseListRecyclerview;

  private FragmentCurveUseCaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LocalizableTextView descriptionTextView,
      @NonNull LinearLayout footerContainer, @NonNull LocalizableTextView helpTextView,
      @NonNull MessageBarView messageBarView, @NonNull SmartLifeButton nextButton,
      @NonNull Barrier useCaseListBarrier, @NonNull RecyclerView useCaseListRecyclerview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.descriptionTextView = descriptionTextView;
    this.footerContainer = footerContainer;
    this.helpTextView = helpTextView;
    this.messageBarView = messageBarView;
    this.nextButton = nextButton;
    this.useCaseListBarrier = useCaseListBarrier;
    this.useCaseListRecyclerview = useCaseListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveUseCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveUseCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attaching is left to the flag;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_curve_use_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveUseCaseListBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order and each assigns id first; the first null breaks out of the block
    // with id still set to that view. E.g. with nextButton absent, the searches for
    // useCaseListBarrier and useCaseListRecyclerview never run, and the exception names nextButton
    // even if those are absent too.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      LocalizableTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      LocalizableTextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      SmartLifeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.useCaseListBarrier;
      Barrier useCaseListBarrier = ViewBindings.findChildViewById(rootView, id);
      if (useCaseListBarrier == null) {
        break missingId;
      }

      id = R.id.useCaseListRecyclerview;
      RecyclerView useCaseListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (useCaseListRecyclerview == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentCurveUseCaseListBinding((ConstraintLayout) rootView, barrier,
          descriptionTextView, footerContainer, helpTextView, messageBarView, nextButton,
          useCaseListBarrier, useCaseListRecyclerview);
    }
    // Only reached through a break; getResourceName turns the missing ID into its
    // package:type/entry name, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
