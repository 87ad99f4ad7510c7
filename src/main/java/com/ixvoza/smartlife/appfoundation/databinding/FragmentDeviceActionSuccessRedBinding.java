/*
 * Binds the fragment_device_action_success_red layout, whose root ConstraintLayout is exposed
 * twice: once through getRoot and once as container. inflate expands the layout detached from any
 * parent, adds it to the parent only on request, and passes the root to bind. bind checks the
 * message text, the primary action button, the pulsating frame, the spacing view and the title
 * text in that order. It stops at the first one that is absent and throws with that view's
 * resource name; otherwise it builds the holder from the root and the five found views.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;

public final class FragmentDeviceActionSuccessRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LocalizableTextView messageTextView;

  @NonNull
  public final PrimaryLocalizableButton primaryAction;

  @NonNull
  public final FrameLayout pulsating;

  @NonNull
  public final Space spacingView;

  @NonNull
  public final LocalizableTextView titleTextView;

  private FragmentDeviceActionSuccessRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LocalizableTextView messageTextView,
      @NonNull PrimaryLocalizableButton primaryAction, @NonNull FrameLayout pulsating,
      @NonNull Space spacingView, @NonNull LocalizableTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.messageTextView = messageTextView;
    this.primaryAction = primaryAction;
    this.pulsating = pulsating;
    this.spacingView = spacingView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceActionSuccessRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceActionSuccessRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps attaching under this method's control. The root is added once,
    // by addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_action_success_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceActionSuccessRedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id of the latest lookup. When pulsating is missing after the first two views
    // were found, the break leaves id equal to R.id.pulsating, and the message names that view.
    missingId: {
      // Because the root itself fills container, this cast runs before any lookup. It throws
      // ClassCastException if the root is not a ConstraintLayout, even when every child is
      // present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.messageTextView;
      LocalizableTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.primaryAction;
      PrimaryLocalizableButton primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.pulsating;
      FrameLayout pulsating = ViewBindings.findChildViewById(rootView, id);
      if (pulsating == null) {
        break missingId;
      }

      id = R.id.spacingView;
      Space spacingView = ViewBindings.findChildViewById(rootView, id);
      if (spacingView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LocalizableTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again through container, so both fields point to
      // one view.
      return new FragmentDeviceActionSuccessRedBinding((ConstraintLayout) rootView, container,
          messageTextView, primaryAction, pulsating, spacingView, titleTextView);
    }
    // Builds the error text from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
