/*
 * Binds fragment_esim_bluetooth_connection to its two child views, an InfoView and a Loader, under
 * a ConstraintLayout root. inflate() creates the tree and passes it to bind(), which finds both
 * children by id. If either is missing, bind() throws with the first id it cannot find; otherwise
 * it builds a binding whose fields are all final.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentEsimBluetoothConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView esimBluetoothConnectInfoView;

  @NonNull
  public final Loader loader;

  private FragmentEsimBluetoothConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoView esimBluetoothConnectInfoView, @NonNull Loader loader) {
    this.rootView = rootView;
    this.esimBluetoothConnectInfoView = esimBluetoothConnectInfoView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimBluetoothConnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimBluetoothConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_esim_bluetooth_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimBluetoothConnectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This view is checked first, so if both children are absent only its id is reported.
      id = R.id.esimBluetoothConnectInfoView;
      InfoView esimBluetoothConnectInfoView = ViewBindings.findChildViewById(rootView, id);
      if (esimBluetoothConnectInfoView == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root other than a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentEsimBluetoothConnectionBinding((ConstraintLayout) rootView,
          esimBluetoothConnectInfoView, loader);
    }
    // id holds whichever lookup came back null, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
