/*
 * Binds the incoming thumbnail chat bubble layout: a gradient image, the sender name, an action
 * button, the thumbnail image and the sent time, with the root serving as the message content
 * container. inflate creates the view tree and passes it to bind. bind finds the gradient first,
 * casts the root for the container, then finds the remaining four views in order. The first absent
 * view ends bind with a NullPointerException naming its id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * This is used to represent the incoming thumbnail bubble
 */
public final class IncomingChatBubbleThumbnailBinding implements ViewBinding {
  /**
   * Holds the same view as messageContent, so getRoot and messageContent return one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The content gradient
   */
  @NonNull
  public final ShapeableImageView contentGradient;

  /**
   * The root view of this bubble
   */
  @NonNull
  public final ConstraintLayout messageContent;

  /**
   * The sender name
   */
  @NonNull
  public final SmartLifeTextView senderName;

  /**
   * The thumbnail action button
   */
  @NonNull
  public final SmartLifeMediaButton thumbnailAction;

  /**
   * The thumbnail image content
   */
  @NonNull
  public final ShapeableImageView thumbnailImageView;

  /**
   * The time that the message has been sent
   */
  @NonNull
  public final SmartLifeTextView timeSent;

  /**
   * Private, so every instance is built by bind after its lookups succeed.
   */
  private IncomingChatBubbleThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView contentGradient, @NonNull ConstraintLayout messageContent,
      @NonNull SmartLifeTextView senderName, @NonNull SmartLifeMediaButton thumbnailAction,
      @NonNull ShapeableImageView thumbnailImageView, @NonNull SmartLifeTextView timeSent) {
    this.rootView = rootView;
    this.contentGradient = contentGradient;
    this.messageContent = messageContent;
    this.senderName = senderName;
    this.thumbnailAction = thumbnailAction;
    this.thumbnailImageView = thumbnailImageView;
    this.timeSent = timeSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingChatBubbleThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent contributes layout parameters during inflation; attaching waits for the addView
   * call, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static IncomingChatBubbleThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incoming_chat_bubble_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingChatBubbleThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order contentGradient, senderName, thumbnailAction, thumbnailImageView,
    // timeSent. For example, if the gradient, sender name and action button are found but
    // thumbnailImageView is not, id holds R.id.thumbnailImageView at the break and timeSent is
    // never searched.
    missingId: {
      id = R.id.contentGradient;
      ShapeableImageView contentGradient = ViewBindings.findChildViewById(rootView, id);
      if (contentGradient == null) {
        break missingId;
      }

      // The container is the root itself, reached by a cast rather than a lookup, so it cannot be
      // reported missing; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout messageContent = (ConstraintLayout) rootView;

      id = R.id.senderName;
      SmartLifeTextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.thumbnailAction;
      SmartLifeMediaButton thumbnailAction = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailAction == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ShapeableImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.timeSent;
      SmartLifeTextView timeSent = ViewBindings.findChildViewById(rootView, id);
      if (timeSent == null) {
        break missingId;
      }

      // The rootView argument and messageContent are the same cast root.
      return new IncomingChatBubbleThumbnailBinding((ConstraintLayout) rootView, contentGradient,
          messageContent, senderName, thumbnailAction, thumbnailImageView, timeSent);
    }
    // Looks up the readable resource name of the id kept from the failed lookup for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
