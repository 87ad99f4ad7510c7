/*
 * Wraps one row of the list_item_login_option layout: an arrow image and two text views inside a
 * ConstraintLayout root. inflate inflates the row, optionally attaches it to a parent, and passes
 * the root to bind. bind resolves the three children by ID in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.ixvoza.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.R;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;

public final class ListItemLoginOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginOptionArrow;

  @NonNull
  public final LocalizableTextView loginOptionTitle;

  @NonNull
  public final LocalizableTextView loginOptionsSubtitle;

  /**
   * The only constructor is private, so a binding exists only after bind has found all three
   * children.
   */
  private ListItemLoginOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginOptionArrow, @NonNull LocalizableTextView loginOptionTitle,
      @NonNull LocalizableTextView loginOptionsSubtitle) {
    this.rootView = rootView;
    this.loginOptionArrow = loginOptionArrow;
    this.loginOptionTitle = loginOptionTitle;
    this.loginOptionsSubtitle = loginOptionsSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachment stays off here, and addView below
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_login_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoginOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the lookup, so leaving the block early leaves id set
    // to the first absent child.
    missingId: {
      id = R.id.loginOptionArrow;
      ImageView loginOptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionArrow == null) {
        break missingId;
      }

      id = R.id.loginOptionTitle;
      LocalizableTextView loginOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionTitle == null) {
        break missingId;
      }

      id = R.id.loginOptionsSubtitle;
      LocalizableTextView loginOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsSubtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded.
      return new ListItemLoginOptionBinding((ConstraintLayout) rootView, loginOptionArrow,
          loginOptionTitle, loginOptionsSubtitle);
    }
    // For example, a row missing loginOptionArrow ends up here with id equal to
    // R.id.loginOptionArrow, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
