/*
 * Holds typed references to a radio group, three AppCompatRadioButtons and seven
 * LocalizableTextViews that the fragment_tracker_settings_tracking_modes layout adds into an
 * existing parent. The binding has no root of its own. inflate adds the layout's views directly
 * into the caller's parent and then binds against that parent, so getRoot returns the parent
 * itself. bind checks eleven ids in a fixed order and throws a NullPointerException naming the
 * first one absent, so a returned binding has all fields set.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

/**
 * Fields are final and filled once by the private constructor, and only bind calls that
 * constructor.
 */
public final class FragmentTrackerSettingsTrackingModesBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed in, not a view from this
   * layout, so callers cannot rely on it being any particular layout class.
   */
  @NonNull
  private final View rootView;

  /**
   * The three radio buttons are found independently of radioGroupTrackerSettingsTrackingMode, and
   * bind does not check that they are children of that group.
   */
  @NonNull
  public final AppCompatRadioButton radioBtnTrackingModeEveryDay;

  @NonNull
  public final AppCompatRadioButton radioBtnTrackingModePerformance;

  @NonNull
  public final AppCompatRadioButton radioBtnTrackingModePowerSave;

  @NonNull
  public final RadioGroup radioGroupTrackerSettingsTrackingMode;

  @NonNull
  public final LocalizableTextView trackerSettingsTrackingModeTitle;

  @NonNull
  public final LocalizableTextView txtBatDescTrackingModeEveryDay;

  @NonNull
  public final LocalizableTextView txtBatDescTrackingModePerformance;

  @NonNull
  public final LocalizableTextView txtBatDescTrackingModePowerSave;

  @NonNull
  public final LocalizableTextView txtDescTrackingModeEveryDay;

  @NonNull
  public final LocalizableTextView txtDescTrackingModePerformance;

  @NonNull
  public final LocalizableTextView txtDescTrackingModePowerSave;

  /**
   * Takes the views already located by bind and stores them without further checks.
   */
  private FragmentTrackerSettingsTrackingModesBinding(@NonNull View rootView,
      @NonNull AppCompatRadioButton radioBtnTrackingModeEveryDay,
      @NonNull AppCompatRadioButton radioBtnTrackingModePerformance,
      @NonNull AppCompatRadioButton radioBtnTrackingModePowerSave,
      @NonNull RadioGroup radioGroupTrackerSettingsTrackingMode,
      @NonNull LocalizableTextView trackerSettingsTrackingModeTitle,
      @NonNull LocalizableTextView txtBatDescTrackingModeEveryDay,
      @NonNull LocalizableTextView txtBatDescTrackingModePerformance,
      @NonNull LocalizableTextView txtBatDescTrackingModePowerSave,
      @NonNull LocalizableTextView txtDescTrackingModeEveryDay,
      @NonNull LocalizableTextView txtDescTrackingModePerformance,
      @NonNull LocalizableTextView txtDescTrackingModePowerSave) {
    this.rootView = rootView;
    this.radioBtnTrackingModeEveryDay = radioBtnTrackingModeEveryDay;
    this.radioBtnTrackingModePerformance = radioBtnTrackingModePerformance;
    this.radioBtnTrackingModePowerSave = radioBtnTrackingModePowerSave;
    this.radioGroupTrackerSettingsTrackingMode = radioGroupTrackerSettingsTrackingMode;
    this.trackerSettingsTrackingModeTitle = trackerSettingsTrackingModeTitle;
    this.txtBatDescTrackingModeEveryDay = txtBatDescTrackingModeEveryDay;
    this.txtBatDescTrackingModePerformance = txtBatDescTrackingModePerformance;
    this.txtBatDescTrackingModePowerSave = txtBatDescTrackingModePowerSave;
    this.txtDescTrackingModeEveryDay = txtDescTrackingModeEveryDay;
    this.txtDescTrackingModePerformance = txtDescTrackingModePerformance;
    this.txtDescTrackingModePowerSave = txtDescTrackingModePowerSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflating factory, and it needs a parent because this inflation always adds its views
   * into one.
   */
  @NonNull
  public static FragmentTrackerSettingsTrackingModesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast with the parameter name before
    // inflation touches a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the layout's views to parent and returns
    // parent. The return value is dropped because bind works on parent directly.
    inflater.inflate(R.layout.fragment_tracker_settings_tracking_modes, parent);
    // Binding against parent means lookups also see views that parent held before this call. If an
    // earlier child already has one of these ids, that earlier view can be returned instead of the
    // new one.
    return bind(parent);
  }

  @NonNull
  public static FragmentTrackerSettingsTrackingModesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.radioBtnTrackingModeEveryDay;
      AppCompatRadioButton radioBtnTrackingModeEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTrackingModeEveryDay == null) {
        break missingId;
      }

      id = R.id.radioBtnTrackingModePerformance;
      AppCompatRadioButton radioBtnTrackingModePerformance = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTrackingModePerformance == null) {
        break missingId;
      }

      id = R.id.radioBtnTrackingModePowerSave;
      AppCompatRadioButton radioBtnTrackingModePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTrackingModePowerSave == null) {
        break missingId;
      }

      id = R.id.radioGroupTrackerSettingsTrackingMode;
      RadioGroup radioGroupTrackerSettingsTrackingMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTrackerSettingsTrackingMode == null) {
        break missingId;
      }

      id = R.id.trackerSettingsTrackingModeTitle;
      LocalizableTextView trackerSettingsTrackingModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerSettingsTrackingModeTitle == null) {
        break missingId;
      }

      id = R.id.txtBatDescTrackingModeEveryDay;
      LocalizableTextView txtBatDescTrackingModeEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (txtBatDescTrackingModeEveryDay == null) {
        break missingId;
      }

      id = R.id.txtBatDescTrackingModePerformance;
      LocalizableTextView txtBatDescTrackingModePerformance = ViewBindings.findChildViewById(rootView, id);
      if (txtBatDescTrackingModePerformance == null) {
        break missingId;
      }

      id = R.id.txtBatDescTrackingModePowerSave;
      LocalizableTextView txtBatDescTrackingModePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (txtBatDescTrackingModePowerSave == null) {
        break missingId;
      }

      id = R.id.txtDescTrackingModeEveryDay;
      LocalizableTextView txtDescTrackingModeEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTrackingModeEveryDay == null) {
        break missingId;
      }

      id = R.id.txtDescTrackingModePerformance;
      LocalizableTextView txtDescTrackingModePerformance = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTrackingModePerformance == null) {
        break missingId;
      }

      id = R.id.txtDescTrackingModePowerSave;
      LocalizableTextView txtDescTrackingModePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTrackingModePowerSave == null) {
        break missingId;
      }

      // The (View) cast always succeeds because rootView is already a View, so any container type
      // is accepted as the root.
      return new FragmentTrackerSettingsTrackingModesBinding((View) rootView,
          radioBtnTrackingModeEveryDay, radioBtnTrackingModePerformance,
          radioBtnTrackingModePowerSave, radioGroupTrackerSettingsTrackingMode,
          trackerSettingsTrackingModeTitle, txtBatDescTrackingModeEveryDay,
          txtBatDescTrackingModePerformance, txtBatDescTrackingModePowerSave,
          txtDescTrackingModeEveryDay, txtDescTrackingModePerformance, txtDescTrackingModePowerSave);
    }
    // Runs only after a break, when id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
