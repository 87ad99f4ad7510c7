/*
 * Binds the character_counter layout, whose three text views go straight into a caller's container
 * instead of under a root of their own. inflate inflates the layout into the given parent and then
 * binds that parent, so the binding's root is the caller's view. bind finds count, limit and
 * separator in that order. It throws a NullPointerException naming the first one it cannot find.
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

public final class CharacterCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeTextView count;

  @NonNull
  public final SmartLifeTextView limit;

  @NonNull
  public final SmartLifeTextView separator;

  private CharacterCounterBinding(@NonNull View rootView, @NonNull SmartLifeTextView count,
      @NonNull SmartLifeTextView limit, @NonNull SmartLifeTextView separator) {
    this.rootView = rootView;
    this.count = count;
    this.limit = limit;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacterCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are added into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.character_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static CharacterCounterBinding bind(@NonNull View rootView) {
    // On the first missing child, "id" holds its ID for the error message.
    int id;
    // Breaking out of this block skips the return. For example, if count and limit exist but
    // separator does not, id is R.id.separator when the throw below runs.
    missingId: {
      id = R.id.count;
      SmartLifeTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.limit;
      SmartLifeTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.separator;
      SmartLifeTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new CharacterCounterBinding(rootView, count, limit, separator);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
