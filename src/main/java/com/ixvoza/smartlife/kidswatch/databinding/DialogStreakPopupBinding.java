/*
 * Holds typed references to the views of the streak popup layout: a dismiss button, a divider, and
 * text views for the title, the streak count and the record's child name and day count. inflate
 * creates the layout and passes its root to bind. bind checks each child ID in turn and either
 * returns the binding or throws for the first one that is absent.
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

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class DialogStreakPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton dismiss;

  @NonNull
  public final LocalizableTextView streakCountText;

  @NonNull
  public final View streakDivider;

  @NonNull
  public final LocalizableTextView streakRecordChildNameText;

  @NonNull
  public final LocalizableTextView streakRecordNumberOfDaysText;

  @NonNull
  public final LocalizableTextView titleText;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private DialogStreakPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton dismiss, @NonNull LocalizableTextView streakCountText,
      @NonNull View streakDivider, @NonNull LocalizableTextView streakRecordChildNameText,
      @NonNull LocalizableTextView streakRecordNumberOfDaysText,
      @NonNull LocalizableTextView titleText) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.streakCountText = streakCountText;
    this.streakDivider = streakDivider;
    this.streakRecordChildNameText = streakRecordChildNameText;
    this.streakRecordNumberOfDaysText = streakRecordNumberOfDaysText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStreakPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStreakPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. Attachment happens explicitly below, so that
    // bind receives the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_streak_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStreakPopupBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so the exception after the block can name the absent
    // view.
    int id;
    missingId: {
      id = R.id.dismiss;
      SmartLifeButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.streakCountText;
      LocalizableTextView streakCountText = ViewBindings.findChildViewById(rootView, id);
      if (streakCountText == null) {
        break missingId;
      }

      id = R.id.streakDivider;
      // Plain View type: the binding only requires that a view with this ID exists, not any
      // particular widget class.
      View streakDivider = ViewBindings.findChildViewById(rootView, id);
      if (streakDivider == null) {
        break missingId;
      }

      id = R.id.streakRecordChildNameText;
      LocalizableTextView streakRecordChildNameText = ViewBindings.findChildViewById(rootView, id);
      if (streakRecordChildNameText == null) {
        break missingId;
      }

      id = R.id.streakRecordNumberOfDaysText;
      LocalizableTextView streakRecordNumberOfDaysText = ViewBindings.findChildViewById(rootView, id);
      if (streakRecordNumberOfDaysText == null) {
        break missingId;
      }

      id = R.id.titleText;
      LocalizableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new DialogStreakPopupBinding((ConstraintLayout) rootView, dismiss, streakCountText,
          streakDivider, streakRecordChildNameText, streakRecordNumberOfDaysText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. For example, a layout lacking dismiss names that ID,
    // and the later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
