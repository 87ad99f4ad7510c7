/*
 * Binds a LinearLayout root that holds an inner LinearLayout container, three text views and a
 * CenteredToolbar. inflate creates the view tree from the layout resource and always hands it to
 * bind. bind looks up the five children in a fixed order, container first and toolbar last, and
 * stops at the first one that is absent. The fields are final and filled only by the private
 * constructor, so once a binding exists every reference is non-null for its lifetime.
 */
package com.ixvoza.smartlife.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.about.R;
import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentOpenSourceLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout openSourceLibContainer;

  @NonNull
  public final SmartLifeTextView openSourceLibDescription;

  @NonNull
  public final SmartLifeTextView openSourceLibLink;

  @NonNull
  public final SmartLifeTextView openSourceLibTitle;

  @NonNull
  public final CenteredToolbar toolbar;

  /**
   * Reached only from bind after all five lookups succeed; the order of the arguments must match
   * the order of the fields.
   */
  private FragmentOpenSourceLibBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout openSourceLibContainer,
      @NonNull SmartLifeTextView openSourceLibDescription,
      @NonNull SmartLifeTextView openSourceLibLink, @NonNull SmartLifeTextView openSourceLibTitle,
      @NonNull CenteredToolbar toolbar) {
    this.rootView = rootView;
    this.openSourceLibContainer = openSourceLibContainer;
    this.openSourceLibDescription = openSourceLibDescription;
    this.openSourceLibLink = openSourceLibLink;
    this.openSourceLibTitle = openSourceLibTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSourceLibBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSourceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that parent without adding
    // it, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_open_source_lib, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on the
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSourceLibBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups run in field order, so the first absent view is the one reported: if only the link
    // view is missing, the container and description are found, id holds the link's id at the
    // break, and the message names it.
    missingId: {
      id = R.id.open_source_lib_container;
      // A view with this id but a class other than LinearLayout throws ClassCastException on
      // assignment, since the generic return type is cast to the variable's type.
      LinearLayout openSourceLibContainer = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLibContainer == null) {
        break missingId;
      }

      id = R.id.open_source_lib_description;
      SmartLifeTextView openSourceLibDescription = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLibDescription == null) {
        break missingId;
      }

      id = R.id.open_source_lib_link;
      SmartLifeTextView openSourceLibLink = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLibLink == null) {
        break missingId;
      }

      id = R.id.open_source_lib_title;
      SmartLifeTextView openSourceLibTitle = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLibTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up last, so its absence is reported only when the other four views
      // are all present.
      CenteredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported ahead of a wrong root class.
      return new FragmentOpenSourceLibBinding((LinearLayout) rootView, openSourceLibContainer,
          openSourceLibDescription, openSourceLibLink, openSourceLibTitle, toolbar);
    }
    // getResourceName turns the failing int id into its readable resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
