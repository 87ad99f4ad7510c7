/*
 * Holds typed references to the views of the fragment_pairing_add_or_remove_device layout: a
 * RecyclerView list, a Loader, a Group, two Guidelines and a title text view under a
 * ConstraintLayout root. inflate expands the layout and hands the root to bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first view it
 * could not find.
 */
package com.ixvoza.smartlife.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.bluetooth.R;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentPairingAddOrRemoveDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Loader loaderPairing;

  @NonNull
  public final Group pairedGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SmartLifeTextView title;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private FragmentPairingAddOrRemoveDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView list, @NonNull Loader loaderPairing,
      @NonNull Group pairedGroup, @NonNull Guideline startGuideline,
      @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.list = list;
    this.loaderPairing = loaderPairing;
    this.pairedGroup = pairedGroup;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingAddOrRemoveDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingAddOrRemoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens by hand below, so bind always
    // receives the layout's own root rather than the parent. With attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_pairing_add_or_remove_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingAddOrRemoveDeviceBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, if loaderPairing is absent, the lookups of endGuideline and list succeed, id is set
    // to R.id.loaderPairing, and the exception reports that name.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loaderPairing;
      Loader loaderPairing = ViewBindings.findChildViewById(rootView, id);
      if (loaderPairing == null) {
        break missingId;
      }

      id = R.id.pairedGroup;
      Group pairedGroup = ViewBindings.findChildViewById(rootView, id);
      if (pairedGroup == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentPairingAddOrRemoveDeviceBinding((ConstraintLayout) rootView, endGuideline,
          list, loaderPairing, pairedGroup, startGuideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
