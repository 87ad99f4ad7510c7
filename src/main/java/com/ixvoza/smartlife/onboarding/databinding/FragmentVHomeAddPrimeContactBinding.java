/*
 * Binds the add-primary-contact layout, a ScrollView containing a ContactView. inflate builds the
 * view tree and defers to bind, which finds the ContactView by ID and either returns a binding
 * holding the root and that view or throws a NullPointerException naming the missing ID.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.ContactView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentVHomeAddPrimeContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ContactView primaryContactView;

  private FragmentVHomeAddPrimeContactBinding(@NonNull ScrollView rootView,
      @NonNull ContactView primaryContactView) {
    this.rootView = rootView;
    this.primaryContactView = primaryContactView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVHomeAddPrimeContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVHomeAddPrimeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the check below, which calls addView and so requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v_home_add_prime_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVHomeAddPrimeContactBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.primaryContactView when the error path runs.
    int id;
    missingId: {
      id = R.id.primaryContactView;
      ContactView primaryContactView = ViewBindings.findChildViewById(rootView, id);
      if (primaryContactView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ScrollView fails here with
      // ClassCastException.
      return new FragmentVHomeAddPrimeContactBinding((ScrollView) rootView, primaryContactView);
    }
    // Resolves the numeric ID to its package:id/name form so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
