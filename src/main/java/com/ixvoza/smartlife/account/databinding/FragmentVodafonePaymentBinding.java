/*
 * Binds a payment layout that holds only an info view and a loader, giving callers typed access to
 * both. inflate produces the view tree and hands it to bind, which checks each child in turn and
 * creates the holder only when both are present.
 */
package com.ixvoza.smartlife.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.account.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentVodafonePaymentBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final Loader loader;

  private FragmentVodafonePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoView infoView, @NonNull Loader loader) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodafonePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view tree; adding getRoot() to the screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodafonePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater; a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_vodafone_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodafonePaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // id is set before each search, so breaking out leaves it naming the view that was not found;
    // if infoView is absent, loader is never looked up.
    missingId: {
      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentVodafonePaymentBinding((ConstraintLayout) rootView, infoView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
