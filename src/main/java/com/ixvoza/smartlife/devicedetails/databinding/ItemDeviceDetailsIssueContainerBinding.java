/*
 * Gives typed access to the four views of the issue card: an action button plus link, message and
 * title texts. Both inflate overloads build R.layout.item_device_details_issue_container and route
 * the root through bind, which is the only path that creates an instance. bind checks the ids in
 * the order actionButton, link, message, title and throws naming the first one absent, so a
 * returned binding never holds a null view.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.FontButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsIssueContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontButton actionButton;

  @NonNull
  public final SmartLifeTextView link;

  @NonNull
  public final SmartLifeTextView message;

  @NonNull
  public final SmartLifeTextView title;

  private ItemDeviceDetailsIssueContainerBinding(@NonNull CardView rootView,
      @NonNull FontButton actionButton, @NonNull SmartLifeTextView link,
      @NonNull SmartLifeTextView message, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.link = link;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsIssueContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsIssueContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card root itself; with attachToParent true and a
    // null parent, the later addView throws.
    View root = inflater.inflate(R.layout.item_device_details_issue_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsIssueContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup so the break carries the failing view's id. For
    // example, finding actionButton and link but no message leaves id as R.id.message.
    missingId: {
      id = R.id.actionButton;
      FontButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.link;
      SmartLifeTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.message;
      SmartLifeTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException for any other root type.
      return new ItemDeviceDetailsIssueContainerBinding((CardView) rootView, actionButton, link,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
