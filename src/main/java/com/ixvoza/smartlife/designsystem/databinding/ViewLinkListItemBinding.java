/*
 * Binds the view_link_list_item layout, whose only required child is a title text view, to a final
 * field. The binding comes either from inflating into a parent or from binding an existing root.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewLinkListItemBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeTextView title;

  private ViewLinkListItemBinding(@NonNull View rootView, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached into parent and searched from it, so a null parent is rejected up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_link_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLinkListItemBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
    // With one child there is no labelled block: a missing title throws right here, named by its
    // resource name.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewLinkListItemBinding(rootView, title);
  }
}
