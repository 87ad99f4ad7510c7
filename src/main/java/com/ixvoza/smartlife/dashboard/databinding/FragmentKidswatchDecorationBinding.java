/*
 * Binds the fragment_kidswatch_decoration layout: a CoordinatorLayout root holding a floating
 * full-screen button, a map type button, a location accuracy message bar and a refresh button.
 * bind looks up the four children by id in a fixed order and throws naming the first one absent.
 * The CoordinatorLayout field mapCoordinatorLayout is not looked up; it is the root itself. As a
 * result, it and getRoot() return the same object.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.MapViewTypeButton;

public final class FragmentKidswatchDecorationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fullScreenButton;

  @NonNull
  public final CoordinatorLayout mapCoordinatorLayout;

  @NonNull
  public final MapViewTypeButton mapTypeButton;

  @NonNull
  public final MessageBarView messageBarViewLocationAccuracyInfo;

  @NonNull
  public final PrimaryLocalizableButton refreshButton;

  private FragmentKidswatchDecorationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fullScreenButton,
      @NonNull CoordinatorLayout mapCoordinatorLayout, @NonNull MapViewTypeButton mapTypeButton,
      @NonNull MessageBarView messageBarViewLocationAccuracyInfo,
      @NonNull PrimaryLocalizableButton refreshButton) {
    this.rootView = rootView;
    this.fullScreenButton = fullScreenButton;
    this.mapCoordinatorLayout = mapCoordinatorLayout;
    this.mapTypeButton = mapTypeButton;
    this.messageBarViewLocationAccuracyInfo = messageBarViewLocationAccuracyInfo;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidswatchDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidswatchDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards so the returned
    // root is the inflated CoordinatorLayout. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kidswatch_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidswatchDecorationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // First lookup. If the full-screen button is absent, id stays R.id.fullScreenButton and the
      // exception names it.
      id = R.id.fullScreenButton;
      FloatingActionButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      // This is the root cast rather than a search, so it never sets id or breaks the block. A
      // root that is not a CoordinatorLayout throws ClassCastException here instead of producing a
      // missing-view message.
      CoordinatorLayout mapCoordinatorLayout = (CoordinatorLayout) rootView;

      // id is overwritten before each lookup so that, after a break, it names the view that
      // failed.
      id = R.id.mapTypeButton;
      MapViewTypeButton mapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.messageBarViewLocationAccuracyInfo;
      // For example, if the map type button was found but this bar is missing, the block exits
      // with id set to R.id.messageBarViewLocationAccuracyInfo.
      MessageBarView messageBarViewLocationAccuracyInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageBarViewLocationAccuracyInfo == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      PrimaryLocalizableButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView is passed twice in effect, once as
      // the root and once as mapCoordinatorLayout.
      return new FragmentKidswatchDecorationBinding((CoordinatorLayout) rootView, fullScreenButton,
          mapCoordinatorLayout, mapTypeButton, messageBarViewLocationAccuracyInfo, refreshButton);
    }
    // Resolves the failing id to its package:type/entry name for the message. An id absent from
    // the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
