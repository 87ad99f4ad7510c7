/*
 * Binds the tutorial start layout to typed references: a ConstraintLayout root holding a
 * RecyclerView, an ImageView and a SmartLifeTextView. The inflate overloads build the tree from
 * R.layout.fragment_tutorial_start and pass it to bind. bind checks the ids in the order
 * tutorialList, tutorialListImage, tutorialListTitle, and returns the binding or throws for the
 * first one absent.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class FragmentTutorialStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tutorialList;

  @NonNull
  public final ImageView tutorialListImage;

  @NonNull
  public final SmartLifeTextView tutorialListTitle;

  private FragmentTutorialStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tutorialList, @NonNull ImageView tutorialListImage,
      @NonNull SmartLifeTextView tutorialListTitle) {
    this.rootView = rootView;
    this.tutorialList = tutorialList;
    this.tutorialListImage = tutorialListImage;
    this.tutorialListTitle = tutorialListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching, so parent only shapes layout parameters.
    // The addView below attaches the view when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tutorial_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialStartBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching. If the list and image exist but the title does
    // not, the break leaves id as R.id.tutorialListTitle and the error names it.
    missingId: {
      id = R.id.tutorialList;
      RecyclerView tutorialList = ViewBindings.findChildViewById(rootView, id);
      if (tutorialList == null) {
        break missingId;
      }

      id = R.id.tutorialListImage;
      ImageView tutorialListImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialListImage == null) {
        break missingId;
      }

      id = R.id.tutorialListTitle;
      SmartLifeTextView tutorialListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialListTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use that root type or bind fails
      // with ClassCastException.
      return new FragmentTutorialStartBinding((ConstraintLayout) rootView, tutorialList,
          tutorialListImage, tutorialListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
