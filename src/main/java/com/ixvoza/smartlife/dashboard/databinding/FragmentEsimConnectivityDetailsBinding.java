/*
 * Holds typed references to the views of the fragment_esim_connectivity_details layout: two
 * buttons, a text view and an avatar push list item, all required. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the binding only when all four are present. If
 * one is missing, it throws with that view's resource name. getRoot returns the ConstraintLayout
 * the tree was bound from, which callers hand to whatever hosts the layout.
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
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeAvatarPushListItemView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentEsimConnectivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton changeEsim;

  @NonNull
  public final SmartLifeTextView description;

  @NonNull
  public final SmartLifeAvatarPushListItemView esimProvider;

  @NonNull
  public final SmartLifeButton removeEsim;

  private FragmentEsimConnectivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton changeEsim, @NonNull SmartLifeTextView description,
      @NonNull SmartLifeAvatarPushListItemView esimProvider,
      @NonNull SmartLifeButton removeEsim) {
    this.rootView = rootView;
    this.changeEsim = changeEsim;
    this.description = description;
    this.esimProvider = esimProvider;
    this.removeEsim = removeEsim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimConnectivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to take layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimConnectivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so it can supply the root's layout params. Attaching
    // is then done by hand. Passing attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_esim_connectivity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimConnectivityDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one so that a break
      // leaves it holding the failing id. For example, if change_esim is found but description is
      // not, the block exits with id equal to R.id.description.
      id = R.id.change_esim;
      SmartLifeButton changeEsim = ViewBindings.findChildViewById(rootView, id);
      if (changeEsim == null) {
        break missingId;
      }

      id = R.id.description;
      SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.esim_provider;
      SmartLifeAvatarPushListItemView esimProvider = ViewBindings.findChildViewById(rootView, id);
      if (esimProvider == null) {
        break missingId;
      }

      id = R.id.remove_esim;
      SmartLifeButton removeEsim = ViewBindings.findChildViewById(rootView, id);
      if (removeEsim == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentEsimConnectivityDetailsBinding((ConstraintLayout) rootView, changeEsim,
          description, esimProvider, removeEsim);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably. It can itself throw Resources.NotFoundException for an id the resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
