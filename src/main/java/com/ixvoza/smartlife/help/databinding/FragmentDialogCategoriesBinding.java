/*
 * Holds typed references to the views of the fragment_dialog_categories layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind resolves four children by id
 * and reuses the root itself for llViewContainer. A missing child ends in a NullPointerException
 * naming its id. Both rootView and llViewContainer therefore point at the same LinearLayout
 * object.
 */
package com.ixvoza.smartlife.help.databinding;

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

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.help.R;

/**
 * This class is responsible for binding fragment_dialog_categories.xml layout
 */

public final class FragmentDialogCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ConstraintLayout llDialogContainer;

  /**
   * Same object as rootView, so layout changes made through either reference affect the whole
   * dialog content.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final ListView lvProducts;

  @NonNull
  public final SmartLifeTextView tvTitle;

  private FragmentDialogCategoriesBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDialogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attachment happens by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it on the failing view; for example, an
    // absent btClose reports R.id.btClose before llDialogContainer is ever checked.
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

      // The root view itself is the view container
      LinearLayout llViewContainer = (LinearLayout) rootView;

      // llViewContainer needed no lookup and cannot reach the missing-id path, but its cast has
      // already run, so a root that is not a LinearLayout fails with ClassCastException before
      // this search.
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

      return new FragmentDialogCategoriesBinding((LinearLayout) rootView, btClose,
          llDialogContainer, llViewContainer, lvProducts, tvTitle);
    }
    // Runs only after a break, turning the last assigned id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
