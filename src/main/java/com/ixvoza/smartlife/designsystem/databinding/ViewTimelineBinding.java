/*
 * Binds the timeline layout's duration text, position text and seek bar to typed fields. inflate
 * places the layout's views into the given parent and binds that parent as root. bind looks the
 * three views up in field order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewTimelineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeTextView duration;

  @NonNull
  public final SmartLifeTextView position;

  @NonNull
  public final SeekBar seekBar;

  private ViewTimelineBinding(@NonNull View rootView, @NonNull SmartLifeTextView duration,
      @NonNull SmartLifeTextView position, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.duration = duration;
    this.position = position;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, throwing with the message "parent" before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent, so bind is handed parent rather than a separate
    // layout root.
    inflater.inflate(R.layout.view_timeline, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimelineBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.duration;
      SmartLifeTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.position;
      SmartLifeTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // A view with this id that is not a SeekBar fails here with ClassCastException, not with the
      // missing-view message.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ViewTimelineBinding(rootView, duration, position, seekBar);
    }
    // Only the break path reaches this line; id holds the last id assigned, the one whose lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
