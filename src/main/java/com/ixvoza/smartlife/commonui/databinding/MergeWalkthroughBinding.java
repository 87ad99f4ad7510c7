/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent, so the parent
 * itself serves as the binding's root. inflate places the pager, page indicators, button frame,
 * two buttons and guideline under parent, then runs bind on that same parent to locate each child
 * by ID. Unlike the other bindings there is no inflater-only overload, because the views need a
 * container to land in.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.page.SmartLifePageIndicator;

public final class MergeWalkthroughBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever container the children were inflated into,
   * not a view defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeButton blackButton;

  @NonNull
  public final FrameLayout buttons;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SmartLifeButton outlineButton;

  @NonNull
  public final SmartLifePageIndicator pageIndicators;

  @NonNull
  public final ViewPager2 walkthroughPager;

  private MergeWalkthroughBinding(@NonNull View rootView, @NonNull SmartLifeButton blackButton,
      @NonNull FrameLayout buttons, @NonNull Guideline guideline,
      @NonNull SmartLifeButton outlineButton, @NonNull SmartLifePageIndicator pageIndicators,
      @NonNull ViewPager2 walkthroughPager) {
    this.rootView = rootView;
    this.blackButton = blackButton;
    this.buttons = buttons;
    this.guideline = guideline;
    this.outlineButton = outlineButton;
    this.pageIndicators = pageIndicators;
    this.walkthroughPager = walkthroughPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard because a Java caller can still pass null despite the annotation; the message
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, placing the layout's views directly inside it.
    inflater.inflate(R.layout.merge_walkthrough, parent);
    // bind searches the same parent the views were just added to, and the returned binding's
    // getRoot is that parent.
    return bind(parent);
  }

  @NonNull
  public static MergeWalkthroughBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Children are checked from blackButton through walkthroughPager; for example, if only
    // pageIndicators is missing, the first four lookups succeed and the exception reports
    // pageIndicators.
    missingId: {
      id = R.id.blackButton;
      SmartLifeButton blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = R.id.buttons;
      FrameLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.outlineButton;
      SmartLifeButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.pageIndicators;
      SmartLifePageIndicator pageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      id = R.id.walkthroughPager;
      ViewPager2 walkthroughPager = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughPager == null) {
        break missingId;
      }

      // No cast here, since the root is kept as a plain View.
      return new MergeWalkthroughBinding(rootView, blackButton, buttons, guideline, outlineButton,
          pageIndicators, walkthroughPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
