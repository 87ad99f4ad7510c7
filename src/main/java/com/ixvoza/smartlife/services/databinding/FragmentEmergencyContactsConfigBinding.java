/*
 * Wraps the inflated emergency-contacts configuration layout and holds typed references to nine of
 * its child views, so callers reach them as fields instead of repeating ID lookups. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind, and both paths end in bind. bind finds every required child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it builds the instance. The
 * object holds no state beyond these final view references and the root ScrollView that getRoot
 * returns.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.services.R;

/**
 * Immutable holder: each field is final and set once, and the class has no behaviour beyond
 * finding and storing the views.
 */
public final class FragmentEmergencyContactsConfigBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming root to ScrollView, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeButton emergencyContactsConfigurationBtUpdate;

  @NonNull
  public final ImageView emergencyContactsConfigurationIvHelpIcon;

  @NonNull
  public final LinearLayout emergencyContactsConfigurationLlPrimeContactContainer;

  /**
   * Nothing in this class sets an adapter or layout manager on the list, so the code using the
   * binding has to supply them.
   */
  @NonNull
  public final RecyclerView emergencyContactsConfigurationRvContacts;

  @NonNull
  public final LocalizableTextView emergencyContactsConfigurationTvDescription;

  @NonNull
  public final LocalizableTextView emergencyContactsConfigurationTvHelpLink;

  @NonNull
  public final LocalizableTextView emergencyContactsConfigurationTvPrimeContactLabel;

  @NonNull
  public final LocalizableTextView emergencyContactsConfigurationTvPrimeContactNamePhone;

  @NonNull
  public final LocalizableTextView emergencyContactsConfigurationTvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check.
   */
  private FragmentEmergencyContactsConfigBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeButton emergencyContactsConfigurationBtUpdate,
      @NonNull ImageView emergencyContactsConfigurationIvHelpIcon,
      @NonNull LinearLayout emergencyContactsConfigurationLlPrimeContactContainer,
      @NonNull RecyclerView emergencyContactsConfigurationRvContacts,
      @NonNull LocalizableTextView emergencyContactsConfigurationTvDescription,
      @NonNull LocalizableTextView emergencyContactsConfigurationTvHelpLink,
      @NonNull LocalizableTextView emergencyContactsConfigurationTvPrimeContactLabel,
      @NonNull LocalizableTextView emergencyContactsConfigurationTvPrimeContactNamePhone,
      @NonNull LocalizableTextView emergencyContactsConfigurationTvTitle) {
    this.rootView = rootView;
    this.emergencyContactsConfigurationBtUpdate = emergencyContactsConfigurationBtUpdate;
    this.emergencyContactsConfigurationIvHelpIcon = emergencyContactsConfigurationIvHelpIcon;
    this.emergencyContactsConfigurationLlPrimeContactContainer = emergencyContactsConfigurationLlPrimeContactContainer;
    this.emergencyContactsConfigurationRvContacts = emergencyContactsConfigurationRvContacts;
    this.emergencyContactsConfigurationTvDescription = emergencyContactsConfigurationTvDescription;
    this.emergencyContactsConfigurationTvHelpLink = emergencyContactsConfigurationTvHelpLink;
    this.emergencyContactsConfigurationTvPrimeContactLabel = emergencyContactsConfigurationTvPrimeContactLabel;
    this.emergencyContactsConfigurationTvPrimeContactNamePhone = emergencyContactsConfigurationTvPrimeContactNamePhone;
    this.emergencyContactsConfigurationTvTitle = emergencyContactsConfigurationTvTitle;
  }

  /**
   * Returns the same ScrollView passed at construction, which is the view to place in the
   * hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so LayoutInflater does not resolve the root element's layout_
   * attributes against any container.
   */
  @NonNull
  public static FragmentEmergencyContactsConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent; if attaching is wanted, it is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_emergency_contacts_config, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same child checks apply whether the view was
    // inflated just now or earlier.
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root, because the lookups search below it and the
   * constructor call casts it.
   */
  @NonNull
  public static FragmentEmergencyContactsConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and break leaves the block, id
    // still holds the ID that was not found; for example, if the update button is found but the
    // help icon is not, the exception names the help icon's ID.
    missingId: {
      id = R.id.emergency_contacts_configuration_bt_update;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the ID.
      SmartLifeButton emergencyContactsConfigurationBtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationBtUpdate == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_iv_help_icon;
      ImageView emergencyContactsConfigurationIvHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationIvHelpIcon == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_ll_prime_contact_container;
      LinearLayout emergencyContactsConfigurationLlPrimeContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationLlPrimeContactContainer == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_rv_contacts;
      RecyclerView emergencyContactsConfigurationRvContacts = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationRvContacts == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_tv_description;
      LocalizableTextView emergencyContactsConfigurationTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationTvDescription == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_tv_help_link;
      LocalizableTextView emergencyContactsConfigurationTvHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationTvHelpLink == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_tv_prime_contact_label;
      LocalizableTextView emergencyContactsConfigurationTvPrimeContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationTvPrimeContactLabel == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_tv_prime_contact_name_phone;
      LocalizableTextView emergencyContactsConfigurationTvPrimeContactNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationTvPrimeContactNamePhone == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_configuration_tv_title;
      LocalizableTextView emergencyContactsConfigurationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsConfigurationTvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to ScrollView is the last check on
      // rootView.
      return new FragmentEmergencyContactsConfigBinding((ScrollView) rootView,
          emergencyContactsConfigurationBtUpdate, emergencyContactsConfigurationIvHelpIcon,
          emergencyContactsConfigurationLlPrimeContactContainer,
          emergencyContactsConfigurationRvContacts, emergencyContactsConfigurationTvDescription,
          emergencyContactsConfigurationTvHelpLink, emergencyContactsConfigurationTvPrimeContactLabel,
          emergencyContactsConfigurationTvPrimeContactNamePhone,
          emergencyContactsConfigurationTvTitle);
    }
    // Turns the numeric ID left over from the failed lookup into its full resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
