/*
 * Binds the snackbar layout's collapsable content container, icon, two buttons and title and
 * subtitle texts to public fields. inflate merges the layout's views into a caller-given parent
 * and binds that parent, so the binding's root is the caller's own view group. bind finds the six
 * views in field order and returns a binding only when all are present. When one is absent, the
 * resource name of that id is put into a NullPointerException, and no later views are looked up.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout collapsableContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SmartLifeButton primaryCta;

  @NonNull
  public final SmartLifeButton secondaryCta;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  /**
   * Called only from bind, after all six lookups have produced views.
   */
  private ViewSnackbarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout collapsableContent, @NonNull ImageView icon,
      @NonNull SmartLifeButton primaryCta, @NonNull SmartLifeButton secondaryCta,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.collapsableContent = collapsableContent;
    this.icon = icon;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here with the message "parent", so no half-inflated state is left
    // behind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated children to parent, which is why the method binds parent
    // instead of the value this call returns.
    inflater.inflate(R.layout.view_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each lookup, so whichever check breaks out leaves the matching id behind
    // for the error path below.
    missingId: {
      id = R.id.collapsable_content;
      ConstraintLayout collapsableContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsableContent == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      return new ViewSnackbarBinding(rootView, collapsableContent, icon, primaryCta, secondaryCta,
          subtitle, title);
    }
    // getResourceName gives a readable name such as the package, type and entry of the id, so the
    // message shows which view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
