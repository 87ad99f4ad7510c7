/*
 * Gives typed access to the views of the commands_received_row_item_user layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, which looks up each
 * required child by id in a fixed order and wraps them all in a new binding, or throws naming the
 * first one it cannot find. Fields are final and set once in the constructor; callers read the
 * public fields and getRoot.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class CommandsReceivedRowItemUserBinding implements ViewBinding {
  /**
   * Root of the inflated row, exposed only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commandsUserRowLlNewMessages;

  @NonNull
  public final LocalizableTextView commandsUserRowTvCommand;

  /**
   * A plain TextView, unlike the command and timestamp fields, which are LocalizableTextView.
   */
  @NonNull
  public final TextView commandsUserRowTvNewMessages;

  @NonNull
  public final LocalizableTextView commandsUserRowTvTimestamp;

  /**
   * The three guidelines carry no content but are still required; bind fails if any of them is
   * absent from the layout.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private CommandsReceivedRowItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commandsUserRowLlNewMessages,
      @NonNull LocalizableTextView commandsUserRowTvCommand,
      @NonNull TextView commandsUserRowTvNewMessages,
      @NonNull LocalizableTextView commandsUserRowTvTimestamp, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.commandsUserRowLlNewMessages = commandsUserRowLlNewMessages;
    this.commandsUserRowTvCommand = commandsUserRowTvCommand;
    this.commandsUserRowTvNewMessages = commandsUserRowTvNewMessages;
    this.commandsUserRowTvTimestamp = commandsUserRowTvTimestamp;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandsReceivedRowItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandsReceivedRowItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params are generated for it; attaching is
    // done with addView below, so attachToParent true requires a non-null parent, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.commands_received_row_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandsReceivedRowItemUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so breaking out leaves the first missing view's id for
    // the error message; for example, if commands_user_row_tv_command is absent, lookup stops
    // there and the later ids are never checked.
    missingId: {
      id = R.id.commands_user_row_ll_new_messages;
      LinearLayout commandsUserRowLlNewMessages = ViewBindings.findChildViewById(rootView, id);
      if (commandsUserRowLlNewMessages == null) {
        break missingId;
      }

      id = R.id.commands_user_row_tv_command;
      LocalizableTextView commandsUserRowTvCommand = ViewBindings.findChildViewById(rootView, id);
      if (commandsUserRowTvCommand == null) {
        break missingId;
      }

      id = R.id.commands_user_row_tv_new_messages;
      TextView commandsUserRowTvNewMessages = ViewBindings.findChildViewById(rootView, id);
      if (commandsUserRowTvNewMessages == null) {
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CommandsReceivedRowItemUserBinding((ConstraintLayout) rootView,
          commandsUserRowLlNewMessages, commandsUserRowTvCommand, commandsUserRowTvNewMessages,
          commandsUserRowTvTimestamp, leftGuideline, rightGuideline, topGuideline);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message points
    // at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
