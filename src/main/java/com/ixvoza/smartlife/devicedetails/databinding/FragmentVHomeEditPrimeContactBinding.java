/*
 * Binds the primary-contact edit screen, rooted at a ScrollView, to a contact view and to an
 * included loading overlay. The overlay is not exposed as a raw view. Instead, bind finds it by id
 * and wraps it in its own IncludeLoadingOverlayBinding, so callers reach it through that nested
 * binding. Inflating follows the same path as the other bindings and ends in bind.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.ContactView;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentVHomeEditPrimeContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included overlay, created in bind from the view whose id is
   * loadingOverlay.
   */
  @NonNull
  public final IncludeLoadingOverlayBinding loadingOverlay;

  @NonNull
  public final ContactView primaryContactView;

  private FragmentVHomeEditPrimeContactBinding(@NonNull ScrollView rootView,
      @NonNull IncludeLoadingOverlayBinding loadingOverlay,
      @NonNull ContactView primaryContactView) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.primaryContactView = primaryContactView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVHomeEditPrimeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVHomeEditPrimeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v_home_edit_prime_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVHomeEditPrimeContactBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingOverlay;
      // Looked up as a plain View because the nested binding's bind, not this class, casts it to
      // its concrete type.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      // IncludeLoadingOverlayBinding.bind casts the found view to LinearLayout, so the included
      // overlay must keep a LinearLayout root or binding this screen fails with
      // ClassCastException. This nested binding is built before primaryContactView is checked and
      // is dropped if that lookup fails.
      IncludeLoadingOverlayBinding binding_loadingOverlay = IncludeLoadingOverlayBinding.bind(loadingOverlay);

      id = R.id.primaryContactView;
      ContactView primaryContactView = ViewBindings.findChildViewById(rootView, id);
      if (primaryContactView == null) {
        break missingId;
      }

      // The layout root must be a ScrollView for this cast to succeed.
      return new FragmentVHomeEditPrimeContactBinding((ScrollView) rootView,
          binding_loadingOverlay, primaryContactView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
