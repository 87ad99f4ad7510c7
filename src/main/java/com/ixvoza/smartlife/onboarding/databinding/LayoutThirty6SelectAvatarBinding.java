/*
 * Binds layout_thirty_6_select_avatar: a ConstraintLayout root with a next button, an avatar grid,
 * a notification text view and a photo selection indicator. inflate hands the inflated tree to
 * bind. bind resolves the four children by id in order and throws on the first that is absent. The
 * root is exposed twice, through getRoot and through selectAvatarRoot, and both refer to the same
 * object.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.AvatarGridRecyclerView;
import com.ixvoza.smartlife.commonui.customviews.PhotoSelectionIndicatorView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class LayoutThirty6SelectAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton buttonNext;

  /**
   * The AvatarGridRecyclerView found under R.id.childAvatarsAdapter.
   */
  @NonNull
  public final AvatarGridRecyclerView childAvatarsAdapter;

  @NonNull
  public final SmartLifeTextView notification;

  @NonNull
  public final PhotoSelectionIndicatorView photoSelectionIndicator;

  /**
   * Set to the root itself rather than looked up, so it can never be the cause of a missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout selectAvatarRoot;

  private LayoutThirty6SelectAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton buttonNext, @NonNull AvatarGridRecyclerView childAvatarsAdapter,
      @NonNull SmartLifeTextView notification,
      @NonNull PhotoSelectionIndicatorView photoSelectionIndicator,
      @NonNull ConstraintLayout selectAvatarRoot) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.childAvatarsAdapter = childAvatarsAdapter;
    this.notification = notification;
    this.photoSelectionIndicator = photoSelectionIndicator;
    this.selectAvatarRoot = selectAvatarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirty6SelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirty6SelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attachment happens explicitly below,
    // so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_thirty_6_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirty6SelectAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first null, so at most one missing id is reported per call even if
    // several are absent.
    missingId: {
      id = R.id.buttonNext;
      SmartLifeButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.childAvatarsAdapter;
      AvatarGridRecyclerView childAvatarsAdapter = ViewBindings.findChildViewById(rootView, id);
      if (childAvatarsAdapter == null) {
        break missingId;
      }

      id = R.id.notification;
      SmartLifeTextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.photoSelectionIndicator;
      PhotoSelectionIndicatorView photoSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectionIndicator == null) {
        break missingId;
      }

      // No id lookup here: the root is reused and cast, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout selectAvatarRoot = (ConstraintLayout) rootView;

      // rootView is cast a second time for the root field; both casts yield the same reference.
      return new LayoutThirty6SelectAvatarBinding((ConstraintLayout) rootView, buttonNext,
          childAvatarsAdapter, notification, photoSelectionIndicator, selectAvatarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
