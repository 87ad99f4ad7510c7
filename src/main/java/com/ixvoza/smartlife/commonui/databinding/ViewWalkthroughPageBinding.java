/*
 * Binds the walkthrough page layout, rooted in a ConstraintLayout, to typed fields for its image,
 * video player, resources container, scroll view, title and description. Both inflate overloads
 * build a detached root and hand it to bind. bind looks up every child by ID and creates the
 * binding only when all six are found, throwing on the first one that is missing.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewWalkthroughPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout resourcesLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartLifeTextView walkthroughDescription;

  @NonNull
  public final SmartLifeTextView walkthroughTitle;

  private ViewWalkthroughPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull VideoView player, @NonNull RelativeLayout resourcesLayout,
      @NonNull ScrollView scrollView, @NonNull SmartLifeTextView walkthroughDescription,
      @NonNull SmartLifeTextView walkthroughTitle) {
    this.rootView = rootView;
    this.image = image;
    this.player = player;
    this.resourcesLayout = resourcesLayout;
    this.scrollView = scrollView;
    this.walkthroughDescription = walkthroughDescription;
    this.walkthroughTitle = walkthroughTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalkthroughPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalkthroughPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach lets the inflater build layout parameters that
    // match parent's type, and attaching is done separately below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_walkthrough_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalkthroughPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if image is found but player is not, the break leaves the block with id equal to
    // R.id.player. The thrown message then names the player ID, and the views after it are never
    // searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.resourcesLayout;
      RelativeLayout resourcesLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourcesLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.walkthroughDescription;
      SmartLifeTextView walkthroughDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughDescription == null) {
        break missingId;
      }

      id = R.id.walkthroughTitle;
      SmartLifeTextView walkthroughTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, even though every child was already found.
      return new ViewWalkthroughPageBinding((ConstraintLayout) rootView, image, player,
          resourcesLayout, scrollView, walkthroughDescription, walkthroughTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
