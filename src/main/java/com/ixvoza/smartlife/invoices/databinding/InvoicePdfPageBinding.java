/*
 * Binds the invoice_pdf_page layout, whose root is itself the ImageView, so no child lookup is
 * needed. bind() casts the root once and stores it both as the root and as invoicePage.
 */
package com.ixvoza.smartlife.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.invoices.R;

public final class InvoicePdfPageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView invoicePage;

  private InvoicePdfPageBinding(@NonNull ImageView rootView, @NonNull ImageView invoicePage) {
    this.rootView = rootView;
    this.invoicePage = invoicePage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePdfPageBinding bind(@NonNull View rootView) {
    // With no children to search, the only failure checked here is a null root, which is reported
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView invoicePage = (ImageView) rootView;

    return new InvoicePdfPageBinding((ImageView) rootView, invoicePage);
  }
}
