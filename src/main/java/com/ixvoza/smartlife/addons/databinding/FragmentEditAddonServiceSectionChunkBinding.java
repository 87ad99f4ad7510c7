/*
 * Gives typed access to one editable chunk of a section: a name label, an optional marker, an
 * invalid-value message and three value editors for email, phone and plain text. Both inflate
 * overloads load the layout and pass the root to bind. bind checks all six children in a fixed
 * order and fails on the first one missing. Every instance therefore holds all six views. This
 * class does not choose which editor or message a caller shows.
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
import com.ixvoza.smartlife.commonui.customviews.LocalizableHintEditTextView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentEditAddonServiceSectionChunkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeTextView editAddonServiceChunkName;

  @NonNull
  public final SmartLifeTextView editAddonServiceChunkNameOptional;

  /**
   * The email, phone and text editors are all required by bind, so one chunk layout must contain
   * all three even if a given chunk uses only one.
   */
  @NonNull
  public final LocalizableHintEditTextView editAddonServiceChunkValueEmail;

  /**
   * The invalid-value text view is bound like any other child; this class sets no text or
   * visibility on it.
   */
  @NonNull
  public final SmartLifeTextView editAddonServiceChunkValueInvalid;

  @NonNull
  public final LocalizableHintEditTextView editAddonServiceChunkValuePhone;

  @NonNull
  public final LocalizableHintEditTextView editAddonServiceChunkValueText;

  private FragmentEditAddonServiceSectionChunkBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView editAddonServiceChunkName,
      @NonNull SmartLifeTextView editAddonServiceChunkNameOptional,
      @NonNull LocalizableHintEditTextView editAddonServiceChunkValueEmail,
      @NonNull SmartLifeTextView editAddonServiceChunkValueInvalid,
      @NonNull LocalizableHintEditTextView editAddonServiceChunkValuePhone,
      @NonNull LocalizableHintEditTextView editAddonServiceChunkValueText) {
    this.rootView = rootView;
    this.editAddonServiceChunkName = editAddonServiceChunkName;
    this.editAddonServiceChunkNameOptional = editAddonServiceChunkNameOptional;
    this.editAddonServiceChunkValueEmail = editAddonServiceChunkValueEmail;
    this.editAddonServiceChunkValueInvalid = editAddonServiceChunkValueInvalid;
    this.editAddonServiceChunkValuePhone = editAddonServiceChunkValuePhone;
    this.editAddonServiceChunkValueText = editAddonServiceChunkValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddonServiceSectionChunkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddonServiceSectionChunkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned binding always wraps the chunk
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_addon_service_section_chunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddonServiceSectionChunkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, so when several children are missing only
    // the first one checked is reported. If the name and the text editor are both absent, the
    // message names editAddonServiceChunkName.
    missingId: {
      id = R.id.editAddonServiceChunkName;
      SmartLifeTextView editAddonServiceChunkName = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceChunkName == null) {
        break missingId;
      }

      id = R.id.editAddonServiceChunkNameOptional;
      SmartLifeTextView editAddonServiceChunkNameOptional = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceChunkNameOptional == null) {
        break missingId;
      }

      id = R.id.editAddonServiceChunkValueEmail;
      LocalizableHintEditTextView editAddonServiceChunkValueEmail = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceChunkValueEmail == null) {
        break missingId;
      }

      id = R.id.editAddonServiceChunkValueInvalid;
      SmartLifeTextView editAddonServiceChunkValueInvalid = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceChunkValueInvalid == null) {
        break missingId;
      }

      id = R.id.editAddonServiceChunkValuePhone;
      LocalizableHintEditTextView editAddonServiceChunkValuePhone = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceChunkValuePhone == null) {
        break missingId;
      }

      id = R.id.editAddonServiceChunkValueText;
      LocalizableHintEditTextView editAddonServiceChunkValueText = ViewBindings.findChildViewById(rootView, id);
      if (editAddonServiceChunkValueText == null) {
        break missingId;
      }

      // Three arguments share the type LocalizableHintEditTextView and three share
      // SmartLifeTextView. Swapping two of the same type would still compile but would bind the
      // wrong views, so the argument order must match the constructor's parameter order.
      return new FragmentEditAddonServiceSectionChunkBinding((LinearLayout) rootView,
          editAddonServiceChunkName, editAddonServiceChunkNameOptional,
          editAddonServiceChunkValueEmail, editAddonServiceChunkValueInvalid,
          editAddonServiceChunkValuePhone, editAddonServiceChunkValueText);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
