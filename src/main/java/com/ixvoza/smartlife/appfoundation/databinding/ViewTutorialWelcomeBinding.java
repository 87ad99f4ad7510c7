/*
 * Binds the view_tutorial_welcome layout directly into a caller-supplied parent, which also
 * becomes the binding's root. It exposes a circular image, later and OK buttons, and localizable
 * title and description views. inflate must run before bind, because the children exist in the
 * parent only after inflation. bind searches for the five views in a fixed order and creates the
 * binding only if all are present. Otherwise it throws an exception that names the first one
 * missing.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;

public final class ViewTutorialWelcomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final SmartLifeButton laterButton;

  @NonNull
  public final SmartLifeButton okButton;

  @NonNull
  public final LocalizableTextView walkthroughDescription;

  @NonNull
  public final LocalizableTextView walkthroughTitle;

  private ViewTutorialWelcomeBinding(@NonNull View rootView, @NonNull CircleImageView image,
      @NonNull SmartLifeButton laterButton, @NonNull SmartLifeButton okButton,
      @NonNull LocalizableTextView walkthroughDescription,
      @NonNull LocalizableTextView walkthroughTitle) {
    this.rootView = rootView;
    this.image = image;
    this.laterButton = laterButton;
    this.okButton = okButton;
    this.walkthroughDescription = walkthroughDescription;
    this.walkthroughTitle = walkthroughTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added into the parent and the parent is returned as the root, so a null parent
    // has to be rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null parent is given, this inflate call attaches the new views to the parent
    // itself. The returned view is not needed.
    inflater.inflate(R.layout.view_tutorial_welcome, parent);
    // Binding the parent makes getRoot return the caller's ViewGroup, and the child lookups search
    // beneath it.
    return bind(parent);
  }

  @NonNull
  public static ViewTutorialWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order image, laterButton, okButton, walkthroughDescription,
    // walkthroughTitle, each recording its ID first. If only the OK button is absent, id ends up
    // as R.id.okButton and the later lookups never run.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.laterButton;
      SmartLifeButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      SmartLifeButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.walkthroughDescription;
      LocalizableTextView walkthroughDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughDescription == null) {
        break missingId;
      }

      id = R.id.walkthroughTitle;
      LocalizableTextView walkthroughTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTitle == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any parent type is accepted once all
      // five children are found.
      return new ViewTutorialWelcomeBinding(rootView, image, laterButton, okButton,
          walkthroughDescription, walkthroughTitle);
    }
    // The numeric ID is turned into a resource name such as package:id/okButton, so the message
    // shows which required view the parent lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
