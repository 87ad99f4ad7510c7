/*
 * Holds the five id-bearing views of an inflated activity_invoice_pdf tree as final fields. Every
 * path in goes through bind, since the constructor is private and both inflate overloads finish
 * there. bind looks the ids up one at a time in field order and casts the root to
 * CoordinatorLayout. If any lookup returns null, it throws a NullPointerException with that id's
 * resource name instead of returning a half-filled binding.
 */
package com.ixvoza.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

/**
 * Binding for activity_invoice_pdf: the PDF pages list with its download button, a loader and
 * an error view, under a toolbar.
 */
public final class ActivityInvoicePdfBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InfoView infoOrError;

  @NonNull
  public final RecyclerView invoicePagesList;

  @NonNull
  public final FloatingActionButton invoicePdfFab;

  @NonNull
  public final Loader loader;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInvoicePdfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InfoView infoOrError, @NonNull RecyclerView invoicePagesList,
      @NonNull FloatingActionButton invoicePdfFab, @NonNull Loader loader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.infoOrError = infoOrError;
    this.invoicePagesList = invoicePagesList;
    this.invoicePdfFab = invoicePdfFab;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout_* attributes are not turned into layout
    // params, so the root gets default params when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePdfBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is named in the exception.
    int id;
    // findChildViewById searches the root's descendants but not the root itself, and returns null
    // for every id if the root is not a ViewGroup; each null breaks out to the throw below.
    missingId: {
      id = R.id.infoOrError;
      InfoView infoOrError = ViewBindings.findChildViewById(rootView, id);
      if (infoOrError == null) {
        break missingId;
      }

      id = R.id.invoicePagesList;
      RecyclerView invoicePagesList = ViewBindings.findChildViewById(rootView, id);
      if (invoicePagesList == null) {
        break missingId;
      }

      id = R.id.invoicePdfFab;
      FloatingActionButton invoicePdfFab = ViewBindings.findChildViewById(rootView, id);
      if (invoicePdfFab == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view whose class is not
      // CoordinatorLayout, even if that view holds all five ids.
      return new ActivityInvoicePdfBinding((CoordinatorLayout) rootView, infoOrError,
          invoicePagesList, invoicePdfFab, loader, toolbar);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
