/*
 * Binds the guest-invite layout into typed fields: a nested content section, an error view and a
 * loader. inflate creates the layout from R.layout.fragment_guest_invite and passes its root to
 * bind. bind resolves each child by id, wraps the content child in its own ContentBinding, and
 * either returns the binding or throws naming the first absent view.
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

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.userInvites.R;

public final class FragmentGuestInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content holds a nested binding built from the child with id content, not a plain View.
   */
  @NonNull
  public final ContentBinding content;

  @NonNull
  public final InfoView error;

  /**
   * Despite its name, linearLayout is the root view itself and the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Loader loading;

  private FragmentGuestInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentBinding content, @NonNull InfoView error,
      @NonNull ConstraintLayout linearLayout, @NonNull Loader loading) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.linearLayout = linearLayout;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent without attaching. Attaching only happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guest_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is built as soon as its child is found, before error and loading are
      // checked, so it is thrown away if a later lookup fails.
      ContentBinding binding_content = ContentBinding.bind(content);

      id = R.id.error;
      InfoView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.loading;
      Loader loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentGuestInviteBinding((ConstraintLayout) rootView, binding_content, error,
          linearLayout, loading);
    }
    // The message uses the resource name of the id stored by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
