/*
 * Binds the invite-contacts screen, rooted in a CoordinatorLayout: inflate reads the layout and
 * passes its root to bind, which looks up ten child views by id in a fixed order. The bottom sheet
 * is an included layout, so its view is handed on to
 * LayoutBottomSheetSupportedCountriesBinding.bind and kept as that nested binding rather than as a
 * plain view. bind either returns a binding whose fields are all non-null or throws at the first
 * view it cannot find.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class LayoutInviteContactsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to CoordinatorLayout, so a layout
   * with another root type raises a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SmartLifeTextView areaCode;

  /**
   * Nested binding over the included sheet, giving callers its list, title and view through this
   * one field instead of separate lookups.
   */
  @NonNull
  public final LayoutBottomSheetSupportedCountriesBinding bottomSheet;

  @NonNull
  public final LinearLayout buttonCountryCodes;

  @NonNull
  public final SmartLifeButton buttonNext;

  /**
   * Bound like every other child, so a layout without this barrier id fails in bind even though
   * the barrier only positions other views.
   */
  @NonNull
  public final Barrier countryPhoneNumberBarrier;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final SmartLifeTextInput phoneNumberField;

  @NonNull
  public final SmartLifeTextView primaryDescription;

  @NonNull
  public final SmartLifeTextView title;

  private LayoutInviteContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmartLifeTextView areaCode,
      @NonNull LayoutBottomSheetSupportedCountriesBinding bottomSheet,
      @NonNull LinearLayout buttonCountryCodes, @NonNull SmartLifeButton buttonNext,
      @NonNull Barrier countryPhoneNumberBarrier, @NonNull View dimBackground,
      @NonNull AppCompatImageView flag, @NonNull SmartLifeTextInput phoneNumberField,
      @NonNull SmartLifeTextView primaryDescription, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.bottomSheet = bottomSheet;
    this.buttonCountryCodes = buttonCountryCodes;
    this.buttonNext = buttonNext;
    this.countryPhoneNumberBarrier = countryPhoneNumberBarrier;
    this.dimBackground = dimBackground;
    this.flag = flag;
    this.phoneNumberField = phoneNumberField;
    this.primaryDescription = primaryDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked; attachToParent true
    // requires a non-null parent because addView is called on it without a check.
    View root = inflater.inflate(R.layout.layout_invite_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteContactsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.areaCode;
      SmartLifeTextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws on its own when the sheet
      // lacks a child, so that error names the sheet's missing id, such as title, not
      // bottom_sheet, and it is raised even if a later outer view is missing too.
      LayoutBottomSheetSupportedCountriesBinding binding_bottomSheet = LayoutBottomSheetSupportedCountriesBinding.bind(bottomSheet);

      id = R.id.buttonCountryCodes;
      LinearLayout buttonCountryCodes = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountryCodes == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      SmartLifeButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.countryPhoneNumberBarrier;
      Barrier countryPhoneNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneNumberBarrier == null) {
        break missingId;
      }

      id = R.id.dimBackground;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      SmartLifeTextInput phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.primaryDescription;
      SmartLifeTextView primaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (primaryDescription == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutInviteContactsBinding((CoordinatorLayout) rootView, areaCode,
          binding_bottomSheet, buttonCountryCodes, buttonNext, countryPhoneNumberBarrier,
          dimBackground, flag, phoneNumberField, primaryDescription, title);
    }
    // getResourceName turns the stored int id into its full resource name for the message; if
    // every view up to buttonCountryCodes is found but buttonNext is not, id still holds
    // R.id.buttonNext and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
