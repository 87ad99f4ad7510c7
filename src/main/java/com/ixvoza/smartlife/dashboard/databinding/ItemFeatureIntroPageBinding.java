/*
 * Binds the feature intro page layout: a ConstraintLayout root holding two LocalizableTextViews,
 * an image container, an ImageView and a VideoView. inflate creates the view tree and hands it to
 * bind, which looks up each child by ID in a fixed order and builds the binding only when all five
 * are found. The first missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

public final class ItemFeatureIntroPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizableTextView description;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final VideoView player;

  @NonNull
  public final LocalizableTextView title;

  private ItemFeatureIntroPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizableTextView description, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView introImage, @NonNull VideoView player,
      @NonNull LocalizableTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageContainer = imageContainer;
    this.introImage = introImage;
    this.player = player;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, inflate would
    // return parent and bind would search the wrong tree. addView then attaches it when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureIntroPageBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the exception can name the missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the ID.
      id = R.id.description;
      LocalizableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.introImage;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.title;
      LocalizableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFeatureIntroPageBinding((ConstraintLayout) rootView, description,
          imageContainer, introImage, player, title);
    }
    // id still holds the first ID whose lookup failed; for example, if description and
    // imageContainer are found but introImage is not, the message ends in the resource name for
    // introImage, in the form package:id/introImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
