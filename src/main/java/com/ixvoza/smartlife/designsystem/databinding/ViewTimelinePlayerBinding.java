/*
 * Binds the timeline player layout's media button and timeline view to typed fields. inflate adds
 * the layout's views to a caller-given parent and binds that parent, so the parent acts as root.
 * bind finds the two views in field order, media button first, and throws a NullPointerException
 * with the missing id's resource name if either is absent.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton;
import com.ixvoza.smartlife.designsystem.components.timeline.SmartLifeTimelineView;

public final class ViewTimelinePlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartLifeMediaButton mediaButton;

  @NonNull
  public final SmartLifeTimelineView timeline;

  private ViewTimelinePlayerBinding(@NonNull View rootView,
      @NonNull SmartLifeMediaButton mediaButton, @NonNull SmartLifeTimelineView timeline) {
    this.rootView = rootView;
    this.mediaButton = mediaButton;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" even though the parameter is annotated
    // as non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the children to it, which is why the parent itself is
    // passed to bind.
    inflater.inflate(R.layout.view_timeline_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimelinePlayerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If media_button is missing, the block exits at once with id still R.id.media_button and the
    // timeline lookup is skipped.
    missingId: {
      id = R.id.media_button;
      SmartLifeMediaButton mediaButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaButton == null) {
        break missingId;
      }

      id = R.id.timeline;
      SmartLifeTimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new ViewTimelinePlayerBinding(rootView, mediaButton, timeline);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
