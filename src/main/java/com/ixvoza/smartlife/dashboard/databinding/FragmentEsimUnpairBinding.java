/*
 * Binds the fragment_esim_unpair layout, whose single required child is an InfoView found by id
 * under a ConstraintLayout root. inflate always goes through bind. bind throws with the resource
 * name if the InfoView is absent, so any binding returned always has it set.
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

public final class FragmentEsimUnpairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView esimUnpairView;

  private FragmentEsimUnpairBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoView esimUnpairView) {
    this.rootView = rootView;
    this.esimUnpairView = esimUnpairView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimUnpairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned root is the layout's own. The parent
    // only contributes layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_esim_unpair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimUnpairBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Only one lookup exists, so a break here always means id is R.id.esimUnpairView.
      id = R.id.esimUnpairView;
      InfoView esimUnpairView = ViewBindings.findChildViewById(rootView, id);
      if (esimUnpairView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root view is of another
      // type.
      return new FragmentEsimUnpairBinding((ConstraintLayout) rootView, esimUnpairView);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
