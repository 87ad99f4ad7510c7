/*
 * Gives typed access to the six views of the MQTT log layout plus its root. inflate builds the
 * tree and calls bind, which looks the views up in a fixed order and stops at the first one
 * missing. The exception therefore names only that view, even if later ones are absent too. A
 * successful bind returns an object whose fields are all non-null and never change.
 */
package com.ixvoza.smartlife.mqtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.mqtt.R;

/**
 * Binding for fragment_mqtt_log_view: the running action and its log, a progress indicator, and
 * the retry and stop buttons on either side of the guideline.
 */
public final class FragmentMqttLogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView mqttAction;

  @NonNull
  public final TextView mqttLog;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final ProgressBar updateProgress;

  /**
   * Private, so an instance only comes out of bind, after every view has been found.
   */
  private FragmentMqttLogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView mqttAction, @NonNull TextView mqttLog,
      @NonNull Button retryButton, @NonNull Button stopButton,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.mqttAction = mqttAction;
    this.mqttLog = mqttLog;
    this.retryButton = retryButton;
    this.stopButton = stopButton;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMqttLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMqttLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView below then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mqtt_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMqttLogViewBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups follow the field order. If both guideline and mqttLog were missing, the error
      // would report guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mqttAction;
      TextView mqttAction = ViewBindings.findChildViewById(rootView, id);
      if (mqttAction == null) {
        break missingId;
      }

      id = R.id.mqttLog;
      TextView mqttLog = ViewBindings.findChildViewById(rootView, id);
      if (mqttLog == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.updateProgress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout with another root type fails here.
      return new FragmentMqttLogViewBinding((ConstraintLayout) rootView, guideline, mqttAction,
          mqttLog, retryButton, stopButton, updateProgress);
    }
    // Only reached by a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
