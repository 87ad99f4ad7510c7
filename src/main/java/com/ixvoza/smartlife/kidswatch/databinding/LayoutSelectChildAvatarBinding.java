/*
 * Gives typed access to the child-avatar selection layout: a scroll view, avatar grid, next
 * button, loading view, a constraint Group, a message bar and a photo selection indicator. Either
 * inflate method leads to bind, which resolves every child by id and throws naming the first one
 * not found. A successful bind leaves every field pointing into the one inflated tree. getRoot
 * returns the same object exposed as selectAvatarRoot.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.ListLoadingView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.commonui.customviews.PhotoSelectionIndicatorView;
import com.ixvoza.smartlife.designsystem.components.avatar.SmartLifeAvatarGridView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class LayoutSelectChildAvatarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also stored as selectAvatarRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView avatarDisplayScrollView;

  @NonNull
  public final SmartLifeAvatarGridView avatarGrid;

  @NonNull
  public final SmartLifeButton buttonNext;

  @NonNull
  public final ListLoadingView childAvatarLoading;

  /**
   * A ConstraintLayout Group, a helper that sets the visibility of the views it references
   * together rather than drawing anything itself.
   */
  @NonNull
  public final Group displayAvatarGrid;

  @NonNull
  public final MessageBarView notification;

  @NonNull
  public final PhotoSelectionIndicatorView photoSelectionIndicator;

  @NonNull
  public final ConstraintLayout selectAvatarRoot;

  private LayoutSelectChildAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView avatarDisplayScrollView, @NonNull SmartLifeAvatarGridView avatarGrid,
      @NonNull SmartLifeButton buttonNext, @NonNull ListLoadingView childAvatarLoading,
      @NonNull Group displayAvatarGrid, @NonNull MessageBarView notification,
      @NonNull PhotoSelectionIndicatorView photoSelectionIndicator,
      @NonNull ConstraintLayout selectAvatarRoot) {
    this.rootView = rootView;
    this.avatarDisplayScrollView = avatarDisplayScrollView;
    this.avatarGrid = avatarGrid;
    this.buttonNext = buttonNext;
    this.childAvatarLoading = childAvatarLoading;
    this.displayAvatarGrid = displayAvatarGrid;
    this.notification = notification;
    this.photoSelectionIndicator = photoSelectionIndicator;
    this.selectAvatarRoot = selectAvatarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static LayoutSelectChildAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectChildAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params can be built for it, while
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.layout_select_child_avatar, parent, false);
    // A true attachToParent needs a non-null parent, as addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectChildAvatarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every null lookup breaks to the throw below, so later lookups are skipped once one fails.
    missingId: {
      id = R.id.avatarDisplayScrollView;
      NestedScrollView avatarDisplayScrollView = ViewBindings.findChildViewById(rootView, id);
      if (avatarDisplayScrollView == null) {
        break missingId;
      }

      // findChildViewById searches below the root at any depth, so views placed inside the scroll
      // view are found the same way as direct children.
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

      id = R.id.childAvatarLoading;
      ListLoadingView childAvatarLoading = ViewBindings.findChildViewById(rootView, id);
      if (childAvatarLoading == null) {
        break missingId;
      }

      id = R.id.displayAvatarGrid;
      // A Group is a View, so it has an id and is found by the same lookup as the visible views.
      Group displayAvatarGrid = ViewBindings.findChildViewById(rootView, id);
      if (displayAvatarGrid == null) {
        break missingId;
      }

      id = R.id.notification;
      MessageBarView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.photoSelectionIndicator;
      PhotoSelectionIndicatorView photoSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectionIndicator == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout selectAvatarRoot = (ConstraintLayout) rootView;

      return new LayoutSelectChildAvatarBinding((ConstraintLayout) rootView,
          avatarDisplayScrollView, avatarGrid, buttonNext, childAvatarLoading, displayAvatarGrid,
          notification, photoSelectionIndicator, selectAvatarRoot);
    }
    // The message names only the first absent view in lookup order: if childAvatarLoading and
    // notification are both gone, id is R.id.childAvatarLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
