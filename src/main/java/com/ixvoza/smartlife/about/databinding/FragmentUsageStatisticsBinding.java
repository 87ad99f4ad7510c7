/*
 * Binds the views of the usage statistics fragment layout to typed, final fields so callers reach
 * them without their own id lookups. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only when asked, and then hand the inflated root to bind. bind looks up
 * nine required child views by id in a fixed order and stops at the first one it cannot find. It
 * throws with that view's resource name, and returns a binding only when all nine are present and
 * the root is a ConstraintLayout.
 */
package com.ixvoza.smartlife.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.about.R;
import com.ixvoza.smartlife.commonui.customviews.CustomSwitch;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentUsageStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSwitch anonymousDataSwitch;

  @NonNull
  public final SmartLifeTextView privacyPolicyLink;

  @NonNull
  public final LinearLayout usageStatisticsLlTcLinkContainer;

  @NonNull
  public final RelativeLayout usageStatisticsRlLocationToggleContainer;

  @NonNull
  public final SmartLifeTextView usageStatisticsTvDescription1;

  @NonNull
  public final SmartLifeTextView usageStatisticsTvDescription2;

  @NonNull
  public final SmartLifeTextView usageStatisticsTvLocationDescription;

  @NonNull
  public final SmartLifeTextView usageStatisticsTvLocationTitle;

  @NonNull
  public final SmartLifeTextView usageStatisticsTvTitle1;

  private FragmentUsageStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSwitch anonymousDataSwitch, @NonNull SmartLifeTextView privacyPolicyLink,
      @NonNull LinearLayout usageStatisticsLlTcLinkContainer,
      @NonNull RelativeLayout usageStatisticsRlLocationToggleContainer,
      @NonNull SmartLifeTextView usageStatisticsTvDescription1,
      @NonNull SmartLifeTextView usageStatisticsTvDescription2,
      @NonNull SmartLifeTextView usageStatisticsTvLocationDescription,
      @NonNull SmartLifeTextView usageStatisticsTvLocationTitle,
      @NonNull SmartLifeTextView usageStatisticsTvTitle1) {
    this.rootView = rootView;
    this.anonymousDataSwitch = anonymousDataSwitch;
    this.privacyPolicyLink = privacyPolicyLink;
    this.usageStatisticsLlTcLinkContainer = usageStatisticsLlTcLinkContainer;
    this.usageStatisticsRlLocationToggleContainer = usageStatisticsRlLocationToggleContainer;
    this.usageStatisticsTvDescription1 = usageStatisticsTvDescription1;
    this.usageStatisticsTvDescription2 = usageStatisticsTvDescription2;
    this.usageStatisticsTvLocationDescription = usageStatisticsTvLocationDescription;
    this.usageStatisticsTvLocationTitle = usageStatisticsTvLocationTitle;
    this.usageStatisticsTvTitle1 = usageStatisticsTvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated standalone with no container to take
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout's own root and not
    // the parent. The attach happens on the next lines, and bind then receives the right view.
    View root = inflater.inflate(R.layout.fragment_usage_statistics, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageStatisticsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it still identifies the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below it. The return at
    // the block's end runs only when all nine lookups succeeded.
    missingId: {
      id = R.id.anonymousDataSwitch;
      // findChildViewById searches the descendants of rootView. Because the lookups run in this
      // order, if both privacyPolicyLink and usageStatisticsTvTitle1 are absent, the error names
      // privacyPolicyLink.
      CustomSwitch anonymousDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (anonymousDataSwitch == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      SmartLifeTextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.usage_statistics_ll_tc_link_container;
      LinearLayout usageStatisticsLlTcLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (usageStatisticsLlTcLinkContainer == null) {
        break missingId;
      }

      id = R.id.usage_statistics_rl_location_toggle_container;
      RelativeLayout usageStatisticsRlLocationToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (usageStatisticsRlLocationToggleContainer == null) {
        break missingId;
      }

      id = R.id.usage_statistics_tv_description_1;
      SmartLifeTextView usageStatisticsTvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (usageStatisticsTvDescription1 == null) {
        break missingId;
      }

      id = R.id.usage_statistics_tv_description_2;
      SmartLifeTextView usageStatisticsTvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (usageStatisticsTvDescription2 == null) {
        break missingId;
      }

      id = R.id.usage_statistics_tv_location_description;
      SmartLifeTextView usageStatisticsTvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (usageStatisticsTvLocationDescription == null) {
        break missingId;
      }

      id = R.id.usage_statistics_tv_location_title;
      SmartLifeTextView usageStatisticsTvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (usageStatisticsTvLocationTitle == null) {
        break missingId;
      }

      id = R.id.usage_statistics_tv_title_1;
      SmartLifeTextView usageStatisticsTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (usageStatisticsTvTitle1 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view error.
      return new FragmentUsageStatisticsBinding((ConstraintLayout) rootView, anonymousDataSwitch,
          privacyPolicyLink, usageStatisticsLlTcLinkContainer,
          usageStatisticsRlLocationToggleContainer, usageStatisticsTvDescription1,
          usageStatisticsTvDescription2, usageStatisticsTvLocationDescription,
          usageStatisticsTvLocationTitle, usageStatisticsTvTitle1);
    }
    // getResourceName returns the full package:type/entry name of the id, which makes the message
    // easy to match to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
