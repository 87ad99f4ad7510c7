/*
 * Binds the image gallery layout: an edit button, an info button, a photo count text, a
 * RecyclerView, a SwipeRefreshLayout and a Group. One bind pass over the tree inflated from
 * R.layout.fragment_images gives callers all six children typed. The pass stops at the first id
 * with no matching descendant and throws with its resource name, so a partly filled binding is
 * never created.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton editButton;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  /**
   * Pull-to-refresh container; under the androidx API the caller registers a refresh listener and
   * clears the spinner with setRefreshing(false) once reloading ends.
   */
  @NonNull
  public final SwipeRefreshLayout imagesSwipeRefresh;

  @NonNull
  public final AppCompatImageButton infoButton;

  /**
   * Group whose visibility is applied to each view it references, so the loaded-state views can be
   * shown or hidden in one call.
   */
  @NonNull
  public final Group loadedGroup;

  @NonNull
  public final LocalizableTextView totalPhotos;

  private FragmentImagesBinding(@NonNull ConstraintLayout rootView, @NonNull SmartLifeButton editButton,
      @NonNull RecyclerView imagesRecyclerView, @NonNull SwipeRefreshLayout imagesSwipeRefresh,
      @NonNull AppCompatImageButton infoButton, @NonNull Group loadedGroup,
      @NonNull LocalizableTextView totalPhotos) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.imagesRecyclerView = imagesRecyclerView;
    this.imagesSwipeRefresh = imagesSwipeRefresh;
    this.infoButton = infoButton;
    this.loadedGroup = loadedGroup;
    this.totalPhotos = totalPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed only when attachToParent is true, since only then is addView
    // called on it; otherwise the parent just shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing, editButton is reported before
      // imagesRecyclerView and the rest.
      id = R.id.editButton;
      SmartLifeButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.imagesSwipeRefresh;
      SwipeRefreshLayout imagesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imagesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.infoButton;
      AppCompatImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.loadedGroup;
      Group loadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadedGroup == null) {
        break missingId;
      }

      id = R.id.totalPhotos;
      LocalizableTextView totalPhotos = ViewBindings.findChildViewById(rootView, id);
      if (totalPhotos == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; other root types throw
      // ClassCastException.
      return new FragmentImagesBinding((ConstraintLayout) rootView, editButton, imagesRecyclerView,
          imagesSwipeRefresh, infoButton, loadedGroup, totalPhotos);
    }
    // Example: if every view up to infoButton is found but loadedGroup is not, id stays
    // R.id.loadedGroup and the message names it, leaving totalPhotos unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
