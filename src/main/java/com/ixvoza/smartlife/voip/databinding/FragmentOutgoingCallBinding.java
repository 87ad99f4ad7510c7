/*
 * Binds the outgoing-call layout: an avatar, a cancel button, a call-status chronometer, a name
 * text view and mute and speaker image buttons. The inflate overloads build fragment_outgoing_call
 * and pass its root to bind. bind resolves the six children in a fixed order and either returns a
 * binding whose public final fields are all non-null or throws on the first absent view.
 */
package com.ixvoza.smartlife.voip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.voip.R;

public final class FragmentOutgoingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView callCancelButton;

  @NonNull
  public final Chronometer callStatusWithTimer;

  @NonNull
  public final SmartLifeTextView childName;

  @NonNull
  public final ImageView outgoingCallMuteButton;

  @NonNull
  public final ImageView outgoingCallSpeaker;

  /**
   * Private, so every instance passes through bind and its null checks.
   */
  private FragmentOutgoingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView callCancelButton,
      @NonNull Chronometer callStatusWithTimer, @NonNull SmartLifeTextView childName,
      @NonNull ImageView outgoingCallMuteButton, @NonNull ImageView outgoingCallSpeaker) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callCancelButton = callCancelButton;
    this.callStatusWithTimer = callStatusWithTimer;
    this.childName = childName;
    this.outgoingCallMuteButton = outgoingCallMuteButton;
    this.outgoingCallSpeaker = outgoingCallSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving layout params unset until the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_outgoing_call, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutgoingCallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is updated before each lookup. If avatar, callCancelButton and callStatusWithTimer are
    // found but childName is not, the break leaves id equal to R.id.childName for the message.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callCancelButton;
      ImageView callCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (callCancelButton == null) {
        break missingId;
      }

      id = R.id.callStatusWithTimer;
      Chronometer callStatusWithTimer = ViewBindings.findChildViewById(rootView, id);
      if (callStatusWithTimer == null) {
        break missingId;
      }

      id = R.id.childName;
      SmartLifeTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.outgoingCallMuteButton;
      ImageView outgoingCallMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallMuteButton == null) {
        break missingId;
      }

      id = R.id.outgoingCallSpeaker;
      ImageView outgoingCallSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallSpeaker == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition; another root type throws
      // ClassCastException here.
      return new FragmentOutgoingCallBinding((ConstraintLayout) rootView, avatar, callCancelButton,
          callStatusWithTimer, childName, outgoingCallMuteButton, outgoingCallSpeaker);
    }
    // Reached only through a break; id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
