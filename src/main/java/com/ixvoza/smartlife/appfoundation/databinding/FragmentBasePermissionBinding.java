/*
 * Gives typed access to the views of the fragment_base_permission layout, whose root is a
 * ScrollView. It holds title and description texts, an icon, positive and negative buttons, and a
 * LinearLayout container. inflate builds the layout and hands its root to bind. bind checks each
 * required child by id and either creates the binding or throws with the name of the first id it
 * did not find.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentBasePermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ScrollView because bind casts the given root to that
   * class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeTextView descriptionTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PrimaryLocalizableButton negativeButton;

  @NonNull
  public final LinearLayout permissionsLlContainer;

  @NonNull
  public final PrimaryLocalizableButton positiveButton;

  @NonNull
  public final SmartLifeTextView titleTv;

  private FragmentBasePermissionBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeTextView descriptionTv, @NonNull AppCompatImageView iconIv,
      @NonNull PrimaryLocalizableButton negativeButton,
      @NonNull LinearLayout permissionsLlContainer, @NonNull PrimaryLocalizableButton positiveButton,
      @NonNull SmartLifeTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.negativeButton = negativeButton;
    this.permissionsLlContainer = permissionsLlContainer;
    this.positiveButton = positiveButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller is responsible for placing getRoot
    // into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind expects.
    // Attaching is done afterwards with addView, so attachToParent as true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePermissionBinding bind(@NonNull View rootView) {
    // id tracks the lookup currently in progress, and the checks follow alphabetical order of id
    // name. For example, if iconIv is found but negativeButton is missing, the break leaves id as
    // R.id.negativeButton and the error names that id.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      SmartLifeTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      PrimaryLocalizableButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.permissions_ll_container;
      LinearLayout permissionsLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLlContainer == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      PrimaryLocalizableButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      SmartLifeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six children exist. A root that is not a ScrollView makes this cast
      // throw ClassCastException.
      return new FragmentBasePermissionBinding((ScrollView) rootView, descriptionTv, iconIv,
          negativeButton, permissionsLlContainer, positiveButton, titleTv);
    }
    // The resource name is looked up only on this failure path. It is reported in full
    // package:type/entry form inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
