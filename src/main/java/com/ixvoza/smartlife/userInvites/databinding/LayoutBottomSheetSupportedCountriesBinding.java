/*
 * Binds the bottom-sheet layout that lists supported countries: inflate reads the layout and hands
 * its root to bind, which looks up a recycler list, a title text view and a plain view by id and
 * keeps them in final fields. A binding is only built when all three are found; otherwise bind
 * throws, so a caller gets either every field non-null or an exception.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class LayoutBottomSheetSupportedCountriesBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose root is any other type
   * fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView supportedCountries;

  @NonNull
  public final SmartLifeTextView title;

  @NonNull
  public final View view;

  private LayoutBottomSheetSupportedCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView supportedCountries, @NonNull SmartLifeTextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.supportedCountries = supportedCountries;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetSupportedCountriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetSupportedCountriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from it
    // without adding the view; attachToParent true then requires a non-null parent, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_supported_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetSupportedCountriesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.supportedCountries;
      RecyclerView supportedCountries = ViewBindings.findChildViewById(rootView, id);
      if (supportedCountries == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutBottomSheetSupportedCountriesBinding((ConstraintLayout) rootView,
          supportedCountries, title, view);
    }
    // The name in the message comes from the last id stored before the break: with
    // supportedCountries found but title missing, id holds R.id.title and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
