/*
 * Gives typed access to the seven views of the incoming-call screen layout, so callers need no
 * repeated ID lookups. The inflate overloads build the activity_incoming_call layout and pass its
 * root to bind. bind finds each required child by ID in a fixed order, then either returns a fully
 * populated binding or throws. Callers read the public view fields and use getRoot as the screen's
 * content view; every field is final, so one binding stays tied to the view tree it was built
 * from.
 */
package com.ixvoza.smartlife.voip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.voip.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and each field has been
 * checked non-null before construction.
 */
public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acceptCallButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Chronometer callStatusWithTimer;

  @NonNull
  public final SmartLifeTextView childName;

  @NonNull
  public final AppCompatImageView incomingCallMuteButton;

  @NonNull
  public final AppCompatImageView incomingCallSpeaker;

  @NonNull
  public final AppCompatImageView rejectCallButton;

  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acceptCallButton, @NonNull CircleImageView avatar,
      @NonNull Chronometer callStatusWithTimer, @NonNull SmartLifeTextView childName,
      @NonNull AppCompatImageView incomingCallMuteButton,
      @NonNull AppCompatImageView incomingCallSpeaker,
      @NonNull AppCompatImageView rejectCallButton) {
    this.rootView = rootView;
    this.acceptCallButton = acceptCallButton;
    this.avatar = avatar;
    this.callStatusWithTimer = callStatusWithTimer;
    this.childName = childName;
    this.incomingCallMuteButton = incomingCallMuteButton;
    this.incomingCallSpeaker = incomingCallSpeaker;
    this.rejectCallButton = rejectCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // inflater from attaching, so the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the absent view; for example,
    // if acceptCallButton is found but avatar is not, id equals R.id.avatar and the message ends
    // with that entry's full resource name.
    missingId: {
      id = R.id.acceptCallButton;
      AppCompatImageView acceptCallButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.incomingCallMuteButton;
      AppCompatImageView incomingCallMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallMuteButton == null) {
        break missingId;
      }

      id = R.id.incomingCallSpeaker;
      AppCompatImageView incomingCallSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallSpeaker == null) {
        break missingId;
      }

      id = R.id.rejectCallButton;
      AppCompatImageView rejectCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException, even after all seven lookups succeed.
      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, acceptCallButton, avatar,
          callStatusWithTimer, childName, incomingCallMuteButton, incomingCallSpeaker,
          rejectCallButton);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
