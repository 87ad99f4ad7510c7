/*
 * Wraps the device-details layout, rooted in a ConstraintLayout, in a holder for its content area,
 * list, footer, error views and a nested header binding. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first one it cannot find. The root appears twice: as the private
 * rootView_ returned by getRoot, and as the public rootView field. bind fills both with the same
 * object.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentDeviceDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it distinct from the public rootView field,
   * which holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final InfoView fullErrorView;

  @NonNull
  public final LayoutDeviceDetailsHeaderContentBinding headerViewContent;

  /**
   * Not looked up as a child: bind reuses the cast root object here, so this field and getRoot()
   * are always identical.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionInfoOrErrorView subscriptionInfoOrError;

  private FragmentDeviceDetailsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView contentList,
      @NonNull LinearLayout footerContainer, @NonNull InfoView fullErrorView,
      @NonNull LayoutDeviceDetailsHeaderContentBinding headerViewContent,
      @NonNull ConstraintLayout rootView,
      @NonNull SubscriptionInfoOrErrorView subscriptionInfoOrError) {
    this.rootView_ = rootView_;
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.footerContainer = footerContainer;
    this.fullErrorView = fullErrorView;
    this.headerViewContent = headerViewContent;
    this.rootView = rootView;
    this.subscriptionInfoOrError = subscriptionInfoOrError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens via addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the view that was not found, and the code after the block turns it
    // into the error message.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.fullErrorView;
      InfoView fullErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fullErrorView == null) {
        break missingId;
      }

      id = R.id.headerViewContent;
      // The header include is found as a plain View and null-checked before
      // LayoutDeviceDetailsHeaderContentBinding.bind builds the nested binding stored in the
      // holder.
      View headerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (headerViewContent == null) {
        break missingId;
      }
      LayoutDeviceDetailsHeaderContentBinding binding_headerViewContent = LayoutDeviceDetailsHeaderContentBinding.bind(headerViewContent);

      // The cast happens before the last lookup. A root that is not a ConstraintLayout throws a
      // ClassCastException here even if subscriptionInfoOrError would also have been missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subscriptionInfoOrError;
      SubscriptionInfoOrErrorView subscriptionInfoOrError = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoOrError == null) {
        break missingId;
      }

      // rootLayout is passed twice, once for rootView_ and once for rootView, so both fields share
      // one instance.
      return new FragmentDeviceDetailsBinding(rootLayout, contentLayout, contentList,
          footerContainer, fullErrorView, binding_headerViewContent, rootLayout,
          subscriptionInfoOrError);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
