/*
 * Gives typed access to the views of the fragment_base_activation layout, whose root is a
 * RelativeLayout. inflate creates the view tree from that layout and hands its root to bind. bind
 * looks up every required child by id and builds the binding only if all of them are present;
 * otherwise it throws, naming the first missing id. Callers then reach the views through the
 * public fields and the root through getRoot.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;
import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentBaseActivationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is RelativeLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryLocalizableButton continueButton;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final SmartLifeTextView subtitleTextView;

  @NonNull
  public final ImageView thirdDot;

  @NonNull
  public final SmartLifeTextView titleTextView;

  private FragmentBaseActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryLocalizableButton continueButton, @NonNull ImageView firstDot,
      @NonNull RippleBackground rippleBackground, @NonNull ImageView secondDot,
      @NonNull SmartLifeTextView subtitleTextView, @NonNull ImageView thirdDot,
      @NonNull SmartLifeTextView titleTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.firstDot = firstDot;
    this.rippleBackground = rippleBackground;
    this.secondDot = secondDot;
    this.subtitleTextView = subtitleTextView;
    this.thirdDot = thirdDot;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent still supplies layout parameters.
    // Attaching is then done by hand. Passing attachToParent as true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_base_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseActivationBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found. For example, if continueButton is found but firstDot is not, id is
    // R.id.firstDot when control reaches the throw.
    int id;
    missingId: {
      id = R.id.continueButton;
      PrimaryLocalizableButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.firstDot;
      ImageView firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.secondDot;
      ImageView secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      SmartLifeTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.thirdDot;
      ImageView thirdDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdDot == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      SmartLifeTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout, for instance when bind is given a view from another layout.
      return new FragmentBaseActivationBinding((RelativeLayout) rootView, continueButton, firstDot,
          rippleBackground, secondDot, subtitleTextView, thirdDot, titleTextView);
    }
    // getResourceName returns the full package:type/entry form of the id. The failure is reported
    // as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
