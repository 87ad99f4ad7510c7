/*
 * Gives typed access to a header layout whose LinearLayout root holds two SmartLifeTextViews and
 * an ImageView. Both inflate overloads load the layout and pass the new root to bind. bind looks
 * up each child by id and builds an instance whose fields never change afterwards. If any child is
 * missing, no instance is built and the exception names that child's id.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentEditAddonServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeTextView editAddonServiceHeadline;

  @NonNull
  public final SmartLifeTextView editAddonServiceName;

  @NonNull
  public final ImageView editAddonServicePicture;

  private FragmentEditAddonServiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView editAddonServiceHeadline,
      @NonNull SmartLifeTextView editAddonServiceName,
      @NonNull ImageView editAddonServicePicture) {
    this.rootView = rootView;
    this.editAddonServiceHeadline = editAddonServiceHeadline;
    this.editAddonServiceName = editAddonServiceName;
    this.editAddonServicePicture = editAddonServicePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddonServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddonServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attachment so that inflate returns the layout's own root rather
    // than the parent; attaching is done by hand below. A true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_edit_addon_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddonServiceHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the error path with
    // id still set to the failing child. For example, if the name view is absent, id equals
    // R.id.editAddonServiceName when the break happens.
    missingId: {
      id = R.id.editAddonServiceHeadline;
      SmartLifeTextView editAddonServiceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceHeadline == null) {
        break missingId;
      }

      id = R.id.editAddonServiceName;
      SmartLifeTextView editAddonServiceName = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceName == null) {
        break missingId;
      }

      id = R.id.editAddonServicePicture;
      ImageView editAddonServicePicture = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServicePicture == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentEditAddonServiceHeaderBinding((LinearLayout) rootView,
          editAddonServiceHeadline, editAddonServiceName, editAddonServicePicture);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
