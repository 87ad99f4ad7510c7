/*
 * Holds typed references to the select-contacts layout: a contacts list, a Group, a loader, an
 * empty-state info view, a search field and a subtitle. inflate builds
 * R.layout.fragment_select_contacts and hands its root to bind. bind resolves the six children by
 * id in a fixed order. It returns the binding once all are found, and otherwise throws naming the
 * first one absent. All fields are final and set once by the private constructor.
 */
package com.ixvoza.smartlife.userInvites.databinding;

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

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class FragmentSelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contacts;

  /**
   * Group is a ConstraintLayout helper that is itself a View with an id. Changing its visibility
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group contactsContent;

  @NonNull
  public final Loader loaderIndicator;

  @NonNull
  public final InfoView noContacts;

  @NonNull
  public final SmartLifeTextInput searchField;

  @NonNull
  public final SmartLifeTextView subtitle;

  private FragmentSelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contacts, @NonNull Group contactsContent,
      @NonNull Loader loaderIndicator, @NonNull InfoView noContacts,
      @NonNull SmartLifeTextInput searchField, @NonNull SmartLifeTextView subtitle) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.contactsContent = contactsContent;
    this.loaderIndicator = loaderIndicator;
    this.noContacts = noContacts;
    this.searchField = searchField;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent provide LayoutParams. The root is
    // attached only by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that returned null.
    // For example, if loaderIndicator is missing, contacts and contactsContent are found and
    // dropped, and the error names loaderIndicator without searching the remaining three.
    missingId: {
      id = R.id.contacts;
      RecyclerView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contactsContent;
      // The declared type sets the cast on the generic lookup. A view with this id that is not a
      // Group raises ClassCastException instead of being reported as missing.
      Group contactsContent = ViewBindings.findChildViewById(rootView, id);
      if (contactsContent == null) {
        break missingId;
      }

      id = R.id.loaderIndicator;
      Loader loaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loaderIndicator == null) {
        break missingId;
      }

      id = R.id.noContacts;
      InfoView noContacts = ViewBindings.findChildViewById(rootView, id);
      if (noContacts == null) {
        break missingId;
      }

      id = R.id.searchField;
      SmartLifeTextInput searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new FragmentSelectContactsBinding((ConstraintLayout) rootView, contacts,
          contactsContent, loaderIndicator, noContacts, searchField, subtitle);
    }
    // getResourceName turns the stored int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
