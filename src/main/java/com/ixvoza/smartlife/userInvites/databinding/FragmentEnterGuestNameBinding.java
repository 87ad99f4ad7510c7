/*
 * Holds typed references to the views of the guest-name layout so callers can reach them without
 * repeated id lookups. inflate builds the layout from R.layout.fragment_enter_guest_name, attaches
 * it to a parent if asked, and passes the root to bind. bind finds each child by id and either
 * returns a filled binding or throws naming the absent view. An instance keeps no state beyond its
 * final fields, which are set once in the private constructor.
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

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class FragmentEnterGuestNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton buttonNext;

  @NonNull
  public final SmartLifeTextView description;

  @NonNull
  public final SmartLifeTextInput editTextEnterName;

  /**
   * Unlike the other fields, enterNameRoot is not a child but the root view itself, so it and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout enterNameRoot;

  @NonNull
  public final SmartLifeTextView title;

  private FragmentEnterGuestNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton buttonNext, @NonNull SmartLifeTextView description,
      @NonNull SmartLifeTextInput editTextEnterName, @NonNull ConstraintLayout enterNameRoot,
      @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.description = description;
    this.editTextEnterName = editTextEnterName;
    this.enterNameRoot = enterNameRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterGuestNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterGuestNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds LayoutParams from
    // parent but leaves attaching to the addView call below. When attachToParent is true, parent
    // must not be null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enter_guest_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterGuestNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if description is absent, id equals R.id.description when the throw below runs, and
    // the buttonNext already found is dropped.
    missingId: {
      id = R.id.buttonNext;
      SmartLifeButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.description;
      SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editTextEnterName;
      SmartLifeTextInput editTextEnterName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnterName == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast. A root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout enterNameRoot = (ConstraintLayout) rootView;

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEnterGuestNameBinding((ConstraintLayout) rootView, buttonNext, description,
          editTextEnterName, enterNameRoot, title);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
