/*
 * Binds the pagination loading-more item, a ConstraintLayout root whose one looked-up child is an
 * included progress bar. That child is exposed as a nested CommonProgressBarBinding.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;

public final class ItemPaginationLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding created from the included loadingMore view, not the view itself.
   */
  @NonNull
  public final CommonProgressBarBinding loadingMore;

  private ItemPaginationLoadingMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonProgressBarBinding loadingMore) {
    this.rootView = rootView;
    this.loadingMore = loadingMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginationLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginationLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The root is attached by the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pagination_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginationLoadingMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingMore;
      View loadingMore = ViewBindings.findChildViewById(rootView, id);
      if (loadingMore == null) {
        break missingId;
      }
      // The included view is handed to the nested class's bind. Anything that call throws
      // propagates as-is rather than through the missing-id message below.
      CommonProgressBarBinding binding_loadingMore = CommonProgressBarBinding.bind(loadingMore);

      return new ItemPaginationLoadingMoreBinding((ConstraintLayout) rootView,
          binding_loadingMore);
    }
    // Reached only when loadingMore was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
