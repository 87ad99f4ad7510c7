/*
 * Binds the incoming audio chat bubble layout, whose root view is also its message content
 * container, along with the sender name, sent time, timeline player and a barrier. inflate builds
 * the view tree and passes it to bind. bind takes the content container from the root by a cast,
 * then looks up the other four views in order and throws on the first one missing. In a returned
 * binding, getRoot and audioMessageContent are the same object.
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
import com.ixvoza.smartlife.designsystem.components.timeline.SmartLifeTimelinePlayerView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * This is used to represent the incoming audio bubble
 */
public final class IncomingChatBubbleAudioBinding implements ViewBinding {
  /**
   * The same object as audioMessageContent, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view of this bubble
   */
  @NonNull
  public final ConstraintLayout audioMessageContent;

  /**
   * The sender name
   */
  @NonNull
  public final SmartLifeTextView audioSenderName;

  /**
   * The time that the message has been sent
   */
  @NonNull
  public final SmartLifeTextView audioTimeSent;

  /**
   * The audio timeline player
   */
  @NonNull
  public final SmartLifeTimelinePlayerView audioTimelinePlayer;

  /**
   * An invisible layout barrier
   */
  @NonNull
  public final Barrier messageStatusBarrier;

  /**
   * Private, so instances only come from bind once every looked-up view has been found.
   */
  private IncomingChatBubbleAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioMessageContent, @NonNull SmartLifeTextView audioSenderName,
      @NonNull SmartLifeTextView audioTimeSent,
      @NonNull SmartLifeTimelinePlayerView audioTimelinePlayer,
      @NonNull Barrier messageStatusBarrier) {
    this.rootView = rootView;
    this.audioMessageContent = audioMessageContent;
    this.audioSenderName = audioSenderName;
    this.audioTimeSent = audioTimeSent;
    this.audioTimelinePlayer = audioTimelinePlayer;
    this.messageStatusBarrier = messageStatusBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingChatBubbleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout parameters only; addView attaches the root when
   * attachToParent is true, so parent must not be null in that case.
   */
  @NonNull
  public static IncomingChatBubbleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incoming_chat_bubble_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingChatBubbleAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order audioSenderName, audioTimeSent, audioTimelinePlayer,
    // messageStatusBarrier. For example, if the first two are found but audioTimelinePlayer is
    // not, id still holds R.id.audioTimelinePlayer at the break and the barrier is never looked
    // up.
    missingId: {
      // The content container is the root itself, so it is obtained by a cast and can never be the
      // missing view; a root that is not a ConstraintLayout throws ClassCastException here, before
      // any lookup.
      ConstraintLayout audioMessageContent = (ConstraintLayout) rootView;

      id = R.id.audioSenderName;
      SmartLifeTextView audioSenderName = ViewBindings.findChildViewById(rootView, id);
      if (audioSenderName == null) {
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

      id = R.id.messageStatusBarrier;
      Barrier messageStatusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusBarrier == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which gives the same reference as
      // audioMessageContent.
      return new IncomingChatBubbleAudioBinding((ConstraintLayout) rootView, audioMessageContent,
          audioSenderName, audioTimeSent, audioTimelinePlayer, messageStatusBarrier);
    }
    // Converts the id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
