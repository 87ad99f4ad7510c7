/*
 * Binds the vbike controls button views, which are inflated straight into a caller's ViewGroup.
 * inflate adds the layout's content to parent and then binds parent itself, so getRoot returns
 * that parent rather than a new view. bind finds the state image, state text, sync progress bar
 * and title text by id and stops at the first one that is absent.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewVbikeControlsButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final SmartLifeTextView stateText;

  @NonNull
  public final ProgressBar syncImage;

  @NonNull
  public final SmartLifeTextView titleText;

  private ViewVbikeControlsButtonBinding(@NonNull View rootView, @NonNull ImageView stateImage,
      @NonNull SmartLifeTextView stateText, @NonNull ProgressBar syncImage,
      @NonNull SmartLifeTextView titleText) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.stateText = stateText;
    this.syncImage = syncImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVbikeControlsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation alone does not stop a null; bind(parent) below
    // needs a real container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the content to parent. Its return
    // value is ignored because the lookups below run on parent.
    inflater.inflate(R.layout.view_vbike_controls_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVbikeControlsButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.stateImage;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.stateText;
      SmartLifeTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.syncImage;
      ProgressBar syncImage = ViewBindings.findChildViewById(rootView, id);
      if (syncImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      SmartLifeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View that contains all four ids can be
      // bound.
      return new ViewVbikeControlsButtonBinding(rootView, stateImage, stateText, syncImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
