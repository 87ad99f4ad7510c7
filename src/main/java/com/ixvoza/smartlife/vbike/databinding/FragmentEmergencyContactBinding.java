/*
 * Binds the emergency contact layout to typed references for a title, a subtitle, two add buttons
 * and a contact avatar, under a ConstraintLayout root. Callers get a binding in one of two ways.
 * inflate builds the tree from the layout resource and hands it to bind. Or bind is called
 * directly on an existing tree. bind checks the five ids in order and only then calls the private
 * constructor, so each returned binding holds non-null references.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class FragmentEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView addEmergencyContactSubtitle;

  @NonNull
  public final SmartLifeTextView addEmergencyContactTitle;

  @NonNull
  public final SmartLifeButton addFromContacts;

  @NonNull
  public final SmartLifeButton addManually;

  @NonNull
  public final AvatarView contactIconAvatar;

  /**
   * Only bind calls this, once all five lookups have returned views.
   */
  private FragmentEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView addEmergencyContactSubtitle,
      @NonNull SmartLifeTextView addEmergencyContactTitle,
      @NonNull SmartLifeButton addFromContacts, @NonNull SmartLifeButton addManually,
      @NonNull AvatarView contactIconAvatar) {
    this.rootView = rootView;
    this.addEmergencyContactSubtitle = addEmergencyContactSubtitle;
    this.addEmergencyContactTitle = addEmergencyContactTitle;
    this.addFromContacts = addFromContacts;
    this.addManually = addManually;
    this.contactIconAvatar = contactIconAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and is not attached. The caller
    // adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself, which bind requires.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first id checked. If the title and the subtitle are both absent, the exception
      // reports addEmergencyContactSubtitle, since it is looked up before the title.
      id = R.id.addEmergencyContactSubtitle;
      SmartLifeTextView addEmergencyContactSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addEmergencyContactSubtitle == null) {
        break missingId;
      }

      id = R.id.addEmergencyContactTitle;
      SmartLifeTextView addEmergencyContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEmergencyContactTitle == null) {
        break missingId;
      }

      id = R.id.addFromContacts;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      SmartLifeButton addFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (addFromContacts == null) {
        break missingId;
      }

      id = R.id.addManually;
      SmartLifeButton addManually = ViewBindings.findChildViewById(rootView, id);
      if (addManually == null) {
        break missingId;
      }

      id = R.id.contactIconAvatar;
      AvatarView contactIconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactIconAvatar == null) {
        break missingId;
      }

      return new FragmentEmergencyContactBinding((ConstraintLayout) rootView,
          addEmergencyContactSubtitle, addEmergencyContactTitle, addFromContacts, addManually,
          contactIconAvatar);
    }
    // Resolves the failing id to its full resource name, so the message shows the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
