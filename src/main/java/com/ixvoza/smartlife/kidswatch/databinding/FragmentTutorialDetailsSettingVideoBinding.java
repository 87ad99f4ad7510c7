/*
 * Gives typed access to the video player, scroll view, description and title views of the tutorial
 * video layout. Code either calls inflate, which builds the view tree and hands it to bind, or
 * calls bind directly on a view inflated from that layout. bind resolves the four children in a
 * fixed order and stops with an exception at the first one not found, so a returned binding never
 * holds a null view.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentTutorialDetailsSettingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView player;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartLifeTextView tutorialDescription;

  @NonNull
  public final SmartLifeTextView tutorialTitle;

  private FragmentTutorialDetailsSettingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView player, @NonNull ScrollView scrollView,
      @NonNull SmartLifeTextView tutorialDescription, @NonNull SmartLifeTextView tutorialTitle) {
    this.rootView = rootView;
    this.player = player;
    this.scrollView = scrollView;
    this.tutorialDescription = tutorialDescription;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialDetailsSettingVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialDetailsSettingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it; addView below does the adding when asked.
    View root = inflater.inflate(R.layout.fragment_tutorial_details_setting_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialDetailsSettingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in the order player, scrollView, tutorialDescription, tutorialTitle. If
    // player and scrollView are found but tutorialDescription is not, id still holds
    // R.id.tutorialDescription at the break and tutorialTitle is never searched.
    missingId: {
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tutorialDescription;
      SmartLifeTextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      SmartLifeTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException.
      return new FragmentTutorialDetailsSettingVideoBinding((ConstraintLayout) rootView, player,
          scrollView, tutorialDescription, tutorialTitle);
    }
    // Turns the id kept from the failed lookup into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
