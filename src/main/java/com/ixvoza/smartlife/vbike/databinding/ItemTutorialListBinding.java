/*
 * Wraps the item_tutorial_list layout, whose root is a single SmartLifePushListItemView exposed
 * both through getRoot and as tutorialListItem. inflate inflates the layout and passes its root to
 * bind, which checks for null, casts it and builds the holder.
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

public final class ItemTutorialListBinding implements ViewBinding {
  @NonNull
  private final SmartLifePushListItemView rootView;

  @NonNull
  public final SmartLifePushListItemView tutorialListItem;

  private ItemTutorialListBinding(@NonNull SmartLifePushListItemView rootView,
      @NonNull SmartLifePushListItemView tutorialListItem) {
    this.rootView = rootView;
    this.tutorialListItem = tutorialListItem;
  }

  @Override
  @NonNull
  public SmartLifePushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root; any attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_tutorial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialListBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this explicit check is what turns null into an error
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a SmartLifePushListItemView, or this cast throws ClassCastException.
    SmartLifePushListItemView tutorialListItem = (SmartLifePushListItemView) rootView;

    return new ItemTutorialListBinding((SmartLifePushListItemView) rootView, tutorialListItem);
  }
}
