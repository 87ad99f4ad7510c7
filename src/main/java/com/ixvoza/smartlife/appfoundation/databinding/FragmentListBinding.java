/*
 * Binds the fragment_list layout: a ConstraintLayout root holding a decoration container, an error
 * info view, a RecyclerView and a message bar. inflate expands the layout without attaching it,
 * adds it to the parent only on request, and passes the root to bind. bind first takes the root as
 * constraintLayout, then finds the four children in order. It builds the holder only when every
 * child exists; otherwise it throws with the name of the first missing id.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by searching.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout decorationContainer;

  @NonNull
  public final InfoView infoViewError;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final MessageBarView messageBarView;

  private FragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout decorationContainer,
      @NonNull InfoView infoViewError, @NonNull RecyclerView listRecyclerView,
      @NonNull MessageBarView messageBarView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.decorationContainer = decorationContainer;
    this.infoViewError = infoViewError;
    this.listRecyclerView = listRecyclerView;
    this.messageBarView = messageBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching happens once, through addView below, and only on request;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id changes before each search, so it always names the view being looked for. If
    // decorationContainer and infoViewError exist but listRecyclerView does not, the break leaves
    // id as R.id.listRecyclerView.
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.decorationContainer;
      FrameLayout decorationContainer = ViewBindings.findChildViewById(rootView, id);
      if (decorationContainer == null) {
        break missingId;
      }

      id = R.id.infoViewError;
      InfoView infoViewError = ViewBindings.findChildViewById(rootView, id);
      if (infoViewError == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      // The root is given twice, as rootView and constraintLayout.
      return new FragmentListBinding((ConstraintLayout) rootView, constraintLayout,
          decorationContainer, infoViewError, listRecyclerView, messageBarView);
    }
    // Only reached through a break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
