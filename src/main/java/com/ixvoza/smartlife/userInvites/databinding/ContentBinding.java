/*
 * Binds the content layout's views into typed final fields, so callers reach the accept and ignore
 * buttons, the badge icon and three text views without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id and builds
 * the binding only when all of them are found. Otherwise it throws, naming the first id not found.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.badge.BadgeView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class ContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton btnAccept;

  @NonNull
  public final SmartLifeButton btnIgnore;

  @NonNull
  public final BadgeView ivIcon;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SmartLifeTextView tvExpiry;

  @NonNull
  public final SmartLifeTextView tvSubtitle;

  @NonNull
  public final SmartLifeTextView tvTitle;

  private ContentBinding(@NonNull ConstraintLayout rootView, @NonNull SmartLifeButton btnAccept,
      @NonNull SmartLifeButton btnIgnore, @NonNull BadgeView ivIcon,
      @NonNull ConstraintLayout linearLayout, @NonNull SmartLifeTextView tvExpiry,
      @NonNull SmartLifeTextView tvSubtitle, @NonNull SmartLifeTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnIgnore = btnIgnore;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.tvExpiry = tvExpiry;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params but returns the layout's own root. With
    // true, LayoutInflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.content, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and each one sets id first, so a break leaves id on the view that
    // failed. For example, if btnAccept is found but btnIgnore is not, id holds R.id.btnIgnore.
    missingId: {
      id = R.id.btnAccept;
      SmartLifeButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      SmartLifeButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      BadgeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This view is not looked up as a child; the root itself is used. So linearLayout and
      // getRoot() are the same view, and a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.tvExpiry;
      SmartLifeTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      SmartLifeTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SmartLifeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ContentBinding((ConstraintLayout) rootView, btnAccept, btnIgnore, ivIcon,
          linearLayout, tvExpiry, tvSubtitle, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
