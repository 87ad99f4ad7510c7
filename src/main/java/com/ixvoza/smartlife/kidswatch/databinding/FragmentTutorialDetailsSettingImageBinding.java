/*
 * Holds typed references to the image, scroll view, description and title views of the tutorial
 * image layout, so callers read fields instead of repeating view lookups. A binding comes from
 * inflate, which inflates the layout and passes the view to bind, or from bind on a view already
 * inflated from that layout. bind looks up each child by id in a fixed order and throws on the
 * first one absent, so every field of a returned binding refers to a found view and the root is a
 * ConstraintLayout.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentTutorialDetailsSettingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartLifeTextView tutorialDescription;

  @NonNull
  public final SmartLifeTextView tutorialTitle;

  /**
   * Private, so instances only come from bind after each view has been found.
   */
  private FragmentTutorialDetailsSettingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull ScrollView scrollView,
      @NonNull SmartLifeTextView tutorialDescription, @NonNull SmartLifeTextView tutorialTitle) {
    this.rootView = rootView;
    this.image = image;
    this.scrollView = scrollView;
    this.tutorialDescription = tutorialDescription;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialDetailsSettingImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but attaching is done separately by
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentTutorialDetailsSettingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_details_setting_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialDetailsSettingImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if image is found but scrollView is not, the error names scrollView
    // and the description and title lookups are skipped.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tutorialDescription;
      SmartLifeTextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      SmartLifeTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTutorialDetailsSettingImageBinding((ConstraintLayout) rootView, image,
          scrollView, tutorialDescription, tutorialTitle);
    }
    // Reached only through a break; the resource name gives a readable id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
