/*
 * Binds the fragment_subscription layout: a centered toolbar, an InfoView, a Loader and a
 * RecyclerView list, all required under a ConstraintLayout root. Inflation routes through bind.
 * bind finds each child by id in a fixed order and either returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final Loader loading;

  @NonNull
  public final RecyclerView subscriptionsList;

  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteredToolbar closeableToolbar, @NonNull InfoView infoView,
      @NonNull Loader loading, @NonNull RecyclerView subscriptionsList) {
    this.rootView = rootView;
    this.closeableToolbar = closeableToolbar;
    this.infoView = infoView;
    this.loading = loading;
    this.subscriptionsList = subscriptionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is always the layout's own, because the inflater is told not to attach.
    // The parent is used only for layout params and is added to manually, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup so a break leaves it on the failing view. If the toolbar is
      // missing, the message names R.id.closeableToolbar.
      id = R.id.closeableToolbar;
      CenteredToolbar closeableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeableToolbar == null) {
        break missingId;
      }

      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.loading;
      Loader loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Last lookup. If the three views before it exist but the list does not, id is
      // R.id.subscriptionsList when the block exits.
      id = R.id.subscriptionsList;
      RecyclerView subscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsList == null) {
        break missingId;
      }

      // Every lookup succeeded. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, closeableToolbar,
          infoView, loading, subscriptionsList);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
