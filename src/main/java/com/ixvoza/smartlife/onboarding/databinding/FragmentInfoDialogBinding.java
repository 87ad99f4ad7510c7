/*
 * Wraps the info-dialog layout: a RelativeLayout root holding a confirm button, a LinearLayout
 * container, a multi-link text layout and a title. inflate builds the tree and passes it to bind.
 * bind looks up the four children in order, reuses the root itself as infoDialogRoot, and throws
 * naming the first missing id. A returned holder has every field set, and infoDialogRoot and
 * getRoot() return the same object.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.links.SmartLifeMultiLinkTextLayout;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartLifeButton buttonConfirm;

  @NonNull
  public final LinearLayout infoDialogContainer;

  /**
   * Holds the same RelativeLayout instance as rootView; bind assigns it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout infoDialogRoot;

  @NonNull
  public final SmartLifeMultiLinkTextLayout infoDialogTextLayout;

  @NonNull
  public final SmartLifeTextView infoDialogTitle;

  private FragmentInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartLifeButton buttonConfirm, @NonNull LinearLayout infoDialogContainer,
      @NonNull RelativeLayout infoDialogRoot,
      @NonNull SmartLifeMultiLinkTextLayout infoDialogTextLayout,
      @NonNull SmartLifeTextView infoDialogTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.infoDialogContainer = infoDialogContainer;
    this.infoDialogRoot = infoDialogRoot;
    this.infoDialogTextLayout = infoDialogTextLayout;
    this.infoDialogTitle = infoDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters for error reporting. If both buttonConfirm and infoDialogTitle were
    // missing, the break comes at buttonConfirm, and only that id is named.
    missingId: {
      id = R.id.buttonConfirm;
      SmartLifeButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.infoDialogContainer;
      LinearLayout infoDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogContainer == null) {
        break missingId;
      }

      // No id is set or searched for this field, so it can never cause the missing-view error; the
      // root's own id is not checked. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout infoDialogRoot = (RelativeLayout) rootView;

      id = R.id.infoDialogTextLayout;
      SmartLifeMultiLinkTextLayout infoDialogTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogTextLayout == null) {
        break missingId;
      }

      id = R.id.infoDialogTitle;
      SmartLifeTextView infoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded. The same root object is passed twice,
      // once as the root and once as infoDialogRoot.
      return new FragmentInfoDialogBinding((RelativeLayout) rootView, buttonConfirm,
          infoDialogContainer, infoDialogRoot, infoDialogTextLayout, infoDialogTitle);
    }
    // id still holds the last lookup, which is the one that failed, because the root cast above
    // never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
