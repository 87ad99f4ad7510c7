/*
 * Gives typed access to the views of the commands_row_item_user layout, a ConstraintLayout row
 * with a photo, command, device name, msisdn and timestamp, plus three guidelines. inflate builds
 * the layout and forwards its root to bind; bind resolves the eight children by id one after
 * another and either wraps them in a new binding or throws, naming the first absent id. Fields are
 * final and set once in the constructor.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class CommandsRowItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView child; every text child in this binding is a LocalizableTextView.
   */
  @NonNull
  public final ImageView commandsUserRowIvPhoto;

  @NonNull
  public final LocalizableTextView commandsUserRowTvCommand;

  @NonNull
  public final LocalizableTextView commandsUserRowTvDeviceName;

  @NonNull
  public final LocalizableTextView commandsUserRowTvMsisdn;

  @NonNull
  public final LocalizableTextView commandsUserRowTvTimestamp;

  /**
   * Guidelines hold no content, but they still count as required; a layout without any of them
   * fails bind.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private CommandsRowItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commandsUserRowIvPhoto,
      @NonNull LocalizableTextView commandsUserRowTvCommand,
      @NonNull LocalizableTextView commandsUserRowTvDeviceName,
      @NonNull LocalizableTextView commandsUserRowTvMsisdn,
      @NonNull LocalizableTextView commandsUserRowTvTimestamp, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.commandsUserRowIvPhoto = commandsUserRowIvPhoto;
    this.commandsUserRowTvCommand = commandsUserRowTvCommand;
    this.commandsUserRowTvDeviceName = commandsUserRowTvDeviceName;
    this.commandsUserRowTvMsisdn = commandsUserRowTvMsisdn;
    this.commandsUserRowTvTimestamp = commandsUserRowTvTimestamp;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as the view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CommandsRowItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root's layout_* attributes do not
    // become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandsRowItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only shapes layout params, and
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.commands_row_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandsRowItemUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before its lookup and breaks out on null, so at the label exit id
    // names the first required view that was not found, and later views are never searched.
    missingId: {
      id = R.id.commands_user_row_iv_photo;
      ImageView commandsUserRowIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (commandsUserRowIvPhoto == null) {
        break missingId;
      }

      id = R.id.commands_user_row_tv_command;
      LocalizableTextView commandsUserRowTvCommand = ViewBindings.findChildViewById(rootView, id);
      if (commandsUserRowTvCommand == null) {
        break missingId;
      }

      id = R.id.commands_user_row_tv_device_name;
      LocalizableTextView commandsUserRowTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (commandsUserRowTvDeviceName == null) {
        break missingId;
      }

      id = R.id.commands_user_row_tv_msisdn;
      LocalizableTextView commandsUserRowTvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (commandsUserRowTvMsisdn == null) {
        break missingId;
      }

      id = R.id.commands_user_row_tv_timestamp;
      LocalizableTextView commandsUserRowTvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (commandsUserRowTvTimestamp == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root view raises
      // ClassCastException here.
      return new CommandsRowItemUserBinding((ConstraintLayout) rootView, commandsUserRowIvPhoto,
          commandsUserRowTvCommand, commandsUserRowTvDeviceName, commandsUserRowTvMsisdn,
          commandsUserRowTvTimestamp, leftGuideline, rightGuideline, topGuideline);
    }
    // Reached only through a break; the resource name points the NullPointerException at the
    // missing view, for example commands_user_row_iv_photo if the photo view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
