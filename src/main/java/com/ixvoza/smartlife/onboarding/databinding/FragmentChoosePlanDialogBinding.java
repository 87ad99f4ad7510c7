/*
 * Binds the fragment_choose_plan_dialog layout, a RelativeLayout root containing two
 * SmartLifeTextView children, a SmartLifeButton and a LinearLayout. inflate builds the tree and
 * passes it to bind, which finds the four children by ID and returns a binding only when all are
 * present. The fields then give direct access to the dialog's text, button and container, and
 * getRoot returns the RelativeLayout.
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

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentChoosePlanDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartLifeTextView bodyDialogText;

  @NonNull
  public final SmartLifeButton buttonConfirm;

  @NonNull
  public final LinearLayout tcDialogContainer;

  @NonNull
  public final SmartLifeTextView tcDialogTitle;

  private FragmentChoosePlanDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartLifeTextView bodyDialogText, @NonNull SmartLifeButton buttonConfirm,
      @NonNull LinearLayout tcDialogContainer, @NonNull SmartLifeTextView tcDialogTitle) {
    this.rootView = rootView;
    this.bodyDialogText = bodyDialogText;
    this.buttonConfirm = buttonConfirm;
    this.tcDialogContainer = tcDialogContainer;
    this.tcDialogTitle = tcDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the root joins parent only through the addView call below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlanDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the failure path can name the view; e.g. if
    // buttonConfirm is missing, the search for tcDialogContainer and tcDialogTitle never runs and
    // the message names buttonConfirm.
    missingId: {
      id = R.id.bodyDialogText;
      SmartLifeTextView bodyDialogText = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogText == null) {
        break missingId;
      }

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

      id = R.id.tcDialogTitle;
      SmartLifeTextView tcDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tcDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentChoosePlanDialogBinding((RelativeLayout) rootView, bodyDialogText,
          buttonConfirm, tcDialogContainer, tcDialogTitle);
    }
    // Reached only after a break; the resource name of the missing ID is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
