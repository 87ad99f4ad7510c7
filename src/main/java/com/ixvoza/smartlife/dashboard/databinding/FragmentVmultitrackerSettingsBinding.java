/*
 * Binds the fragment_vmultitracker_settings layout to one object with a typed field per child: a
 * constraint layout holding a message bar, a recycler view and two text views. inflate builds the
 * tree and passes its root to bind. bind looks up the four children in order and builds the
 * binding only when all of them are found. The first absent id ends bind with a
 * NullPointerException that names it.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.dashboard.R;

public final class FragmentVmultitrackerSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageBarView messageBarView;

  /**
   * The binding holds only the list view itself; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerViewTrackerSettingMultiTracker;

  @NonNull
  public final LocalizableTextView textTrackerSettingDeviceProfile;

  @NonNull
  public final LocalizableTextView textTrackerSettingMultiTracker;

  private FragmentVmultitrackerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageBarView messageBarView,
      @NonNull RecyclerView recyclerViewTrackerSettingMultiTracker,
      @NonNull LocalizableTextView textTrackerSettingDeviceProfile,
      @NonNull LocalizableTextView textTrackerSettingMultiTracker) {
    this.rootView = rootView;
    this.messageBarView = messageBarView;
    this.recyclerViewTrackerSettingMultiTracker = recyclerViewTrackerSettingMultiTracker;
    this.textTrackerSettingDeviceProfile = textTrackerSettingDeviceProfile;
    this.textTrackerSettingMultiTracker = textTrackerSettingMultiTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVmultitrackerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent supply layout parameters for the root.
   * The returned view stays the layout root, which is what bind expects.
   */
  @NonNull
  public static FragmentVmultitrackerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vmultitracker_settings, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVmultitrackerSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Checks run from messageBarView first to textTrackerSettingMultiTracker last. If both text
    // views were absent, the error would name textTrackerSettingDeviceProfile, because it is
    // checked first.
    missingId: {
      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTrackerSettingMultiTracker;
      RecyclerView recyclerViewTrackerSettingMultiTracker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrackerSettingMultiTracker == null) {
        break missingId;
      }

      id = R.id.textTrackerSettingDeviceProfile;
      LocalizableTextView textTrackerSettingDeviceProfile = ViewBindings.findChildViewById(rootView, id);
      if (textTrackerSettingDeviceProfile == null) {
        break missingId;
      }

      id = R.id.textTrackerSettingMultiTracker;
      LocalizableTextView textTrackerSettingMultiTracker = ViewBindings.findChildViewById(rootView, id);
      if (textTrackerSettingMultiTracker == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout throws ClassCastException if the layout's top
      // view has another type.
      return new FragmentVmultitrackerSettingsBinding((ConstraintLayout) rootView, messageBarView,
          recyclerViewTrackerSettingMultiTracker, textTrackerSettingDeviceProfile,
          textTrackerSettingMultiTracker);
    }
    // id still holds the value set just before the failed check, and getResourceName turns it into
    // a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
