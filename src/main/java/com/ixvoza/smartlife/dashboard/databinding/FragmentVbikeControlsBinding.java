/*
 * Gives typed access to the views of the fragment_vbike_controls layout: the Bluetooth status and
 * action views, three control buttons, a message bar and the thumb tab. A caller can call one of
 * the inflate overloads, or hand an already inflated root to bind. Both paths end in bind, which
 * resolves each required view once and builds an instance whose fields never change. The root must
 * be a CoordinatorLayout, and the coordinatorLayout field is that same root object, not a separate
 * child. If any required view cannot be found, bind throws and no binding is returned.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsButton;

public final class FragmentVbikeControlsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView bluetoothActionIcon;

  @NonNull
  public final LocalizableTextView bluetoothActionText;

  @NonNull
  public final LocalizableTextView bluetoothStatusText;

  @NonNull
  public final VBikeControlsButton controlButtonArm;

  @NonNull
  public final VBikeControlsButton controlButtonLight;

  @NonNull
  public final VBikeControlsButton controlButtonSound;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MessageBarView messageBarView;

  @NonNull
  public final View thumbTab;

  @NonNull
  public final Space thumbTabSpace;

  private FragmentVbikeControlsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View background, @NonNull ImageView bluetoothActionIcon,
      @NonNull LocalizableTextView bluetoothActionText,
      @NonNull LocalizableTextView bluetoothStatusText,
      @NonNull VBikeControlsButton controlButtonArm,
      @NonNull VBikeControlsButton controlButtonLight,
      @NonNull VBikeControlsButton controlButtonSound,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MessageBarView messageBarView,
      @NonNull View thumbTab, @NonNull Space thumbTabSpace) {
    this.rootView = rootView;
    this.background = background;
    this.bluetoothActionIcon = bluetoothActionIcon;
    this.bluetoothActionText = bluetoothActionText;
    this.bluetoothStatusText = bluetoothStatusText;
    this.controlButtonArm = controlButtonArm;
    this.controlButtonLight = controlButtonLight;
    this.controlButtonSound = controlButtonSound;
    this.coordinatorLayout = coordinatorLayout;
    this.messageBarView = messageBarView;
    this.thumbTab = thumbTab;
    this.thumbTabSpace = thumbTabSpace;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVbikeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachment is held
    // at false. With false the inflater returns the layout root itself rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_vbike_controls, parent, false);
    // When true this needs a non-null parent. The view is added after inflation and before bind,
    // so the returned binding's root is already a child of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikeControlsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // Lookups run in field order and stop at the first miss. id always holds the ID of the last
    // lookup tried, so after a break it names the absent view. For example, if background is found
    // but bluetoothActionIcon is not, id is R.id.bluetoothActionIcon when control leaves the
    // block.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bluetoothActionIcon;
      ImageView bluetoothActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothActionIcon == null) {
        break missingId;
      }

      id = R.id.bluetoothActionText;
      LocalizableTextView bluetoothActionText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothActionText == null) {
        break missingId;
      }

      id = R.id.bluetoothStatusText;
      LocalizableTextView bluetoothStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatusText == null) {
        break missingId;
      }

      id = R.id.controlButtonArm;
      VBikeControlsButton controlButtonArm = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonArm == null) {
        break missingId;
      }

      id = R.id.controlButtonLight;
      VBikeControlsButton controlButtonLight = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLight == null) {
        break missingId;
      }

      id = R.id.controlButtonSound;
      VBikeControlsButton controlButtonSound = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonSound == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout. If the layout's root is not a
      // CoordinatorLayout, this cast throws ClassCastException before messageBarView and the later
      // views are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      id = R.id.thumb_tab;
      View thumbTab = ViewBindings.findChildViewById(rootView, id);
      if (thumbTab == null) {
        break missingId;
      }

      id = R.id.thumb_tab_space;
      Space thumbTabSpace = ViewBindings.findChildViewById(rootView, id);
      if (thumbTabSpace == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups have succeeded. The root is cast again for the
      // private rootView field, so both root references hold the same object.
      return new FragmentVbikeControlsBinding((CoordinatorLayout) rootView, background,
          bluetoothActionIcon, bluetoothActionText, bluetoothStatusText, controlButtonArm,
          controlButtonLight, controlButtonSound, coordinatorLayout, messageBarView, thumbTab,
          thumbTabSpace);
    }
    // Runs only after a break. getResourceName turns the failing int ID into its full
    // package:type/entry name, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
