/*
 * Binds the view_selector_check_list_item layout to a check box and to title and subtitle text
 * views, exposed as final fields. Either the layout is inflated into a caller's parent, which then
 * serves as root, or an existing root is handed to bind. The binding is constructed only after all
 * three children are found.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewSelectorCheckListItemBinding implements ViewBinding {
  /**
   * After inflate this is the parent supplied by the caller, and getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private ViewSelectorCheckListItemBinding(@NonNull View rootView, @NonNull CheckBox check,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported by name before inflation, since attaching and binding both depend
    // on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_selector_check_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectorCheckListItemBinding bind(@NonNull View rootView) {
    int id;
    // check is searched first, then subtitle, then title, and each null exits the block with its
    // own ID in id. A root with check and subtitle but no title gets past two lookups and reports
    // title.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      return new ViewSelectorCheckListItemBinding(rootView, check, subtitle, title);
    }
    // Looks up the resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
