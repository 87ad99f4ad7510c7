/*
 * Binds the five views of the button_primary_localizable_with_subtitle layout to typed fields: an
 * icon, a circular progress bar, a text container, and two text views for label and subtitle.
 * inflate adds the layout's views directly into the given parent and binds against that parent,
 * which becomes the root. bind resolves every ID in a fixed order and throws on the first one that
 * is missing, so a returned binding never has a null field.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;

public final class ButtonPrimaryLocalizableWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgVwIcon;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final LinearLayoutCompat textLayout;

  @NonNull
  public final TextView txtVwBtnLabel;

  @NonNull
  public final TextView txtVwBtnSubtitle;

  private ButtonPrimaryLocalizableWithSubtitleBinding(@NonNull View rootView,
      @NonNull ImageView imgVwIcon, @NonNull ProgressBar progressBarCircular,
      @NonNull LinearLayoutCompat textLayout, @NonNull TextView txtVwBtnLabel,
      @NonNull TextView txtVwBtnSubtitle) {
    this.rootView = rootView;
    this.imgVwIcon = imgVwIcon;
    this.progressBarCircular = progressBarCircular;
    this.textLayout = textLayout;
    this.txtVwBtnLabel = txtVwBtnLabel;
    this.txtVwBtnSubtitle = txtVwBtnSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPrimaryLocalizableWithSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required here, since the inflated views are attached to it and it is then
    // passed to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the inflated content to parent immediately, and its returned
    // view is discarded because parent is what gets bound.
    inflater.inflate(R.layout.button_primary_localizable_with_subtitle, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonPrimaryLocalizableWithSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets any failed lookup jump to the shared error path, and id always holds
    // the ID of the view being searched when the break happens.
    missingId: {
      id = R.id.imgVwIcon;
      ImageView imgVwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVwIcon == null) {
        break missingId;
      }

      id = R.id.progressBarCircular;
      ProgressBar progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.txtVwBtnLabel;
      TextView txtVwBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVwBtnLabel == null) {
        break missingId;
      }

      id = R.id.txtVwBtnSubtitle;
      TextView txtVwBtnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwBtnSubtitle == null) {
        break missingId;
      }

      return new ButtonPrimaryLocalizableWithSubtitleBinding(rootView, imgVwIcon,
          progressBarCircular, textLayout, txtVwBtnLabel, txtVwBtnSubtitle);
    }
    // The numeric ID is turned into its full resource name so the exception says which view the
    // layout lacks; for example, a missing subtitle yields a message ending in the
    // txtVwBtnSubtitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
