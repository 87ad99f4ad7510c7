/*
 * Binds the add-on completion success layout, a RelativeLayout holding an image view and two text
 * views, to typed fields. Either inflate method builds the tree from
 * R.layout.fragment_addons_complete_success and passes the root to bind. bind finds pulsating,
 * subtitle and title in that order and constructs the object only when all three exist; otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentAddonsCompleteSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView pulsating;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private FragmentAddonsCompleteSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView pulsating, @NonNull SmartLifeTextView subtitle,
      @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.pulsating = pulsating;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonsCompleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so no addView
    // call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonsCompleteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params while
    // keeping root as the returned view.
    View root = inflater.inflate(R.layout.fragment_addons_complete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonsCompleteSuccessBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A miss at any of the three lookups jumps past the return to the throw; for example, if
    // pulsating and subtitle are found but title is not, id is R.id.title and only title is
    // reported.
    missingId: {
      id = R.id.pulsating;
      AppCompatImageView pulsating = ViewBindings.findChildViewById(rootView, id);
      if (pulsating == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentAddonsCompleteSuccessBinding((RelativeLayout) rootView, pulsating, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
