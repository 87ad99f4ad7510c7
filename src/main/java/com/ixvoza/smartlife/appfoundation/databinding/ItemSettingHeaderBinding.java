/*
 * Wraps the item_setting_header layout, a ConstraintLayout root with one SmartLifeTextView found
 * by the title ID. inflate creates the view detached, adds it to the parent only when
 * attachToParent is true, and passes it to bind. bind looks up the title first and builds the
 * binding only once it is found. If it is missing, bind throws with the resource name of that ID.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView title;

  private ItemSettingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the block knows which view was missing. With
    // one child, a break can only mean the title is absent.
    missingId: {
      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after the title is found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemSettingHeaderBinding((ConstraintLayout) rootView, title);
    }
    // The ID is turned into its resource name, of the form package:id/title, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
