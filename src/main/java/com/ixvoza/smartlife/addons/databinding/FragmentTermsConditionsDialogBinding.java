/*
 * Gives typed access to a terms dialog layout whose LinearLayout root holds a title, a
 * CustomWebView and positive and negative SmartLifeButtons. Both inflate overloads load the layout
 * and pass the root to bind. bind requires all four children and throws with the name of the first
 * one it cannot find. The binding only holds references and attaches no listeners or content.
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
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentTermsConditionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two buttons have the same type, so only their ids tell them apart.
   */
  @NonNull
  public final SmartLifeButton negativeButton;

  @NonNull
  public final SmartLifeButton positiveButton;

  @NonNull
  public final SmartLifeTextView title;

  @NonNull
  public final CustomWebView webView;

  private FragmentTermsConditionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeButton negativeButton, @NonNull SmartLifeButton positiveButton,
      @NonNull SmartLifeTextView title, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_terms_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // Children are looked up as negative button, positive button, title and web view. The first
    // missing child in that order is the one reported.
    missingId: {
      id = R.id.negativeButton;
      SmartLifeButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      SmartLifeButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be of that type.
      return new FragmentTermsConditionsDialogBinding((LinearLayout) rootView, negativeButton,
          positiveButton, title, webView);
    }
    // The thrown message uses the resource name of the id that failed, not the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
