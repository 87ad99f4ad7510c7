/*
 * Binds the edit add-on service content layout, a LinearLayout root with a link text view, a
 * sections container and a link container, to typed fields. Both inflate methods create the tree
 * from R.layout.fragment_edit_addon_service_content and pass its root to bind. bind looks up
 * editAddonServiceLink, editAddonServiceSectionsContainer and linkContainer in order. It returns a
 * new instance once all three are found and otherwise throws a NullPointerException with the name
 * of the first missing id.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentEditAddonServiceContentBinding implements ViewBinding {
  /**
   * Holds the inflated root, cast to LinearLayout in bind; getRoot hands back this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeTextView editAddonServiceLink;

  @NonNull
  public final LinearLayout editAddonServiceSectionsContainer;

  @NonNull
  public final LinearLayout linkContainer;

  private FragmentEditAddonServiceContentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView editAddonServiceLink,
      @NonNull LinearLayout editAddonServiceSectionsContainer,
      @NonNull LinearLayout linkContainer) {
    this.rootView = rootView;
    this.editAddonServiceLink = editAddonServiceLink;
    this.editAddonServiceSectionsContainer = editAddonServiceSectionsContainer;
    this.linkContainer = linkContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddonServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: nothing is attached, and the inflater builds
    // no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddonServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives root layout params from that parent
    // and keeps it distinct from parent when it reaches bind.
    View root = inflater.inflate(R.layout.fragment_edit_addon_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddonServiceContentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // For example, if editAddonServiceLink and editAddonServiceSectionsContainer are found but
    // linkContainer is not, control leaves this block with id equal to R.id.linkContainer.
    missingId: {
      id = R.id.editAddonServiceLink;
      SmartLifeTextView editAddonServiceLink = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceLink == null) {
        break missingId;
      }

      id = R.id.editAddonServiceSectionsContainer;
      LinearLayout editAddonServiceSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceSectionsContainer == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      // Reached only when none of the three locals is null.
      return new FragmentEditAddonServiceContentBinding((LinearLayout) rootView,
          editAddonServiceLink, editAddonServiceSectionsContainer, linkContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
