/*
 * Binds the view_selector_dialog layout to a title, a subtitle, a RecyclerView used as the
 * selector, and primary and secondary call-to-action buttons. inflate attaches the layout to the
 * caller's parent and binds from that parent, and bind can also take an existing root. The five
 * children are found in a fixed order, and all are required. A binding is built only once every
 * reference is non-null.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewSelectorDialogBinding implements ViewBinding {
  /**
   * The view passed to bind. When reached through inflate it is the caller's parent, not a view
   * created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeButton primaryCta;

  @NonNull
  public final SmartLifeButton secondaryCta;

  /**
   * Only the reference is captured; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView selector;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private ViewSelectorDialogBinding(@NonNull View rootView, @NonNull SmartLifeButton primaryCta,
      @NonNull SmartLifeButton secondaryCta, @NonNull RecyclerView selector,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
    this.selector = selector;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Attaching needs a parent, and bind then searches through it, so null is rejected first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent. The inflater's return value is dropped because
    // bind works from parent.
    inflater.inflate(R.layout.view_selector_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is primary_cta, secondary_cta, selector, subtitle, title, with id updated before
    // each search. If both buttons and the selector are found but subtitle is missing, the block
    // exits with id set to subtitle, title is not searched, and the message names subtitle.
    missingId: {
      id = R.id.primary_cta;
      SmartLifeButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.secondary_cta;
      SmartLifeButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      id = R.id.selector;
      RecyclerView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSelectorDialogBinding(rootView, primaryCta, secondaryCta, selector, subtitle,
          title);
    }
    // Only a break reaches here. getResourceName gives a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
