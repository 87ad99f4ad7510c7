/*
 * Wraps the item_tutorial_list_topic layout, whose root is the single SmartLifePushListItemView it
 * binds, reachable as getRoot and as tutorialTopicListItem. Either inflate overload inflates the
 * layout and hands its root to bind, which rejects null, casts the view and stores it in both
 * fields.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView;
import com.ixvoza.smartlife.vbike.R;

public final class ItemTutorialListTopicBinding implements ViewBinding {
  @NonNull
  private final SmartLifePushListItemView rootView;

  @NonNull
  public final SmartLifePushListItemView tutorialTopicListItem;

  private ItemTutorialListTopicBinding(@NonNull SmartLifePushListItemView rootView,
      @NonNull SmartLifePushListItemView tutorialTopicListItem) {
    this.rootView = rootView;
    this.tutorialTopicListItem = tutorialTopicListItem;
  }

  @Override
  @NonNull
  public SmartLifePushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialListTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialListTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root instead of the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_tutorial_list_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialListTopicBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a SmartLifePushListItemView.
    SmartLifePushListItemView tutorialTopicListItem = (SmartLifePushListItemView) rootView;

    return new ItemTutorialListTopicBinding((SmartLifePushListItemView) rootView, tutorialTopicListItem);
  }
}
