/*
 * Binds the manual contact entry layout, a ScrollView root, to twelve typed child-view fields
 * covering buttons, hint edit fields and text views. As with the other bindings, inflate builds
 * the layout and hands it to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. It keeps only the final view references
 * and the root that getRoot returns.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableHintEditTextView;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.services.R;

public final class FragmentEmergencyContactsManuallyBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ScrollView, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Most fields in this binding are named after short camel-case IDs such as btRemove, so renaming
   * an ID in the layout renames the field and breaks code that uses it.
   */
  @NonNull
  public final SmartLifeButton btRemove;

  @NonNull
  public final SmartLifeButton btSave;

  @NonNull
  public final LocalizableTextView emergencyContactsManuallyTvDescription;

  /**
   * Typed as LocalizableHintEditTextView rather than a plain EditText, so callers get that class's
   * own methods without casting.
   */
  @NonNull
  public final LocalizableHintEditTextView etMobile;

  @NonNull
  public final LocalizableHintEditTextView etName;

  @NonNull
  public final LocalizableHintEditTextView etRelationship;

  @NonNull
  public final LocalizableTextView tvInvalidMobile;

  @NonNull
  public final LocalizableTextView tvInvalidName;

  @NonNull
  public final LocalizableTextView tvMobile;

  @NonNull
  public final LocalizableTextView tvName;

  @NonNull
  public final LocalizableTextView tvRelationship;

  @NonNull
  public final LocalizableTextView tvRelationshipOptional;

  /**
   * Private; only bind constructs instances, and only after all twelve lookups succeed.
   */
  private FragmentEmergencyContactsManuallyBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeButton btRemove, @NonNull SmartLifeButton btSave,
      @NonNull LocalizableTextView emergencyContactsManuallyTvDescription,
      @NonNull LocalizableHintEditTextView etMobile, @NonNull LocalizableHintEditTextView etName,
      @NonNull LocalizableHintEditTextView etRelationship,
      @NonNull LocalizableTextView tvInvalidMobile, @NonNull LocalizableTextView tvInvalidName,
      @NonNull LocalizableTextView tvMobile, @NonNull LocalizableTextView tvName,
      @NonNull LocalizableTextView tvRelationship,
      @NonNull LocalizableTextView tvRelationshipOptional) {
    this.rootView = rootView;
    this.btRemove = btRemove;
    this.btSave = btSave;
    this.emergencyContactsManuallyTvDescription = emergencyContactsManuallyTvDescription;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etRelationship = etRelationship;
    this.tvInvalidMobile = tvInvalidMobile;
    this.tvInvalidName = tvInvalidName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
    this.tvRelationshipOptional = tvRelationshipOptional;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyContactsManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactsManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the ScrollView itself rather than the parent; any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_emergency_contacts_manually, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyContactsManuallyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, and the first null result breaks out with that ID
    // still set; for example, if btSave and the description are found but etMobile is not, the
    // exception names etMobile.
    missingId: {
      // Resource IDs with the same name share one integer across a module's layouts, but the
      // lookup searches only below rootView, so a btRemove in another screen is never matched
      // here.
      id = R.id.btRemove;
      SmartLifeButton btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.btSave;
      SmartLifeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_manually_tv_description;
      LocalizableTextView emergencyContactsManuallyTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsManuallyTvDescription == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LocalizableHintEditTextView etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      LocalizableHintEditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRelationship;
      LocalizableHintEditTextView etRelationship = ViewBindings.findChildViewById(rootView, id);
      if (etRelationship == null) {
        break missingId;
      }

      id = R.id.tvInvalidMobile;
      LocalizableTextView tvInvalidMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidMobile == null) {
        break missingId;
      }

      id = R.id.tvInvalidName;
      LocalizableTextView tvInvalidName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      LocalizableTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      LocalizableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      LocalizableTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      // Checked last, so if several views are missing only the first one in this order is
      // reported.
      id = R.id.tvRelationshipOptional;
      LocalizableTextView tvRelationshipOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipOptional == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child lookup has passed.
      return new FragmentEmergencyContactsManuallyBinding((ScrollView) rootView, btRemove, btSave,
          emergencyContactsManuallyTvDescription, etMobile, etName, etRelationship, tvInvalidMobile,
          tvInvalidName, tvMobile, tvName, tvRelationship, tvRelationshipOptional);
    }
    // Resolves the leftover ID into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
