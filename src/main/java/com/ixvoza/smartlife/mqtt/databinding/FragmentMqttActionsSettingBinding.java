/*
 * Gives typed access to the views of the MQTT actions layout. inflate builds the view tree and
 * hands it to bind, which looks up the one required RecyclerView and wraps it together with the
 * root. Callers use getRoot as the fragment's view and mqttActionOptions for the list.
 */
package com.ixvoza.smartlife.mqtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.mqtt.R;

/**
 * Binding for fragment_mqtt_actions_setting: the list of MQTT debug actions.
 */
public final class FragmentMqttActionsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mqttActionOptions;

  private FragmentMqttActionsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mqttActionOptions) {
    this.rootView = rootView;
    this.mqttActionOptions = mqttActionOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMqttActionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMqttActionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from parent.
    // Attaching is then done by hand below, so when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_mqtt_actions_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMqttActionsSettingBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.mqttActionOptions;
      RecyclerView mqttActionOptions = ViewBindings.findChildViewById(rootView, id);
      if (mqttActionOptions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with any other root type fails this cast.
      return new FragmentMqttActionsSettingBinding((ConstraintLayout) rootView, mqttActionOptions);
    }
    // Reached only through the break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
