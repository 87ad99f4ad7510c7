/*
 * Gives typed access to one MQTT action row. inflate builds the row and passes it to bind, which
 * finds the divider, indicator and option text in that order and wraps them with the root. The
 * first view not found stops bind and is named in the thrown exception, so a returned binding
 * always holds all three views.
 */
package com.ixvoza.smartlife.mqtt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.mqtt.R;

/**
 * Binding for item_mqtt_profile_option: one MQTT action row, its name, a chevron indicator and a
 * divider below.
 */
public final class ItemMqttProfileOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView profileOption;

  private ItemMqttProfileOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView indicator, @NonNull TextView profileOption) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicator = indicator;
    this.profileOption = profileOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMqttProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMqttProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to give the root layout params. When attachToParent is true, the
    // row is added below by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mqtt_profile_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMqttProfileOptionBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed only as View, so any kind of view under that id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.profileOption;
      TextView profileOption = ViewBindings.findChildViewById(rootView, id);
      if (profileOption == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemMqttProfileOptionBinding((ConstraintLayout) rootView, divider, indicator,
          profileOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
