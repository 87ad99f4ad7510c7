/*
 * Binds the open source list item layout, whose root is one SmartLifeTextView that also serves as
 * the title field. Both inflate overloads inflate the layout unattached, optionally add it to the
 * given parent, and pass the result to bind. bind only checks the root for null and casts it, with
 * no child lookup.
 */
package com.ixvoza.smartlife.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.about.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class OpenSourceListItemBinding implements ViewBinding {
  @NonNull
  private final SmartLifeTextView rootView;

  @NonNull
  public final SmartLifeTextView openSourceItemTitleTv;

  private OpenSourceListItemBinding(@NonNull SmartLifeTextView rootView,
      @NonNull SmartLifeTextView openSourceItemTitleTv) {
    this.rootView = rootView;
    this.openSourceItemTitleTv = openSourceItemTitleTv;
  }

  @Override
  @NonNull
  public SmartLifeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent. Inflating with false keeps the
    // returned view as the text view, not the container.
    View root = inflater.inflate(R.layout.open_source_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSourceListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the title are the same object, so changing one's text changes the other.
    SmartLifeTextView openSourceItemTitleTv = (SmartLifeTextView) rootView;

    return new OpenSourceListItemBinding((SmartLifeTextView) rootView, openSourceItemTitleTv);
  }
}
