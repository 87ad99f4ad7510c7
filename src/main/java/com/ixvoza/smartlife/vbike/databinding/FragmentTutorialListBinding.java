/*
 * Binds the tutorial list layout to typed references: a NestedScrollView root holding a
 * RecyclerView and a SmartLifeTextView. The inflate overloads build the tree from
 * R.layout.fragment_tutorial_list and pass it to bind. bind finds both children by id and returns
 * the binding, or throws with the name of the first missing id.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class FragmentTutorialListBinding implements ViewBinding {
  /**
   * The root type is NestedScrollView here, and getRoot returns it with that type so callers can
   * use scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView tutorialList;

  @NonNull
  public final SmartLifeTextView tutorialListDescription;

  private FragmentTutorialListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView tutorialList, @NonNull SmartLifeTextView tutorialListDescription) {
    this.rootView = rootView;
    this.tutorialList = tutorialList;
    this.tutorialListDescription = tutorialListDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only shapes layout parameters; attachToParent set to true adds the
    // view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.tutorialList;
      RecyclerView tutorialList = ViewBindings.findChildViewById(rootView, id);
      if (tutorialList == null) {
        break missingId;
      }

      id = R.id.tutorialListDescription;
      SmartLifeTextView tutorialListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialListDescription == null) {
        break missingId;
      }

      return new FragmentTutorialListBinding((NestedScrollView) rootView, tutorialList,
          tutorialListDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
