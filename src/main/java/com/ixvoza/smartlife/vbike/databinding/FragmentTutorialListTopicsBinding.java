/*
 * Binds the tutorial topics layout to typed references: a ConstraintLayout root holding a
 * RecyclerView and a SmartLifeTextView title. The inflate overloads build the tree from
 * R.layout.fragment_tutorial_list_topics and pass it to bind. bind resolves both children by id
 * before the binding exists, so a returned instance never has a null field.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class FragmentTutorialListTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id, R.id.tutorialList, as the lists in the other tutorial layouts. Lookups are
   * scoped to this root, so the shared id does not clash.
   */
  @NonNull
  public final RecyclerView tutorialList;

  @NonNull
  public final SmartLifeTextView tutorialListTopicsTitle;

  private FragmentTutorialListTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tutorialList,
      @NonNull SmartLifeTextView tutorialListTopicsTitle) {
    this.rootView = rootView;
    this.tutorialList = tutorialList;
    this.tutorialListTopicsTitle = tutorialListTopicsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialListTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialListTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can supply layout parameters. It is added to
    // parent only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tutorial_list_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialListTopicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorialList;
      RecyclerView tutorialList = ViewBindings.findChildViewById(rootView, id);
      if (tutorialList == null) {
        break missingId;
      }

      id = R.id.tutorialListTopicsTitle;
      SmartLifeTextView tutorialListTopicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialListTopicsTitle == null) {
        break missingId;
      }

      return new FragmentTutorialListTopicsBinding((ConstraintLayout) rootView, tutorialList,
          tutorialListTopicsTitle);
    }
    // Runs only when a lookup broke out of the block. The message carries the resource name of the
    // first id not found, for example the title's id when only the list was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
