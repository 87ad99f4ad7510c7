/*
 * Gives typed access to the outgoing text chat bubble: a FrameLayout root holding a content
 * container, message text, sent-time text, delivery status image and a barrier. Inflation by
 * either inflate method, or a caller's own view, goes through bind, which resolves each child by
 * id and throws naming the first one not found.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class OutgoingChatBubbleTextBinding implements ViewBinding {
  /**
   * Root of the bubble, a FrameLayout wrapping the textMessageContent container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deliveryStatus;

  /**
   * A ConstraintLayout Barrier, which takes its position from the views it references; it has an
   * id, so bind finds it like any other view.
   */
  @NonNull
  public final Barrier messageStatusBarrier;

  @NonNull
  public final SmartLifeTextView textMessage;

  @NonNull
  public final ConstraintLayout textMessageContent;

  @NonNull
  public final SmartLifeTextView textTimeSent;

  private OutgoingChatBubbleTextBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deliveryStatus, @NonNull Barrier messageStatusBarrier,
      @NonNull SmartLifeTextView textMessage, @NonNull ConstraintLayout textMessageContent,
      @NonNull SmartLifeTextView textTimeSent) {
    this.rootView = rootView;
    this.deliveryStatus = deliveryStatus;
    this.messageStatusBarrier = messageStatusBarrier;
    this.textMessage = textMessage;
    this.textMessageContent = textMessageContent;
    this.textTimeSent = textTimeSent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without container layout params and left detached.
   */
  @NonNull
  public static OutgoingChatBubbleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingChatBubbleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.outgoing_chat_bubble_text, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingChatBubbleTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each null lookup breaks here to the throw below, skipping the lookups after it.
    missingId: {
      id = R.id.deliveryStatus;
      ImageView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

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

      id = R.id.textMessageContent;
      ConstraintLayout textMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (textMessageContent == null) {
        break missingId;
      }

      id = R.id.textTimeSent;
      SmartLifeTextView textTimeSent = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed and throws
      // ClassCastException if the root is another type.
      return new OutgoingChatBubbleTextBinding((FrameLayout) rootView, deliveryStatus,
          messageStatusBarrier, textMessage, textMessageContent, textTimeSent);
    }
    // The message names the first absent view in lookup order: with textMessage and textTimeSent
    // both missing, id is R.id.textMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
