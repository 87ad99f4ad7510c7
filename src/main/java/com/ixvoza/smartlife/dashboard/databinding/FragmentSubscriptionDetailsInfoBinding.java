/*
 * Wraps the subscription details info layout, a ConstraintLayout holding two push list items, a
 * description and a title, in typed fields. The inflate overloads build the view tree from
 * R.layout.fragment_subscription_details_info and pass it to bind. bind looks up each child by id
 * and either returns a filled binding or throws naming the first id it could not find. Callers use
 * getRoot to get the top view to display.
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
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentSubscriptionDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifePushListItemView ctaItem1;

  @NonNull
  public final SmartLifePushListItemView ctaItem2;

  @NonNull
  public final SmartLifeTextView description;

  @NonNull
  public final SmartLifeTextView title;

  private FragmentSubscriptionDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifePushListItemView ctaItem1, @NonNull SmartLifePushListItemView ctaItem2,
      @NonNull SmartLifeTextView description, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.ctaItem1 = ctaItem1;
    this.ctaItem2 = ctaItem2;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params, and attaching is left to the
    // addView below. When attachToParent is true, the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_subscription_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind throws NullPointerException instead of returning null when a child is absent. Each found
   * view must be of its declared class, and the root must be a ConstraintLayout, or the casts fail
   * with ClassCastException.
   */
  @NonNull
  public static FragmentSubscriptionDetailsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ctaItem1;
      SmartLifePushListItemView ctaItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ctaItem1 == null) {
        break missingId;
      }

      id = R.id.ctaItem2;
      SmartLifePushListItemView ctaItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ctaItem2 == null) {
        break missingId;
      }

      id = R.id.description;
      SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSubscriptionDetailsInfoBinding((ConstraintLayout) rootView, ctaItem1,
          ctaItem2, description, title);
    }
    // This line is reached only through a break, so id holds the first missing view. For example,
    // if ctaItem1 is found but ctaItem2 is not, the message names the ctaItem2 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
