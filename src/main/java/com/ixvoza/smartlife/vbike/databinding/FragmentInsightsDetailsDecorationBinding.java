/*
 * Binds the fragment_insights_details_decoration layout to typed references. Its CoordinatorLayout
 * root holds a ConstraintLayout container, an ImageView and seven SmartLifeTextView fields. The
 * inflate overloads build the tree and pass it to bind, which checks the nine children in a fixed
 * order. It either returns a binding with every field set or throws for the first id it cannot
 * find. The fields are final and public, so a holder reads them directly after one bind call.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class FragmentInsightsDetailsDecorationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SmartLifeTextView averageSpeedLabel;

  @NonNull
  public final SmartLifeTextView averageSpeedText;

  /**
   * Looked up by id like the other fields, so it may sit anywhere below the root, not only as its
   * direct child.
   */
  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final SmartLifeTextView distanceLabel;

  @NonNull
  public final SmartLifeTextView distanceText;

  @NonNull
  public final SmartLifeTextView durationText;

  @NonNull
  public final SmartLifeTextView durationTextViewLabel;

  /**
   * Typed as a plain ImageView, unlike the text fields. No click handling is attached here, so any
   * listener must be set by the holder.
   */
  @NonNull
  public final ImageView editRideName;

  @NonNull
  public final SmartLifeTextView rideName;

  private FragmentInsightsDetailsDecorationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmartLifeTextView averageSpeedLabel, @NonNull SmartLifeTextView averageSpeedText,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull SmartLifeTextView distanceLabel, @NonNull SmartLifeTextView distanceText,
      @NonNull SmartLifeTextView durationText, @NonNull SmartLifeTextView durationTextViewLabel,
      @NonNull ImageView editRideName, @NonNull SmartLifeTextView rideName) {
    this.rootView = rootView;
    this.averageSpeedLabel = averageSpeedLabel;
    this.averageSpeedText = averageSpeedText;
    this.containerConstraintLayout = containerConstraintLayout;
    this.distanceLabel = distanceLabel;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.durationTextViewLabel = durationTextViewLabel;
    this.editRideName = editRideName;
    this.rideName = rideName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsDetailsDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: parent only supplies layout parameters, and the view is
   * added to it afterwards when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentInsightsDetailsDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insights_details_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsDetailsDecorationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the first view not found. The
    // checks run in the listed order, so if both averageSpeedLabel and rideName are absent, the
    // error names averageSpeedLabel.
    missingId: {
      id = R.id.averageSpeedLabel;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // id, and the null check relies on that.
      SmartLifeTextView averageSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedLabel == null) {
        break missingId;
      }

      id = R.id.averageSpeedText;
      SmartLifeTextView averageSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedText == null) {
        break missingId;
      }

      id = R.id.containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      SmartLifeTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceText;
      SmartLifeTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationText;
      SmartLifeTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.durationTextViewLabel;
      SmartLifeTextView durationTextViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationTextViewLabel == null) {
        break missingId;
      }

      id = R.id.editRideName;
      ImageView editRideName = ViewBindings.findChildViewById(rootView, id);
      if (editRideName == null) {
        break missingId;
      }

      id = R.id.rideName;
      SmartLifeTextView rideName = ViewBindings.findChildViewById(rootView, id);
      if (rideName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the inflated root to be a
      // CoordinatorLayout.
      return new FragmentInsightsDetailsDecorationBinding((CoordinatorLayout) rootView,
          averageSpeedLabel, averageSpeedText, containerConstraintLayout, distanceLabel,
          distanceText, durationText, durationTextViewLabel, editRideName, rideName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
