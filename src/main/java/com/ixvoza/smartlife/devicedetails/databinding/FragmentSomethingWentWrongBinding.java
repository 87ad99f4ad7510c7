/*
 * Binds the error screen's layout, rooted at a LinearLayout, to its close button and its
 * info-or-error view. Both inflate overloads inflate without letting the inflater attach the view
 * and then call bind. bind looks up the two children by id and throws, naming the first one it
 * does not find.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentSomethingWentWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryLocalizableButton closeButton;

  @NonNull
  public final CommonInfoOrErrorView infoOrError;

  private FragmentSomethingWentWrongBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryLocalizableButton closeButton,
      @NonNull CommonInfoOrErrorView infoOrError) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoOrError = infoOrError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent: the result is detached and its
    // root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_something_went_wrong, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomethingWentWrongBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run closeButton first, then infoOrError, and a break skips the constructor. If both
    // are missing, only closeButton is reported.
    missingId: {
      id = R.id.closeButton;
      PrimaryLocalizableButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoOrError;
      CommonInfoOrErrorView infoOrError = ViewBindings.findChildViewById(rootView, id);
      if (infoOrError == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentSomethingWentWrongBinding((LinearLayout) rootView, closeButton,
          infoOrError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
