/*
 * Binds the contacts list layout, whose root is a ConstraintLayout, to seven typed child-view
 * fields. Inflation with or without a parent funnels into bind. bind checks each child in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. Instances are final
 * holders with no behaviour of their own, and getRoot hands back the ConstraintLayout.
 */
package com.ixvoza.smartlife.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.services.R;

public final class FragmentEmergencyContactsListBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so the layout's top element must be that
   * type or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton emergencyContactsListBtAddContactManually;

  @NonNull
  public final EditText emergencyContactsListEtSearchBox;

  @NonNull
  public final ImageView emergencyContactsListIvSearchBoxClear;

  @NonNull
  public final RecyclerView emergencyContactsListLvContactsList;

  @NonNull
  public final RelativeLayout emergencyContactsListRlSearchBox;

  @NonNull
  public final LocalizableTextView emergencyContactsTvNoContacts;

  @NonNull
  public final FrameLayout loadingOverlay;

  private FragmentEmergencyContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton emergencyContactsListBtAddContactManually,
      @NonNull EditText emergencyContactsListEtSearchBox,
      @NonNull ImageView emergencyContactsListIvSearchBoxClear,
      @NonNull RecyclerView emergencyContactsListLvContactsList,
      @NonNull RelativeLayout emergencyContactsListRlSearchBox,
      @NonNull LocalizableTextView emergencyContactsTvNoContacts,
      @NonNull FrameLayout loadingOverlay) {
    this.rootView = rootView;
    this.emergencyContactsListBtAddContactManually = emergencyContactsListBtAddContactManually;
    this.emergencyContactsListEtSearchBox = emergencyContactsListEtSearchBox;
    this.emergencyContactsListIvSearchBoxClear = emergencyContactsListIvSearchBoxClear;
    this.emergencyContactsListLvContactsList = emergencyContactsListLvContactsList;
    this.emergencyContactsListRlSearchBox = emergencyContactsListRlSearchBox;
    this.emergencyContactsTvNoContacts = emergencyContactsTvNoContacts;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters can apply; attachToRoot stays false so
    // the layout's own root comes back.
    View root = inflater.inflate(R.layout.fragment_emergency_contacts_list, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyContactsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first, and the first null result jumps past the return to
    // the throw with that ID still set; for example, if the search box exists but its clear icon
    // does not, the message names emergency_contacts_list_iv_search_box_clear.
    missingId: {
      id = R.id.emergency_contacts_list_bt_add_contact_manually;
      // findChildViewById looks only below rootView and yields null, not an exception, when the ID
      // is absent.
      SmartLifeButton emergencyContactsListBtAddContactManually = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListBtAddContactManually == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_list_et_search_box;
      EditText emergencyContactsListEtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListEtSearchBox == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_list_iv_search_box_clear;
      ImageView emergencyContactsListIvSearchBoxClear = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListIvSearchBoxClear == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_list_lv_contacts_list;
      RecyclerView emergencyContactsListLvContactsList = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListLvContactsList == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_list_rl_search_box;
      RelativeLayout emergencyContactsListRlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsListRlSearchBox == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_tv_no_contacts;
      LocalizableTextView emergencyContactsTvNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsTvNoContacts == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the overlay and an earlier view reports only the
      // earlier one.
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups pass, so a wrongly typed root with missing
      // children reports the missing ID first.
      return new FragmentEmergencyContactsListBinding((ConstraintLayout) rootView,
          emergencyContactsListBtAddContactManually, emergencyContactsListEtSearchBox,
          emergencyContactsListIvSearchBoxClear, emergencyContactsListLvContactsList,
          emergencyContactsListRlSearchBox, emergencyContactsTvNoContacts, loadingOverlay);
    }
    // Resolves the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
