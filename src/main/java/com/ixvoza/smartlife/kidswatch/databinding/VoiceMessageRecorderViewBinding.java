/*
 * Gives typed access to the fourteen child views of the voice message recorder layout: labels,
 * image buttons, a seek bar, two guidelines, two constraint groups, a circular progress view and a
 * send button. The layout's root must be a CardView. Both inflate methods build the layout
 * unattached, optionally add it to a parent, and pass the result to bind. bind looks up each view
 * by id under that root and fails on the first one it cannot find. Callers then read the public
 * fields instead of searching the tree again.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.CircularProgressBar;

public final class VoiceMessageRecorderViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartLifeTextView audioRecordingLabel;

  @NonNull
  public final AppCompatImageButton deleteRecordingButton;

  @NonNull
  public final TextView endSeekbarLabel;

  @NonNull
  public final Guideline playbackControlsEndGuideline;

  @NonNull
  public final Guideline playbackControlsStartGuideline;

  @NonNull
  public final AppCompatSeekBar playbackSeekbar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * one field can show or hide a whole set of playback controls.
   */
  @NonNull
  public final Group playbackStateGroup;

  @NonNull
  public final AppCompatImageButton recordButton;

  @NonNull
  public final CircularProgressBar recordingCircularProgress;

  @NonNull
  public final AppCompatImageView recordingIndicator;

  @NonNull
  public final AppCompatImageButton recordingPlaybackButton;

  @NonNull
  public final Group recordingStateGroup;

  @NonNull
  public final SmartLifeButton sendVoiceMessageButton;

  @NonNull
  public final TextView startSeekbarLabel;

  private VoiceMessageRecorderViewBinding(@NonNull CardView rootView,
      @NonNull SmartLifeTextView audioRecordingLabel,
      @NonNull AppCompatImageButton deleteRecordingButton, @NonNull TextView endSeekbarLabel,
      @NonNull Guideline playbackControlsEndGuideline,
      @NonNull Guideline playbackControlsStartGuideline,
      @NonNull AppCompatSeekBar playbackSeekbar, @NonNull Group playbackStateGroup,
      @NonNull AppCompatImageButton recordButton,
      @NonNull CircularProgressBar recordingCircularProgress,
      @NonNull AppCompatImageView recordingIndicator,
      @NonNull AppCompatImageButton recordingPlaybackButton, @NonNull Group recordingStateGroup,
      @NonNull SmartLifeButton sendVoiceMessageButton, @NonNull TextView startSeekbarLabel) {
    this.rootView = rootView;
    this.audioRecordingLabel = audioRecordingLabel;
    this.deleteRecordingButton = deleteRecordingButton;
    this.endSeekbarLabel = endSeekbarLabel;
    this.playbackControlsEndGuideline = playbackControlsEndGuideline;
    this.playbackControlsStartGuideline = playbackControlsStartGuideline;
    this.playbackSeekbar = playbackSeekbar;
    this.playbackStateGroup = playbackStateGroup;
    this.recordButton = recordButton;
    this.recordingCircularProgress = recordingCircularProgress;
    this.recordingIndicator = recordingIndicator;
    this.recordingPlaybackButton = recordingPlaybackButton;
    this.recordingStateGroup = recordingStateGroup;
    this.sendVoiceMessageButton = sendVoiceMessageButton;
    this.startSeekbarLabel = startSeekbarLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceMessageRecorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached view, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceMessageRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.voice_message_recorder_view, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout's CardView. bind needs that
    // view, not the parent, for its cast and lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceMessageRecorderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, starting with audioRecordingLabel. When several views are
    // missing, only the first one in this order is reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.audioRecordingLabel;
      SmartLifeTextView audioRecordingLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordingLabel == null) {
        break missingId;
      }

      id = R.id.deleteRecordingButton;
      AppCompatImageButton deleteRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecordingButton == null) {
        break missingId;
      }

      id = R.id.endSeekbarLabel;
      TextView endSeekbarLabel = ViewBindings.findChildViewById(rootView, id);
      if (endSeekbarLabel == null) {
        break missingId;
      }

      id = R.id.playbackControlsEndGuideline;
      Guideline playbackControlsEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (playbackControlsEndGuideline == null) {
        break missingId;
      }

      id = R.id.playbackControlsStartGuideline;
      Guideline playbackControlsStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (playbackControlsStartGuideline == null) {
        break missingId;
      }

      id = R.id.playbackSeekbar;
      AppCompatSeekBar playbackSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playbackSeekbar == null) {
        break missingId;
      }

      id = R.id.playbackStateGroup;
      Group playbackStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (playbackStateGroup == null) {
        break missingId;
      }

      id = R.id.recordButton;
      AppCompatImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordingCircularProgress;
      CircularProgressBar recordingCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingCircularProgress == null) {
        break missingId;
      }

      id = R.id.recordingIndicator;
      AppCompatImageView recordingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recordingIndicator == null) {
        break missingId;
      }

      id = R.id.recordingPlaybackButton;
      AppCompatImageButton recordingPlaybackButton = ViewBindings.findChildViewById(rootView, id);
      if (recordingPlaybackButton == null) {
        break missingId;
      }

      id = R.id.recordingStateGroup;
      Group recordingStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordingStateGroup == null) {
        break missingId;
      }

      id = R.id.sendVoiceMessageButton;
      SmartLifeButton sendVoiceMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceMessageButton == null) {
        break missingId;
      }

      id = R.id.startSeekbarLabel;
      TextView startSeekbarLabel = ViewBindings.findChildViewById(rootView, id);
      if (startSeekbarLabel == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a CardView. A tree with every id present but a
      // different root type throws ClassCastException here rather than the missing-view error.
      return new VoiceMessageRecorderViewBinding((CardView) rootView, audioRecordingLabel,
          deleteRecordingButton, endSeekbarLabel, playbackControlsEndGuideline,
          playbackControlsStartGuideline, playbackSeekbar, playbackStateGroup, recordButton,
          recordingCircularProgress, recordingIndicator, recordingPlaybackButton,
          recordingStateGroup, sendVoiceMessageButton, startSeekbarLabel);
    }
    // For example, if the first seven lookups succeed and recordButton is absent, id still holds
    // R.id.recordButton. The message then ends with "id/recordButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
