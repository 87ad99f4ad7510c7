/*
 * Binds the fragment_product_feedback layout, rooted at a RelativeLayout, to its containers, a
 * scroll view, a recycler view and two design-system buttons. Both inflate overloads delegate to
 * bind, which resolves the six children by ID in declaration order and stops at the first one that
 * is absent. The fields are final and set only through the private constructor, so each instance
 * reflects one successful bind call and its views stay fixed for its lifetime.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.priceplan.R;

public final class FragmentProductFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addDeviceSelectPlanContainerLl;

  @NonNull
  public final LinearLayout buttonContainerSelected;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final SmartLifeButton feedbackCancelButtonSelected;

  @NonNull
  public final RecyclerView feedbackInputRecyclerView;

  @NonNull
  public final SmartLifeButton feedbackSubmitButtonSelected;

  /**
   * Private, with bind as the only caller, which has already found every view non-null.
   */
  private FragmentProductFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDeviceSelectPlanContainerLl,
      @NonNull LinearLayout buttonContainerSelected, @NonNull NestedScrollView container,
      @NonNull SmartLifeButton feedbackCancelButtonSelected,
      @NonNull RecyclerView feedbackInputRecyclerView,
      @NonNull SmartLifeButton feedbackSubmitButtonSelected) {
    this.rootView = rootView;
    this.addDeviceSelectPlanContainerLl = addDeviceSelectPlanContainerLl;
    this.buttonContainerSelected = buttonContainerSelected;
    this.container = container;
    this.feedbackCancelButtonSelected = feedbackCancelButtonSelected;
    this.feedbackInputRecyclerView = feedbackInputRecyclerView;
    this.feedbackSubmitButtonSelected = feedbackSubmitButtonSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created on its own and the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, the inflater would return parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_product_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are absent:
    // add_device_select_plan_container_ll is checked first and feedbackSubmitButtonSelected last.
    missingId: {
      id = R.id.add_device_select_plan_container_ll;
      LinearLayout addDeviceSelectPlanContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceSelectPlanContainerLl == null) {
        break missingId;
      }

      id = R.id.buttonContainerSelected;
      LinearLayout buttonContainerSelected = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerSelected == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.feedbackCancelButtonSelected;
      SmartLifeButton feedbackCancelButtonSelected = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCancelButtonSelected == null) {
        break missingId;
      }

      id = R.id.feedbackInputRecyclerView;
      RecyclerView feedbackInputRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInputRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedbackSubmitButtonSelected;
      SmartLifeButton feedbackSubmitButtonSelected = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmitButtonSelected == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException even when all children exist.
      return new FragmentProductFeedbackBinding((RelativeLayout) rootView,
          addDeviceSelectPlanContainerLl, buttonContainerSelected, container,
          feedbackCancelButtonSelected, feedbackInputRecyclerView, feedbackSubmitButtonSelected);
    }
    // Reached only through a break; id then holds the missing view's ID, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
