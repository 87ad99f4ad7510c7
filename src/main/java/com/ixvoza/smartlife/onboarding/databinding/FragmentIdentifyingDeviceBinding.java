/*
 * Wraps the identifying-device layout, a LinearLayout holding an icon and a ripple background from
 * the skyfishjy library. inflate builds the tree and passes it to bind. bind finds the icon first
 * and then the ripple background, and throws with the resource name of whichever it cannot find. A
 * returned holder gives callers both views, so the ripple and the icon can be driven while the
 * device is being identified.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentIdentifyingDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addDeviceIdentifyingIcon;

  @NonNull
  public final RippleBackground addDeviceIdentifyingRippleBackground;

  private FragmentIdentifyingDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addDeviceIdentifyingIcon,
      @NonNull RippleBackground addDeviceIdentifyingRippleBackground) {
    this.rootView = rootView;
    this.addDeviceIdentifyingIcon = addDeviceIdentifyingIcon;
    this.addDeviceIdentifyingRippleBackground = addDeviceIdentifyingRippleBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; the root joins parent only if
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_identifying_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyingDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block keeps id at the failed lookup. If the icon is found but
    // the ripple background is not, id is R.id.addDeviceIdentifyingRippleBackground when the error
    // is raised.
    missingId: {
      id = R.id.addDeviceIdentifyingIcon;
      ImageView addDeviceIdentifyingIcon = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceIdentifyingIcon == null) {
        break missingId;
      }

      id = R.id.addDeviceIdentifyingRippleBackground;
      RippleBackground addDeviceIdentifyingRippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceIdentifyingRippleBackground == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new FragmentIdentifyingDeviceBinding((LinearLayout) rootView, addDeviceIdentifyingIcon,
          addDeviceIdentifyingRippleBackground);
    }
    // The failed id becomes its full resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
