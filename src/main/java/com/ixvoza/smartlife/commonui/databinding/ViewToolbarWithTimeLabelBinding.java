/*
 * Binds a toolbar layout with a title, a subtitle and a time-label container to typed fields, so
 * callers can reach those views without their own lookups. inflate puts the layout's views
 * straight into the given parent and then passes that parent to bind. bind finds each child by ID
 * and throws if any is absent, so the parent becomes the binding's root.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewToolbarWithTimeLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeTextView subTitleText;

  @NonNull
  public final LinearLayout timeLabelContainer;

  @NonNull
  public final SmartLifeTextView titleText;

  private ViewToolbarWithTimeLabelBinding(@NonNull View rootView,
      @NonNull SmartLifeTextView subTitleText, @NonNull LinearLayout timeLabelContainer,
      @NonNull SmartLifeTextView titleText) {
    this.rootView = rootView;
    this.subTitleText = subTitleText;
    this.timeLabelContainer = timeLabelContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarWithTimeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the non-null rule even for callers that ignore the annotation,
    // because this binding has no detached way to inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When the two-argument inflate gets a non-null root, it attaches the inflated views to it at
    // once, so bind receives parent itself rather than a separate root.
    inflater.inflate(R.layout.view_toolbar_with_time_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarWithTimeLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as subTitleText, then timeLabelContainer, then titleText. The first null result
    // leaves the block with id still holding that ID, and the code after the block turns it into a
    // resource name for the exception message.
    missingId: {
      id = R.id.subTitleText;
      SmartLifeTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.timeLabelContainer;
      LinearLayout timeLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      SmartLifeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewToolbarWithTimeLabelBinding(rootView, subTitleText, timeLabelContainer,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
