/*
 * Wraps include_loading_and_error, whose views are placed directly into a caller-supplied parent
 * rather than under a root of their own. inflate requires that parent, inflates the layout into
 * it, and calls bind on the parent itself. The binding's root is therefore the container passed
 * in, and getRoot returns that container. bind finds the info-or-error view, the message bar and
 * the loading view among the root's descendants and throws naming the first id that is not found.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView;
import com.ixvoza.smartlife.commonui.customviews.ListLoadingView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;

public final class IncludeLoadingAndErrorBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller supplied, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonInfoOrErrorView commonInfoOrErrorView;

  @NonNull
  public final MessageBarView errorSnackbar;

  @NonNull
  public final ListLoadingView loading;

  private IncludeLoadingAndErrorBinding(@NonNull View rootView,
      @NonNull CommonInfoOrErrorView commonInfoOrErrorView, @NonNull MessageBarView errorSnackbar,
      @NonNull ListLoadingView loading) {
    this.rootView = rootView;
    this.commonInfoOrErrorView = commonInfoOrErrorView;
    this.errorSnackbar = errorSnackbar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingAndErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here, and there is no overload without one, because the layout's views
    // need a container to be added to; a null parent is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated content to
    // parent. That is why bind below is given parent and not the value this call returns.
    inflater.inflate(R.layout.include_loading_and_error, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLoadingAndErrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups search below the parent, so other children already in that container do not disturb
    // them. The order is commonInfoOrErrorView, errorSnackbar, then loading, and the first miss is
    // the one reported.
    missingId: {
      id = R.id.commonInfoOrErrorView;
      CommonInfoOrErrorView commonInfoOrErrorView = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoOrErrorView == null) {
        break missingId;
      }

      id = R.id.errorSnackbar;
      MessageBarView errorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (errorSnackbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ListLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // No cast is made, so any View is accepted as the root; if it has no children with these
      // ids, bind throws the missing-view exception.
      return new IncludeLoadingAndErrorBinding(rootView, commonInfoOrErrorView, errorSnackbar,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
