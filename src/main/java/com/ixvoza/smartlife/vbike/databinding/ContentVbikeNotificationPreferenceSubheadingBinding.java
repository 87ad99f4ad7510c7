/*
 * Binds the content_vbike_notification_preference_subheading layout to a typed field, with the
 * subTitle text view as its only required child. inflate inflates the layout without attaching it,
 * adds the root to the parent if asked, then hands it to bind. bind returns the binding, or throws
 * a NullPointerException when subTitle is absent.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class ContentVbikeNotificationPreferenceSubheadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView subTitle;

  private ContentVbikeNotificationPreferenceSubheadingBinding(
      @NonNull ConstraintLayout rootView, @NonNull SmartLifeTextView subTitle) {
    this.rootView = rootView;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVbikeNotificationPreferenceSubheadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVbikeNotificationPreferenceSubheadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params while
    // addView does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_vbike_notification_preference_subheading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVbikeNotificationPreferenceSubheadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.subTitle;
      // The lookup searches descendants of rootView, so subTitle need not be a direct child of the
      // root.
      SmartLifeTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one, or this
      // throws ClassCastException.
      return new ContentVbikeNotificationPreferenceSubheadingBinding((ConstraintLayout) rootView,
          subTitle);
    }
    // getResourceName gives a readable name such as one ending in id/subTitle, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
