/*
 * Binds the fragment_choose_plan layout: a ConstraintLayout root with a ListLoadingView, a
 * SmartLifeButton, a RecyclerView and a SmartLifeMultiLinkTextLayout. The inflate overloads build
 * the tree and delegate to bind, which looks up the four children in the order the fields are
 * declared and fails fast on the first absent one. A returned binding therefore always has all
 * four view fields set, while getRoot exposes the ConstraintLayout.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.ListLoadingView;
import com.ixvoza.smartlife.commonui.customviews.links.SmartLifeMultiLinkTextLayout;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentChoosePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListLoadingView loading;

  @NonNull
  public final SmartLifeButton planSelectConfirmButton;

  @NonNull
  public final RecyclerView planSelectRecyclerView;

  @NonNull
  public final SmartLifeMultiLinkTextLayout pricePlanTcAndPpTextLayout;

  private FragmentChoosePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListLoadingView loading, @NonNull SmartLifeButton planSelectConfirmButton,
      @NonNull RecyclerView planSelectRecyclerView,
      @NonNull SmartLifeMultiLinkTextLayout pricePlanTcAndPpTextLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.planSelectConfirmButton = planSelectConfirmButton;
    this.planSelectRecyclerView = planSelectRecyclerView;
    this.pricePlanTcAndPpTextLayout = pricePlanTcAndPpTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; attaching happens separately and
    // only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlanBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom; the first null breaks out with id naming that view, so a
    // layout missing both planSelectRecyclerView and pricePlanTcAndPpTextLayout reports only
    // planSelectRecyclerView.
    missingId: {
      id = R.id.loading;
      ListLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.planSelectConfirmButton;
      SmartLifeButton planSelectConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (planSelectConfirmButton == null) {
        break missingId;
      }

      id = R.id.planSelectRecyclerView;
      RecyclerView planSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.pricePlanTcAndPpTextLayout;
      SmartLifeMultiLinkTextLayout pricePlanTcAndPpTextLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (pricePlanTcAndPpTextLayout == null) {
        break missingId;
      }

      // Every field passed here has been checked non-null above; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentChoosePlanBinding((ConstraintLayout) rootView, loading,
          planSelectConfirmButton, planSelectRecyclerView, pricePlanTcAndPpTextLayout);
    }
    // Only reached through a break; the NullPointerException carries the resource name of the
    // first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
