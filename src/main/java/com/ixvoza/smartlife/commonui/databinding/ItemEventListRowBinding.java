/*
 * Wraps the event list row layout, giving typed access to its chevron and circle icons, its
 * timestamp and title texts, and two vertical line views. An instance comes from either inflate
 * overload, both of which end in bind, or from calling bind directly on a view already inflated
 * from this layout. bind checks the six children in a fixed order and stops at the first absent
 * one, so a layout missing several ids reports only the first.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemEventListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventListItemRowChevronIcon;

  @NonNull
  public final ImageView eventListItemRowCircleIcon;

  @NonNull
  public final SmartLifeTextView eventListItemRowTimestamp;

  @NonNull
  public final SmartLifeTextView eventListItemRowTitle;

  @NonNull
  public final View eventListItemRowVerticalLine;

  @NonNull
  public final View eventListItemRowVerticalLineTop;

  private ItemEventListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventListItemRowChevronIcon,
      @NonNull ImageView eventListItemRowCircleIcon,
      @NonNull SmartLifeTextView eventListItemRowTimestamp,
      @NonNull SmartLifeTextView eventListItemRowTitle, @NonNull View eventListItemRowVerticalLine,
      @NonNull View eventListItemRowVerticalLineTop) {
    this.rootView = rootView;
    this.eventListItemRowChevronIcon = eventListItemRowChevronIcon;
    this.eventListItemRowCircleIcon = eventListItemRowCircleIcon;
    this.eventListItemRowTimestamp = eventListItemRowTimestamp;
    this.eventListItemRowTitle = eventListItemRowTitle;
    this.eventListItemRowVerticalLine = eventListItemRowVerticalLine;
    this.eventListItemRowVerticalLineTop = eventListItemRowVerticalLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's size and margin attributes take effect.
    // The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_event_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListRowBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to that view's id,
    // skipping the constructor and reaching the shared error path.
    missingId: {
      id = R.id.eventListItemRowChevronIcon;
      ImageView eventListItemRowChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowChevronIcon == null) {
        break missingId;
      }

      id = R.id.eventListItemRowCircleIcon;
      ImageView eventListItemRowCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowCircleIcon == null) {
        break missingId;
      }

      id = R.id.eventListItemRowTimestamp;
      SmartLifeTextView eventListItemRowTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowTimestamp == null) {
        break missingId;
      }

      id = R.id.eventListItemRowTitle;
      SmartLifeTextView eventListItemRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowTitle == null) {
        break missingId;
      }

      id = R.id.eventListItemRowVerticalLine;
      View eventListItemRowVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowVerticalLine == null) {
        break missingId;
      }

      id = R.id.eventListItemRowVerticalLineTop;
      View eventListItemRowVerticalLineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemRowVerticalLineTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to ConstraintLayout, so a
      // different root type throws ClassCastException rather than the missing-view exception.
      return new ItemEventListRowBinding((ConstraintLayout) rootView, eventListItemRowChevronIcon,
          eventListItemRowCircleIcon, eventListItemRowTimestamp, eventListItemRowTitle,
          eventListItemRowVerticalLine, eventListItemRowVerticalLineTop);
    }
    // getResourceName yields the package-qualified form, for example a name ending in
    // id/eventListItemRowTitle when the title is absent, and that text is appended to the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
