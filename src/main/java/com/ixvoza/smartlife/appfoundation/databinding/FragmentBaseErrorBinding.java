/*
 * Gives typed access to the views of the fragment_base_error layout, whose root is a ScrollView.
 * It holds text views, a badge image, and positive, negative and retry buttons. inflate creates
 * the layout and passes its root to bind. bind fetches the eight required children by id and
 * either returns a binding holding all of them or throws naming the id it could not find. Each
 * snake_case id maps to a camelCase field, so error_positive_button becomes errorPositiveButton.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.designsystem.components.badge.BadgeView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentBaseErrorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ScrollView that bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeTextView errorAdditionalInfo;

  @NonNull
  public final BadgeView errorImage;

  @NonNull
  public final SmartLifeTextView errorInfo;

  @NonNull
  public final SmartLifeButton errorNegativeButton;

  @NonNull
  public final SmartLifeButton errorPositiveButton;

  @NonNull
  public final SmartLifeTextView errorSubtitle;

  @NonNull
  public final SmartLifeTextView errorTitle;

  @NonNull
  public final SmartLifeButton retryButton;

  private FragmentBaseErrorBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeTextView errorAdditionalInfo, @NonNull BadgeView errorImage,
      @NonNull SmartLifeTextView errorInfo, @NonNull SmartLifeButton errorNegativeButton,
      @NonNull SmartLifeButton errorPositiveButton, @NonNull SmartLifeTextView errorSubtitle,
      @NonNull SmartLifeTextView errorTitle, @NonNull SmartLifeButton retryButton) {
    this.rootView = rootView;
    this.errorAdditionalInfo = errorAdditionalInfo;
    this.errorImage = errorImage;
    this.errorInfo = errorInfo;
    this.errorNegativeButton = errorNegativeButton;
    this.errorPositiveButton = errorPositiveButton;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the view gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated ScrollView itself rather than
    // the parent. When a non-null parent is given, it still supplies layout parameters.
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_base_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseErrorBinding bind(@NonNull View rootView) {
    // The lookups run in alphabetical order of id name, and id keeps the one being tried. If both
    // error_title and retry_button are absent, the error therefore names error_title, because that
    // check fails first and the rest never run.
    int id;
    missingId: {
      id = R.id.error_additional_info;
      SmartLifeTextView errorAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.error_image;
      BadgeView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_info;
      SmartLifeTextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.error_negative_button;
      SmartLifeButton errorNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (errorNegativeButton == null) {
        break missingId;
      }

      id = R.id.error_positive_button;
      SmartLifeButton errorPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (errorPositiveButton == null) {
        break missingId;
      }

      id = R.id.error_subtitle;
      SmartLifeTextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.error_title;
      SmartLifeTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      SmartLifeButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // All eight views were found by this point. The cast throws ClassCastException if bind was
      // given a root that is not a ScrollView.
      return new FragmentBaseErrorBinding((ScrollView) rootView, errorAdditionalInfo, errorImage,
          errorInfo, errorNegativeButton, errorPositiveButton, errorSubtitle, errorTitle,
          retryButton);
    }
    // The resource name is resolved only on failure, and the error is raised as a
    // NullPointerException with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
