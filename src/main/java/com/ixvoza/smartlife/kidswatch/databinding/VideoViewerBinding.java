/*
 * Gives typed access to the video viewer layout's guideline, surface view and timeline player
 * view, each found once by id. inflate puts the layout's views straight into a required parent and
 * then binds against that parent, so the parent becomes the root. bind alone can wrap any view
 * tree that already holds the three ids, and it throws on the first one that is absent.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.timeline.SmartLifeTimelinePlayerView;
import com.ixvoza.smartlife.kidswatch.R;

public final class VideoViewerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final SurfaceView videoContent;

  @NonNull
  public final SmartLifeTimelinePlayerView videoContentController;

  private VideoViewerBinding(@NonNull View rootView, @NonNull Guideline bottomGuideline,
      @NonNull SurfaceView videoContent,
      @NonNull SmartLifeTimelinePlayerView videoContentController) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.videoContent = videoContent;
    this.videoContentController = videoContentController;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and bound through it. A
    // null parent is rejected here with the argument name instead of failing later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated content to it. The returned view
    // is ignored because binding runs on parent.
    inflater.inflate(R.layout.video_viewer, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, the break leaves this block with id still holding that lookup's
    // id. The constructor is reached only when all three views are found.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.videoContent;
      SurfaceView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.videoContentController;
      SmartLifeTimelinePlayerView videoContentController = ViewBindings.findChildViewById(rootView, id);
      if (videoContentController == null) {
        break missingId;
      }

      return new VideoViewerBinding(rootView, bottomGuideline, videoContent, videoContentController);
    }
    // getResourceName returns the full "package:id/name" form, so a missing videoContent is
    // reported with a message ending in "id/videoContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
