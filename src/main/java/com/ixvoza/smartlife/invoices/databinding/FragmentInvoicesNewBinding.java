/*
 * Holds typed references to the views of the fragment_invoices_new layout: a ConstraintLayout root
 * with an info-or-error view, an info text, a loader, a date selector and the invoices
 * RecyclerView. inflate() builds the view hierarchy and then calls bind(). bind() looks up each
 * child by id and fails fast if any is absent, so an existing binding always has all five children
 * set.
 */
package com.ixvoza.smartlife.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.dateSelector.DateSelectorView;
import com.ixvoza.smartlife.designsystem.components.content.ContentIconView;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.invoices.R;

public final class FragmentInvoicesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView infoOrError;

  @NonNull
  public final ContentIconView infoText;

  @NonNull
  public final Loader loading;

  @NonNull
  public final DateSelectorView rvDateSelector;

  @NonNull
  public final RecyclerView rvInvoices;

  private FragmentInvoicesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoView infoOrError, @NonNull ContentIconView infoText, @NonNull Loader loading,
      @NonNull DateSelectorView rvDateSelector, @NonNull RecyclerView rvInvoices) {
    this.rootView = rootView;
    this.infoOrError = infoOrError;
    this.infoText = infoText;
    this.loading = loading;
    this.rvDateSelector = rvDateSelector;
    this.rvInvoices = rvInvoices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is done
    // separately below. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_invoices_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.infoOrError;
      InfoView infoOrError = ViewBindings.findChildViewById(rootView, id);
      if (infoOrError == null) {
        break missingId;
      }

      id = R.id.infoText;
      ContentIconView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.loading;
      Loader loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvDateSelector;
      DateSelectorView rvDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSelector == null) {
        break missingId;
      }

      id = R.id.rvInvoices;
      RecyclerView rvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoices == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentInvoicesNewBinding((ConstraintLayout) rootView, infoOrError, infoText,
          loading, rvDateSelector, rvInvoices);
    }
    // For example, if the loader is missing, id holds R.id.loading and the message names that
    // resource, which turns a layout mismatch into a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
