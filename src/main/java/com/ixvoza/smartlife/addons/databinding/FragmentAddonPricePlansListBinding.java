/*
 * Binds the add-on price-plans list layout to typed references. Either inflate method builds the
 * view tree from R.layout.fragment_addon_price_plans_list and hands its root to bind. bind looks
 * up six child views by id and passes them, with the root, to the private constructor. Callers
 * keep the returned object and reach the views through its public final fields, with getRoot
 * giving the top of the tree. Lookups run in a fixed order and stop at the first miss, which ends
 * in a NullPointerException naming that id, so an instance exists only when every view was found.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.commonui.customviews.ShimmeringLinearLayout;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;

public final class FragmentAddonPricePlansListBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout and stores it here, so the layout's top element
   * must be a FrameLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartLifeButton confirmButton;

  @NonNull
  public final FrameLayout confirmButtonContainer;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ShimmeringLinearLayout loadingContent;

  @NonNull
  public final ScrollView loadingContentScroll;

  private FragmentAddonPricePlansListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartLifeButton confirmButton, @NonNull FrameLayout confirmButtonContainer,
      @NonNull FrameLayout content, @NonNull RecyclerView contentList,
      @NonNull ShimmeringLinearLayout loadingContent, @NonNull ScrollView loadingContentScroll) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmButtonContainer = confirmButtonContainer;
    this.content = content;
    this.contentList = contentList;
    this.loadingContent = loadingContent;
    this.loadingContentScroll = loadingContentScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so with no parent the inflater builds no layout
   * params for the root and adds it to nothing.
   */
  @NonNull
  public static FragmentAddonPricePlansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonPricePlansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params for the root, and attaching happens below, so root stays the layout's own top
    // view rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_addon_price_plans_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonPricePlansListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup breaks out of this block on its first miss, skipping the return and reaching the
    // throw; views after the missing one are never searched for. For example, if confirmButton is
    // found but confirmButtonContainer is not, id still holds R.id.confirmButtonContainer and the
    // message names that resource.
    missingId: {
      id = R.id.confirmButton;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the assignment gives the result its type.
      SmartLifeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmButtonContainer;
      FrameLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      ShimmeringLinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loadingContentScroll;
      ScrollView loadingContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (loadingContentScroll == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the new instance is
      // set.
      return new FragmentAddonPricePlansListBinding((FrameLayout) rootView, confirmButton,
          confirmButtonContainer, content, contentList, loadingContent, loadingContentScroll);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
