/*
 * Gives typed access to the avatar-selection layout: an avatar grid, next button, description and
 * two message bars. The inflate methods inflate the layout and hand the root to bind, as callers
 * with their own view can do. bind finds each child by id and fails with the name of the first
 * absent one, so a built instance never holds a null view.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.designsystem.components.avatar.SmartLifeAvatarGridView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class LayoutSelectAvatarBinding implements ViewBinding {
  /**
   * Root of the tree; bind also exposes this same object as selectAvatarRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeAvatarGridView avatarGrid;

  @NonNull
  public final SmartLifeButton buttonNext;

  @NonNull
  public final SmartLifeTextView description;

  @NonNull
  public final MessageBarView errorNotification;

  /**
   * Both this field and errorNotification are MessageBarView instances, told apart only by the ids
   * they were looked up with.
   */
  @NonNull
  public final MessageBarView messageBarView;

  @NonNull
  public final ConstraintLayout selectAvatarRoot;

  private LayoutSelectAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeAvatarGridView avatarGrid, @NonNull SmartLifeButton buttonNext,
      @NonNull SmartLifeTextView description, @NonNull MessageBarView errorNotification,
      @NonNull MessageBarView messageBarView, @NonNull ConstraintLayout selectAvatarRoot) {
    this.rootView = rootView;
    this.avatarGrid = avatarGrid;
    this.buttonNext = buttonNext;
    this.description = description;
    this.errorNotification = errorNotification;
    this.messageBarView = messageBarView;
    this.selectAvatarRoot = selectAvatarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static LayoutSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.layout_select_avatar, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAvatarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out here to the throw, leaving id as the view that was not found.
    missingId: {
      id = R.id.avatarGrid;
      SmartLifeAvatarGridView avatarGrid = ViewBindings.findChildViewById(rootView, id);
      if (avatarGrid == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      SmartLifeButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.description;
      SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorNotification;
      MessageBarView errorNotification = ViewBindings.findChildViewById(rootView, id);
      if (errorNotification == null) {
        break missingId;
      }

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      // The root doubles as selectAvatarRoot without a lookup; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout selectAvatarRoot = (ConstraintLayout) rootView;

      return new LayoutSelectAvatarBinding((ConstraintLayout) rootView, avatarGrid, buttonNext,
          description, errorNotification, messageBarView, selectAvatarRoot);
    }
    // Lookups run in a fixed order, so only the first gap is named: with buttonNext and
    // messageBarView both absent, id is R.id.buttonNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
