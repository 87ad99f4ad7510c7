/*
 * Holds typed references to the views of the fragment_login_options layout, so callers reach them
 * without repeated lookups. Callers either call inflate, which inflates the layout unattached and
 * then hands its root to bind, or call bind directly on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order. It stops at the first one that is absent
 * and throws a NullPointerException naming that ID. The nested loading view is wrapped by
 * ViewLoadingBinding.bind, and every field is set once in the private constructor, which only bind
 * calls.
 */
package com.ixvoza.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.R;
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;

public final class FragmentLoginOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root once for this field and once for the
   * private root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CommonInfoOrErrorView errorView;

  /**
   * The included loading layout is held as its own binding rather than a raw View, so its root is
   * reached through loadingView.getRoot().
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final RecyclerView loginOptionList;

  @NonNull
  public final LocalizableTextView loginOptionsSubtitle;

  @NonNull
  public final LocalizableTextView loginOptionsTitle;

  private FragmentLoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CommonInfoOrErrorView errorView,
      @NonNull ViewLoadingBinding loadingView, @NonNull RecyclerView loginOptionList,
      @NonNull LocalizableTextView loginOptionsSubtitle,
      @NonNull LocalizableTextView loginOptionsTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.loginOptionList = loginOptionList;
    this.loginOptionsSubtitle = loginOptionsSubtitle;
    this.loginOptionsTitle = loginOptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and false stops the
    // inflater from attaching. Attaching is left to addView below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first ID that was not found.
    missingId: {
      // The layout's root is itself the ConstraintLayout, and this cast throws ClassCastException
      // if the root is of another type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.errorView;
      CommonInfoOrErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.loginOptionList;
      RecyclerView loginOptionList = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionList == null) {
        break missingId;
      }

      id = R.id.loginOptionsSubtitle;
      LocalizableTextView loginOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.loginOptionsTitle;
      LocalizableTextView loginOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsTitle == null) {
        break missingId;
      }

      return new FragmentLoginOptionsBinding((ConstraintLayout) rootView, constraintLayout,
          errorView, binding_loadingView, loginOptionList, loginOptionsSubtitle, loginOptionsTitle);
    }
    // For example, if loginOptionList is absent, id still holds R.id.loginOptionList, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
