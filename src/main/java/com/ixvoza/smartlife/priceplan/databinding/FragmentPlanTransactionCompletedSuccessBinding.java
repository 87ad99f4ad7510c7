/*
 * Binds the fragment_plan_transaction_completed_success layout, rooted at a RelativeLayout, to an
 * image view and two design-system text views. Inflation always goes through bind, which locates
 * pulsating, subtitle and title in that order and builds the binding only when all three exist.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.priceplan.R;

public final class FragmentPlanTransactionCompletedSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView pulsating;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private FragmentPlanTransactionCompletedSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView pulsating, @NonNull SmartLifeTextView subtitle,
      @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.pulsating = pulsating;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanTransactionCompletedSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanTransactionCompletedSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the method can return the inflated root
    // rather than the parent view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_transaction_completed_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanTransactionCompletedSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out with id still set to that view's ID, which skips
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.pulsating;
      AppCompatImageView pulsating = ViewBindings.findChildViewById(rootView, id);
      if (pulsating == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPlanTransactionCompletedSuccessBinding((RelativeLayout) rootView, pulsating,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
