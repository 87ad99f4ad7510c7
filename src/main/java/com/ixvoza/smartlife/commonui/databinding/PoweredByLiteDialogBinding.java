/*
 * Binds the lite dialog layout: a close button, an inner ConstraintLayout container, a product
 * ListView and a title text under a LinearLayout root. Both inflate overloads pass the inflated
 * root to bind, which locates four children by ID and reuses the root itself as llViewContainer,
 * so getRoot and that field return the same object.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class PoweredByLiteDialogBinding implements ViewBinding {
  /**
   * Same instance as llViewContainer after bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ConstraintLayout llDialogContainer;

  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final ListView lvProducts;

  @NonNull
  public final SmartLifeTextView tvTitle;

  private PoweredByLiteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull ConstraintLayout llDialogContainer,
      @NonNull LinearLayout llViewContainer, @NonNull ListView lvProducts,
      @NonNull SmartLifeTextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.llDialogContainer = llDialogContainer;
    this.llViewContainer = llViewContainer;
    this.lvProducts = lvProducts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByLiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByLiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent is used only for layout params; addView below does the attaching
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.powered_by_lite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByLiteDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.llDialogContainer;
      ConstraintLayout llDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view path; its cast
      // can only fail with ClassCastException, and only once btClose and llDialogContainer were
      // found.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      // Later lookups reassign id, so a missing lvProducts or tvTitle is reported under its own
      // name; an absent tvTitle after the other children are found reports tvTitle.
      id = R.id.lvProducts;
      ListView lvProducts = ViewBindings.findChildViewById(rootView, id);
      if (lvProducts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SmartLifeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PoweredByLiteDialogBinding((LinearLayout) rootView, btClose, llDialogContainer,
          llViewContainer, lvProducts, tvTitle);
    }
    // Error path shared by all four ID lookups through the labeled break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
