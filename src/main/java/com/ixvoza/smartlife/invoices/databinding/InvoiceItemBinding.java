/*
 * Binds the invoice_item layout, a ConstraintLayout row with price, subtitle, title and
 * view-invoice text views. inflate() creates the row and delegates to bind(). bind() looks up the
 * four children in that order and throws on the first one that is absent, so a constructed binding
 * never holds a null child.
 */
package com.ixvoza.smartlife.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.invoices.R;

public final class InvoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LocalizableTextView viewInvoice;

  private InvoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price,
      @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull LocalizableTextView viewInvoice) {
    this.rootView = rootView;
    this.price = price;
    this.subTitle = subTitle;
    this.title = title;
    this.viewInvoice = viewInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row take the container's layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewInvoice;
      LocalizableTextView viewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown instead of the missing-view error.
      return new InvoiceItemBinding((ConstraintLayout) rootView, price, subTitle, title,
          viewInvoice);
    }
    // If title is missing but price and subTitle exist, id is R.id.title here, and the exception
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
