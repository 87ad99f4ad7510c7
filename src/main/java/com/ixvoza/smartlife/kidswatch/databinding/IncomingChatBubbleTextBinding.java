/*
 * Binds the incoming text chat bubble layout: a barrier, the message text, the sender name and the
 * sent time, with the root view doubling as the message content container. inflate creates the
 * views and hands them to bind. bind checks the barrier and the text first, takes the container
 * from the root by a cast, then checks the sender name and time, throwing on the first view not
 * found.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * This is used to represent the incoming text message bubble
 */
public final class IncomingChatBubbleTextBinding implements ViewBinding {
  /**
   * Same reference as textMessageContent; both come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An invisible layout barrier
   */
  @NonNull
  public final Barrier messageStatusBarrier;

  /**
   * The text to display
   */
  @NonNull
  public final SmartLifeTextView textMessage;

  /**
   * The root view of this bubble
   */
  @NonNull
  public final ConstraintLayout textMessageContent;

  /**
   * The sender name
   */
  @NonNull
  public final SmartLifeTextView textSenderName;

  /**
   * The time that the message has been sent
   */
  @NonNull
  public final SmartLifeTextView textTimeSent;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private IncomingChatBubbleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier messageStatusBarrier, @NonNull SmartLifeTextView textMessage,
      @NonNull ConstraintLayout textMessageContent, @NonNull SmartLifeTextView textSenderName,
      @NonNull SmartLifeTextView textTimeSent) {
    this.rootView = rootView;
    this.messageStatusBarrier = messageStatusBarrier;
    this.textMessage = textMessage;
    this.textMessageContent = textMessageContent;
    this.textSenderName = textSenderName;
    this.textTimeSent = textTimeSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingChatBubbleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent supplies its layout parameters, while the explicit addView attaches
   * the root only on request; a null parent with attachToParent true cannot be attached.
   */
  @NonNull
  public static IncomingChatBubbleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incoming_chat_bubble_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingChatBubbleTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If messageStatusBarrier and textMessage are found but textSenderName is not, the break
    // leaves id at R.id.textSenderName and textTimeSent is skipped. A missing barrier is reported
    // first, since it is searched first.
    missingId: {
      id = R.id.messageStatusBarrier;
      Barrier messageStatusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusBarrier == null) {
        break missingId;
      }

      id = R.id.textMessage;
      SmartLifeTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step never breaks out; it throws
      // ClassCastException only when the root is another view type.
      ConstraintLayout textMessageContent = (ConstraintLayout) rootView;

      id = R.id.textSenderName;
      SmartLifeTextView textSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textSenderName == null) {
        break missingId;
      }

      id = R.id.textTimeSent;
      SmartLifeTextView textTimeSent = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSent == null) {
        break missingId;
      }

      // textMessageContent and the rootView argument are the same cast root.
      return new IncomingChatBubbleTextBinding((ConstraintLayout) rootView, messageStatusBarrier,
          textMessage, textMessageContent, textSenderName, textTimeSent);
    }
    // Reached only through a break, so id always names the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
