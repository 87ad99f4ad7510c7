/*
 * Holds typed references to the views of the services screen layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up ten child views by id in
 * a fixed order and builds the binding only when every one of them is found. Otherwise it throws,
 * naming the first id that was missing. The fields are final, so each binding stays tied to the
 * one view tree it was built from.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.services.R;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LocalizableTextView description;

  @NonNull
  public final LocalizableTextView faqTextFaqUrl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space iconSpace;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final LinearLayout serviceButtons;

  @NonNull
  public final LinearLayout serviceFaqContainer;

  @NonNull
  public final Space spacingView;

  @NonNull
  public final LocalizableTextView title;

  private FragmentServicesBinding(@NonNull ScrollView rootView,
      @NonNull LocalizableTextView description, @NonNull LocalizableTextView faqTextFaqUrl,
      @NonNull ImageView icon, @NonNull Space iconSpace, @NonNull ImageView infoIcon,
      @NonNull FrameLayout loadingOverlay, @NonNull LinearLayout serviceButtons,
      @NonNull LinearLayout serviceFaqContainer, @NonNull Space spacingView,
      @NonNull LocalizableTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.faqTextFaqUrl = faqTextFaqUrl;
    this.icon = icon;
    this.iconSpace = iconSpace;
    this.infoIcon = infoIcon;
    this.loadingOverlay = loadingOverlay;
    this.serviceButtons = serviceButtons;
    this.serviceFaqContainer = serviceFaqContainer;
    this.spacingView = spacingView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in the layout file are not
    // applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. This way
    // inflate returns the layout root itself rather than the parent, and bind needs that root so
    // it can cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after any failed lookup the code below the block can
    // name it in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, and only the path that finds all ten
    // views reaches the return inside it. For example, if icon is missing, id still holds
    // R.id.icon at the break, and the exception reports that resource.
    missingId: {
      id = R.id.description;
      LocalizableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.faqText_faqUrl;
      LocalizableTextView faqTextFaqUrl = ViewBindings.findChildViewById(rootView, id);
      if (faqTextFaqUrl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconSpace;
      Space iconSpace = ViewBindings.findChildViewById(rootView, id);
      if (iconSpace == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.serviceButtons;
      LinearLayout serviceButtons = ViewBindings.findChildViewById(rootView, id);
      if (serviceButtons == null) {
        break missingId;
      }

      id = R.id.serviceFaqContainer;
      LinearLayout serviceFaqContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceFaqContainer == null) {
        break missingId;
      }

      id = R.id.spacingView;
      Space spacingView = ViewBindings.findChildViewById(rootView, id);
      if (spacingView == null) {
        break missingId;
      }

      id = R.id.title;
      LocalizableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; any other root type fails here with
      // ClassCastException.
      return new FragmentServicesBinding((ScrollView) rootView, description, faqTextFaqUrl, icon,
          iconSpace, infoIcon, loadingOverlay, serviceButtons, serviceFaqContainer, spacingView,
          title);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
