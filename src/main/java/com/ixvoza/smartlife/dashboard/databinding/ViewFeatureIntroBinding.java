/*
 * Holds typed references to the views of the view_feature_intro layout: a ConstraintLayout root, a
 * ViewPager2, a LinearLayout for page indicators, a MessageBarView and two SmartLifeButtons. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * and throws at the first one it cannot find. The constructor is private and only bind calls it,
 * so a returned binding has no null fields, and callers show the layout through getRoot.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;

public final class ViewFeatureIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton blackButton;

  @NonNull
  public final ViewPager2 introPager;

  @NonNull
  public final MessageBarView messageBarView;

  @NonNull
  public final SmartLifeButton outlineButton;

  @NonNull
  public final LinearLayout pageIndicators;

  private ViewFeatureIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton blackButton, @NonNull ViewPager2 introPager,
      @NonNull MessageBarView messageBarView, @NonNull SmartLifeButton outlineButton,
      @NonNull LinearLayout pageIndicators) {
    this.rootView = rootView;
    this.blackButton = blackButton;
    this.introPager = introPager;
    this.messageBarView = messageBarView;
    this.outlineButton = outlineButton;
    this.pageIndicators = pageIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeatureIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no parent to build layout params from,
    // and the root is not attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeatureIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root; attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.view_feature_intro, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeatureIntroBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the first missing
      // view; e.g. if blackButton exists but introPager does not, the error names introPager and
      // the last three views are never searched.
      id = R.id.blackButton;
      SmartLifeButton blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = R.id.introPager;
      ViewPager2 introPager = ViewBindings.findChildViewById(rootView, id);
      if (introPager == null) {
        break missingId;
      }

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      id = R.id.outlineButton;
      SmartLifeButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.pageIndicators;
      LinearLayout pageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ViewFeatureIntroBinding((ConstraintLayout) rootView, blackButton, introPager,
          messageBarView, outlineButton, pageIndicators);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
