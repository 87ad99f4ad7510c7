/*
 * Binds the add-calendar-event layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_add_calendar_event and hands its root to bind. bind looks up four required
 * child views by id and stores them, with the root, in final fields. A caller can either inflate
 * through this class or call bind on a tree it inflated itself. Both paths end in bind, so both
 * fail the same way: a NullPointerException naming the first required id that was not found.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableHintEditTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentAddCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryLocalizableButton deleteEventButton;

  @NonNull
  public final LocalizableHintEditTextView eventTitle;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final Group loadedGroup;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been
   * checked for null.
   */
  private FragmentAddCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryLocalizableButton deleteEventButton,
      @NonNull LocalizableHintEditTextView eventTitle, @NonNull RecyclerView listRecyclerView,
      @NonNull Group loadedGroup) {
    this.rootView = rootView;
    this.deleteEventButton = deleteEventButton;
    this.eventTitle = eventTitle;
    this.listRecyclerView = listRecyclerView;
    this.loadedGroup = loadedGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the root comes back detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCalendarEventBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the view that
    // was missing. For example, if eventTitle is absent, the block exits with id equal to
    // R.id.eventTitle, and listRecyclerView and loadedGroup are never searched.
    missingId: {
      id = R.id.deleteEventButton;
      PrimaryLocalizableButton deleteEventButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteEventButton == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      LocalizableHintEditTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadedGroup;
      Group loadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadedGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentAddCalendarEventBinding((ConstraintLayout) rootView, deleteEventButton,
          eventTitle, listRecyclerView, loadedGroup);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // rather than a bare integer. The local String shares its name with the block label, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
