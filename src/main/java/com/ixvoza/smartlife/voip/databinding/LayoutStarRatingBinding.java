/*
 * Binds a block of five star ImageButtons under a ConstraintLayout root. It works on its own
 * through inflate, or through bind on a view already inflated inside another layout, as
 * FragmentCallRatingBinding does for its callStarRating child. bind checks the stars in order from
 * 1 to 5 and throws on the first one that is absent.
 */
package com.ixvoza.smartlife.voip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.voip.R;

public final class LayoutStarRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The stars are separate fields rather than an array, so code handling all five must name each
   * field.
   */
  @NonNull
  public final ImageButton starRating1;

  @NonNull
  public final ImageButton starRating2;

  @NonNull
  public final ImageButton starRating3;

  @NonNull
  public final ImageButton starRating4;

  @NonNull
  public final ImageButton starRating5;

  private LayoutStarRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton starRating1, @NonNull ImageButton starRating2,
      @NonNull ImageButton starRating3, @NonNull ImageButton starRating4,
      @NonNull ImageButton starRating5) {
    this.rootView = rootView;
    this.starRating1 = starRating1;
    this.starRating2 = starRating2;
    this.starRating3 = starRating3;
    this.starRating4 = starRating4;
    this.starRating5 = starRating5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_star_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarRatingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookup order sets which error is reported: if both starRating2 and starRating4 are
    // missing, the break happens at starRating2, so only starRating2 is named.
    missingId: {
      id = R.id.starRating1;
      ImageButton starRating1 = ViewBindings.findChildViewById(rootView, id);
      if (starRating1 == null) {
        break missingId;
      }

      id = R.id.starRating2;
      ImageButton starRating2 = ViewBindings.findChildViewById(rootView, id);
      if (starRating2 == null) {
        break missingId;
      }

      id = R.id.starRating3;
      ImageButton starRating3 = ViewBindings.findChildViewById(rootView, id);
      if (starRating3 == null) {
        break missingId;
      }

      id = R.id.starRating4;
      ImageButton starRating4 = ViewBindings.findChildViewById(rootView, id);
      if (starRating4 == null) {
        break missingId;
      }

      id = R.id.starRating5;
      ImageButton starRating5 = ViewBindings.findChildViewById(rootView, id);
      if (starRating5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this includes a view passed in from an enclosing
      // layout.
      return new LayoutStarRatingBinding((ConstraintLayout) rootView, starRating1, starRating2,
          starRating3, starRating4, starRating5);
    }
    // Reached only through a break, so id holds the ID of the first star that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
