/*
 * Binds the video viewer screen layout, holding its download button, centered toolbar and
 * VideoViewer. inflate creates the view tree and passes it to bind, which finds the three children
 * in order and throws on the first one absent. A binding that is returned has all three fields
 * set, with the root kept as a ConstraintLayout.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.kidswatch.R;
import com.ixvoza.smartlife.kidswatch.chat.view.VideoViewer;

public final class FragmentVideoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton downloadFileButton;

  @NonNull
  public final CenteredToolbar multimediaToolbar;

  @NonNull
  public final VideoViewer videoViewer;

  /**
   * Private, so the views only reach this constructor after bind has found them.
   */
  private FragmentVideoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton downloadFileButton, @NonNull CenteredToolbar multimediaToolbar,
      @NonNull VideoViewer videoViewer) {
    this.rootView = rootView;
    this.downloadFileButton = downloadFileButton;
    this.multimediaToolbar = multimediaToolbar;
    this.videoViewer = videoViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; the root is added to parent below
    // just when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order downloadFileButton, multimediaToolbar, videoViewer. If the button
    // is found but the toolbar is not, id holds R.id.multimediaToolbar at the break and the viewer
    // is not searched.
    missingId: {
      id = R.id.downloadFileButton;
      SmartLifeButton downloadFileButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadFileButton == null) {
        break missingId;
      }

      id = R.id.multimediaToolbar;
      CenteredToolbar multimediaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (multimediaToolbar == null) {
        break missingId;
      }

      id = R.id.videoViewer;
      VideoViewer videoViewer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentVideoViewerBinding((ConstraintLayout) rootView, downloadFileButton,
          multimediaToolbar, videoViewer);
    }
    // Only reached after a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
