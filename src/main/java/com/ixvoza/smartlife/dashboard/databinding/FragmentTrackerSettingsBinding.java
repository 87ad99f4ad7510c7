/*
 * Wraps the view tree inflated from R.layout.fragment_tracker_settings in an object whose final
 * fields point at its named child views, so callers reach them without their own lookups. Both
 * inflate overloads end in bind. bind finds each required ID under the root, wraps the nine option
 * rows in their own row bindings and builds the instance through the private constructor. If any
 * required ID is absent, bind stops at the first one and throws a NullPointerException naming it,
 * so a returned instance never holds a null field.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.dashboard.R;

public final class FragmentTrackerSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemArrowBinding bluetoothSettings;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemArrowBinding editDeviceDetails;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemEditBinding editDeviceName;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemArrowBinding editDeviceNotifications;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemEditBinding editDevicePhoto;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemEditBinding editDeviceUseCase;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemArrowBinding editPetProfile;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemArrowBinding learnMore;

  @NonNull
  public final FragmentTrackerSettingsOptionsItemArrowBinding manageGuests;

  @NonNull
  public final MessageBarView messageBarView;

  /**
   * Typed as LinearLayout whatever its name says; the lookup in bind assigns to this type, so a
   * view of another class under this ID fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout recyclerViewTrackerSettingDeviceProfile;

  @NonNull
  public final LocalizableTextView textTrackerSettingDeviceProfile;

  @NonNull
  public final LocalizableTextView textTrackerSettingMultiTracker;

  private FragmentTrackerSettingsBinding(@NonNull ScrollView rootView,
      @NonNull FragmentTrackerSettingsOptionsItemArrowBinding bluetoothSettings,
      @NonNull FragmentTrackerSettingsOptionsItemArrowBinding editDeviceDetails,
      @NonNull FragmentTrackerSettingsOptionsItemEditBinding editDeviceName,
      @NonNull FragmentTrackerSettingsOptionsItemArrowBinding editDeviceNotifications,
      @NonNull FragmentTrackerSettingsOptionsItemEditBinding editDevicePhoto,
      @NonNull FragmentTrackerSettingsOptionsItemEditBinding editDeviceUseCase,
      @NonNull FragmentTrackerSettingsOptionsItemArrowBinding editPetProfile,
      @NonNull FragmentTrackerSettingsOptionsItemArrowBinding learnMore,
      @NonNull FragmentTrackerSettingsOptionsItemArrowBinding manageGuests,
      @NonNull MessageBarView messageBarView,
      @NonNull LinearLayout recyclerViewTrackerSettingDeviceProfile,
      @NonNull LocalizableTextView textTrackerSettingDeviceProfile,
      @NonNull LocalizableTextView textTrackerSettingMultiTracker) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, which
    // is what keeps all these fields non-null.
    this.rootView = rootView;
    this.bluetoothSettings = bluetoothSettings;
    this.editDeviceDetails = editDeviceDetails;
    this.editDeviceName = editDeviceName;
    this.editDeviceNotifications = editDeviceNotifications;
    this.editDevicePhoto = editDevicePhoto;
    this.editDeviceUseCase = editDeviceUseCase;
    this.editPetProfile = editPetProfile;
    this.learnMore = learnMore;
    this.manageGuests = manageGuests;
    this.messageBarView = messageBarView;
    this.recyclerViewTrackerSettingDeviceProfile = recyclerViewTrackerSettingDeviceProfile;
    this.textTrackerSettingDeviceProfile = textTrackerSettingDeviceProfile;
    this.textTrackerSettingMultiTracker = textTrackerSettingMultiTracker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always false here and is done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_tracker_settings, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSettingsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the ID that failed. For
    // example, if bluetoothSettings is found but editDeviceDetails is not, id equals
    // R.id.editDeviceDetails when control leaves the block. Lookups stop at the first miss, so
    // later IDs are not checked.
    missingId: {
      id = R.id.bluetoothSettings;
      // findChildViewById searches the views below rootView, not rootView itself.
      View bluetoothSettings = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSettings == null) {
        break missingId;
      }
      // The row's own bind runs right away and checks the row's children, so a row missing one of
      // its inner views throws from there, naming that inner ID, before the remaining outer
      // lookups run.
      FragmentTrackerSettingsOptionsItemArrowBinding binding_bluetoothSettings = FragmentTrackerSettingsOptionsItemArrowBinding.bind(bluetoothSettings);

      id = R.id.editDeviceDetails;
      View editDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceDetails == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemArrowBinding binding_editDeviceDetails = FragmentTrackerSettingsOptionsItemArrowBinding.bind(editDeviceDetails);

      id = R.id.editDeviceName;
      View editDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceName == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemEditBinding binding_editDeviceName = FragmentTrackerSettingsOptionsItemEditBinding.bind(editDeviceName);

      id = R.id.editDeviceNotifications;
      View editDeviceNotifications = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceNotifications == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemArrowBinding binding_editDeviceNotifications = FragmentTrackerSettingsOptionsItemArrowBinding.bind(editDeviceNotifications);

      id = R.id.editDevicePhoto;
      View editDevicePhoto = ViewBindings.findChildViewById(rootView, id);
      if (editDevicePhoto == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemEditBinding binding_editDevicePhoto = FragmentTrackerSettingsOptionsItemEditBinding.bind(editDevicePhoto);

      id = R.id.editDeviceUseCase;
      View editDeviceUseCase = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceUseCase == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemEditBinding binding_editDeviceUseCase = FragmentTrackerSettingsOptionsItemEditBinding.bind(editDeviceUseCase);

      id = R.id.editPetProfile;
      View editPetProfile = ViewBindings.findChildViewById(rootView, id);
      if (editPetProfile == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemArrowBinding binding_editPetProfile = FragmentTrackerSettingsOptionsItemArrowBinding.bind(editPetProfile);

      id = R.id.learnMore;
      View learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemArrowBinding binding_learnMore = FragmentTrackerSettingsOptionsItemArrowBinding.bind(learnMore);

      id = R.id.manageGuests;
      View manageGuests = ViewBindings.findChildViewById(rootView, id);
      if (manageGuests == null) {
        break missingId;
      }
      FragmentTrackerSettingsOptionsItemArrowBinding binding_manageGuests = FragmentTrackerSettingsOptionsItemArrowBinding.bind(manageGuests);

      // From here on the views are kept as found, with no row binding around them.
      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTrackerSettingDeviceProfile;
      LinearLayout recyclerViewTrackerSettingDeviceProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrackerSettingDeviceProfile == null) {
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

      // Reached only when all thirteen lookups succeeded; the root itself is cast, not looked up.
      return new FragmentTrackerSettingsBinding((ScrollView) rootView, binding_bluetoothSettings,
          binding_editDeviceDetails, binding_editDeviceName, binding_editDeviceNotifications,
          binding_editDevicePhoto, binding_editDeviceUseCase, binding_editPetProfile, binding_learnMore,
          binding_manageGuests, messageBarView, recyclerViewTrackerSettingDeviceProfile,
          textTrackerSettingDeviceProfile, textTrackerSettingMultiTracker);
    }
    // getResourceName turns the failing int ID into its full resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
