/*
 * Wraps fragment_tc_dialog, a RelativeLayout that holds a confirm button, a LinearLayout
 * container, and a title and body text. inflate builds the tree and hands the root to bind. bind
 * finds four children by id and uses the root itself as the fifth view. Either every field is set
 * or a NullPointerException names the first id that was not found. Because tcDialogRoot and the
 * private rootView refer to the same object, getRoot and tcDialogRoot can be used interchangeably.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentTcDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartLifeButton buttonConfirm;

  @NonNull
  public final LinearLayout tcDialogContainer;

  /**
   * Same object as rootView, public so callers can reach the root under its layout name as well as
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout tcDialogRoot;

  @NonNull
  public final SmartLifeTextView tcDialogText;

  @NonNull
  public final SmartLifeTextView tcDialogTitle;

  private FragmentTcDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartLifeButton buttonConfirm, @NonNull LinearLayout tcDialogContainer,
      @NonNull RelativeLayout tcDialogRoot, @NonNull SmartLifeTextView tcDialogText,
      @NonNull SmartLifeTextView tcDialogTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.tcDialogContainer = tcDialogContainer;
    this.tcDialogRoot = tcDialogRoot;
    this.tcDialogText = tcDialogText;
    this.tcDialogTitle = tcDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is left to the addView call below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups go in the order buttonConfirm, tcDialogContainer, tcDialogText, tcDialogTitle, and
    // the first one missing decides which name appears in the message.
    missingId: {
      id = R.id.buttonConfirm;
      SmartLifeButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.tcDialogContainer;
      LinearLayout tcDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (tcDialogContainer == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the given view, so the root cannot be
      // found by id. It is cast instead, and this step cannot fail for lack of a view; it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout tcDialogRoot = (RelativeLayout) rootView;

      id = R.id.tcDialogText;
      SmartLifeTextView tcDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tcDialogText == null) {
        break missingId;
      }

      id = R.id.tcDialogTitle;
      SmartLifeTextView tcDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tcDialogTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as tcDialogRoot, which is why both
      // fields end up as one and the same view.
      return new FragmentTcDialogBinding((RelativeLayout) rootView, buttonConfirm,
          tcDialogContainer, tcDialogRoot, tcDialogText, tcDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
