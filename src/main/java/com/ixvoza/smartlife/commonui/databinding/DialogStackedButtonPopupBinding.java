/*
 * Wraps dialog_stacked_button_popup, a FrameLayout holding a title, a subtitle and a LinearLayout
 * named actions. inflate builds the tree and always finishes in bind. bind looks up the three
 * children by id and returns a binding only when all three exist. Otherwise it throws with the
 * name of the first id it could not find. The fields are final and are set only in the private
 * constructor, so each binding stays tied to the one view tree it was built from.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class DialogStackedButtonPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private DialogStackedButtonPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actions, @NonNull SmartLifeTextView subtitle,
      @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStackedButtonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStackedButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stacked_button_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStackedButtonPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The order is actions, subtitle, then title. With both subtitle and title absent, the
    // exception names R.id.subtitle, because that is the id held when the block is left.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children have been found; any other
      // root type fails here with ClassCastException.
      return new DialogStackedButtonPopupBinding((FrameLayout) rootView, actions, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
