/*
 * Gives typed access to the outgoing audio chat bubble: a FrameLayout root holding a content
 * container, a sent-time text, a timeline player, a delivery status image and a barrier. The
 * inflate methods and direct callers all go through bind, which resolves each child by id and
 * throws naming the first absent one. An instance only holds references and sets no content on
 * them.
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
import com.ixvoza.smartlife.designsystem.components.timeline.SmartLifeTimelinePlayerView;
import com.ixvoza.smartlife.kidswatch.R;

public final class OutgoingChatBubbleAudioBinding implements ViewBinding {
  /**
   * Root of the bubble; it is a FrameLayout, unlike the ConstraintLayout content inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout audioMessageContent;

  @NonNull
  public final SmartLifeTextView audioTimeSent;

  @NonNull
  public final SmartLifeTimelinePlayerView audioTimelinePlayer;

  @NonNull
  public final ImageView deliveryStatus;

  /**
   * A ConstraintLayout Barrier, a helper whose position follows the views it references; it is
   * found by id like the other views.
   */
  @NonNull
  public final Barrier messageStatusBarrier;

  private OutgoingChatBubbleAudioBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout audioMessageContent, @NonNull SmartLifeTextView audioTimeSent,
      @NonNull SmartLifeTimelinePlayerView audioTimelinePlayer,
      @NonNull ImageView deliveryStatus, @NonNull Barrier messageStatusBarrier) {
    this.rootView = rootView;
    this.audioMessageContent = audioMessageContent;
    this.audioTimeSent = audioTimeSent;
    this.audioTimelinePlayer = audioTimelinePlayer;
    this.deliveryStatus = deliveryStatus;
    this.messageStatusBarrier = messageStatusBarrier;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static OutgoingChatBubbleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingChatBubbleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater create fitting layout params
    // without adding the bubble yet.
    View root = inflater.inflate(R.layout.outgoing_chat_bubble_audio, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingChatBubbleAudioBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks here to the throw, leaving id as the view that was not found.
    missingId: {
      id = R.id.audioMessageContent;
      ConstraintLayout audioMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageContent == null) {
        break missingId;
      }

      id = R.id.audioTimeSent;
      SmartLifeTextView audioTimeSent = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeSent == null) {
        break missingId;
      }

      id = R.id.audioTimelinePlayer;
      SmartLifeTimelinePlayerView audioTimelinePlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioTimelinePlayer == null) {
        break missingId;
      }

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

      // The root is cast to FrameLayout only after all five lookups succeed; a different root type
      // throws ClassCastException here.
      return new OutgoingChatBubbleAudioBinding((FrameLayout) rootView, audioMessageContent,
          audioTimeSent, audioTimelinePlayer, deliveryStatus, messageStatusBarrier);
    }
    // Only the first absent view in lookup order is named: with audioTimeSent and deliveryStatus
    // both gone, id is R.id.audioTimeSent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
