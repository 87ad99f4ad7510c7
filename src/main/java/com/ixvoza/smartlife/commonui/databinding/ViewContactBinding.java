/*
 * Wraps the inflated contact form so callers get typed references to its twenty-five child views
 * instead of looking each one up by ID. The static bind method finds every child under a given
 * root. inflate first adds the layout to a parent and then binds that parent, so the parent
 * becomes the root. Either path yields a fully populated object or throws, so every public field
 * is non-null once construction succeeds. All fields are final and set only by the private
 * constructor, which is reached only from bind.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.LocalizableHintEditTextView;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;

/**
 * A view binding class for the view view_contact.xml.
 */
public final class ViewContactBinding implements ViewBinding {
    /**
     * The view that bind was called with; after inflate this is the parent container, not a view
     * taken from the layout itself.
     */
    @NonNull
    private final View rootView;

    /**
     * Input for the email value, paired with contactEmailErrorTextView below; the mobile, name,
     * phone and surname inputs are each paired with their own error text view in the same way.
     */
    @NonNull
    public final LocalizableHintEditTextView contactEmailEditText;

    @NonNull
    public final LocalizableTextView contactEmailErrorTextView;

    @NonNull
    public final LocalizableTextView contactHelpLinkTextView;

    /**
     * The only plain ImageView in this binding; the generic lookup result is cast to this type on
     * assignment in bind, so a view of another type under this ID fails there.
     */
    @NonNull
    public final ImageView contactIvHelpIcon;

    @NonNull
    public final LocalizableHintEditTextView contactLocationEditText;

    @NonNull
    public final LocalizableHintEditTextView contactMobileEditText;

    @NonNull
    public final LocalizableTextView contactMobileErrorTextView;

    @NonNull
    public final LocalizableHintEditTextView contactNameEditText;

    @NonNull
    public final LocalizableTextView contactNameErrorTextView;

    @NonNull
    public final LocalizableHintEditTextView contactPhoneEditText;

    @NonNull
    public final LocalizableTextView contactPhoneErrorTextView;

    /**
     * Save and skip are both SmartLifeButton instances; no listeners are attached here, so wiring
     * their clicks is left to whoever holds the binding.
     */
    @NonNull
    public final SmartLifeButton contactSaveButton;

    @NonNull
    public final SmartLifeButton contactSkipButton;

    @NonNull
    public final LocalizableHintEditTextView contactSurnameEditText;

    @NonNull
    public final LocalizableTextView contactSurnameErrorTextView;

    /**
     * The contactTv fields hold label text views; the email, location and phone labels each have a
     * separate Optional companion, while mobile, name and surname have none.
     */
    @NonNull
    public final LocalizableTextView contactTvDescription;

    @NonNull
    public final LocalizableTextView contactTvEmail;

    @NonNull
    public final LocalizableTextView contactTvEmailOptional;

    @NonNull
    public final LocalizableTextView contactTvLocation;

    @NonNull
    public final LocalizableTextView contactTvLocationOptional;

    @NonNull
    public final LocalizableTextView contactTvMobile;

    @NonNull
    public final LocalizableTextView contactTvName;

    @NonNull
    public final LocalizableTextView contactTvPhone;

    @NonNull
    public final LocalizableTextView contactTvPhoneOptional;

    @NonNull
    public final LocalizableTextView contactTvSurname;

    /**
     * Takes every child already resolved by bind and only stores the references; it does no
     * lookups or checks of its own, so it must be given non-null views.
     */
    private ViewContactBinding(@NonNull View rootView,
            @NonNull LocalizableHintEditTextView contactEmailEditText,
            @NonNull LocalizableTextView contactEmailErrorTextView,
            @NonNull LocalizableTextView contactHelpLinkTextView,
            @NonNull ImageView contactIvHelpIcon,
            @NonNull LocalizableHintEditTextView contactLocationEditText,
            @NonNull LocalizableHintEditTextView contactMobileEditText,
            @NonNull LocalizableTextView contactMobileErrorTextView,
            @NonNull LocalizableHintEditTextView contactNameEditText,
            @NonNull LocalizableTextView contactNameErrorTextView,
            @NonNull LocalizableHintEditTextView contactPhoneEditText,
            @NonNull LocalizableTextView contactPhoneErrorTextView,
            @NonNull SmartLifeButton contactSaveButton, @NonNull SmartLifeButton contactSkipButton,
            @NonNull LocalizableHintEditTextView contactSurnameEditText,
            @NonNull LocalizableTextView contactSurnameErrorTextView,
            @NonNull LocalizableTextView contactTvDescription,
            @NonNull LocalizableTextView contactTvEmail,
            @NonNull LocalizableTextView contactTvEmailOptional,
            @NonNull LocalizableTextView contactTvLocation,
            @NonNull LocalizableTextView contactTvLocationOptional,
            @NonNull LocalizableTextView contactTvMobile, @NonNull LocalizableTextView contactTvName,
            @NonNull LocalizableTextView contactTvPhone,
            @NonNull LocalizableTextView contactTvPhoneOptional,
            @NonNull LocalizableTextView contactTvSurname) {
        this.rootView = rootView;
        this.contactEmailEditText = contactEmailEditText;
        this.contactEmailErrorTextView = contactEmailErrorTextView;
        this.contactHelpLinkTextView = contactHelpLinkTextView;
        this.contactIvHelpIcon = contactIvHelpIcon;
        this.contactLocationEditText = contactLocationEditText;
        this.contactMobileEditText = contactMobileEditText;
        this.contactMobileErrorTextView = contactMobileErrorTextView;
        this.contactNameEditText = contactNameEditText;
        this.contactNameErrorTextView = contactNameErrorTextView;
        this.contactPhoneEditText = contactPhoneEditText;
        this.contactPhoneErrorTextView = contactPhoneErrorTextView;
        this.contactSaveButton = contactSaveButton;
        this.contactSkipButton = contactSkipButton;
        this.contactSurnameEditText = contactSurnameEditText;
        this.contactSurnameErrorTextView = contactSurnameErrorTextView;
        this.contactTvDescription = contactTvDescription;
        this.contactTvEmail = contactTvEmail;
        this.contactTvEmailOptional = contactTvEmailOptional;
        this.contactTvLocation = contactTvLocation;
        this.contactTvLocationOptional = contactTvLocationOptional;
        this.contactTvMobile = contactTvMobile;
        this.contactTvName = contactTvName;
        this.contactTvPhone = contactTvPhone;
        this.contactTvPhoneOptional = contactTvPhoneOptional;
        this.contactTvSurname = contactTvSurname;
    }

    /**
     * Satisfies ViewBinding by returning the same object passed to bind, which for inflate is the
     * parent ViewGroup.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the children in a fixed order and stops at the first one that is absent, so only
     * one missing ID is reported per call even when several are gone. Calling it on a view that
     * does not contain this layout ends in an exception rather than a partly filled binding.
     */
    @NonNull
    public static ViewContactBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup returned null and the error message can name it.
        int id;
        // Labelled block used as a forward jump: each null check breaks out to the throw below,
        // while success returns from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.contactEmailEditText;
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the ID; the generic result is cast to the declared type on assignment.
            LocalizableHintEditTextView contactEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (contactEmailEditText == null) {
                break missingId;
            }

            id = R.id.contactEmailErrorTextView;
            LocalizableTextView contactEmailErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (contactEmailErrorTextView == null) {
                break missingId;
            }

            id = R.id.contactHelpLinkTextView;
            LocalizableTextView contactHelpLinkTextView = ViewBindings.findChildViewById(rootView, id);
            if (contactHelpLinkTextView == null) {
                break missingId;
            }

            // Resource IDs here mix camel case and snake case, while the field names are camel
            // case either way, so contact_iv_help_icon maps to contactIvHelpIcon.
            id = R.id.contact_iv_help_icon;
            ImageView contactIvHelpIcon = ViewBindings.findChildViewById(rootView, id);
            if (contactIvHelpIcon == null) {
                break missingId;
            }

            id = R.id.contactLocationEditText;
            LocalizableHintEditTextView contactLocationEditText = ViewBindings.findChildViewById(rootView, id);
            if (contactLocationEditText == null) {
                break missingId;
            }

            id = R.id.contactMobileEditText;
            LocalizableHintEditTextView contactMobileEditText = ViewBindings.findChildViewById(rootView, id);
            if (contactMobileEditText == null) {
                break missingId;
            }

            id = R.id.contactMobileErrorTextView;
            LocalizableTextView contactMobileErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (contactMobileErrorTextView == null) {
                break missingId;
            }

            id = R.id.contactNameEditText;
            LocalizableHintEditTextView contactNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (contactNameEditText == null) {
                break missingId;
            }

            id = R.id.contactNameErrorTextView;
            LocalizableTextView contactNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (contactNameErrorTextView == null) {
                break missingId;
            }

            id = R.id.contactPhoneEditText;
            LocalizableHintEditTextView contactPhoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneEditText == null) {
                break missingId;
            }

            id = R.id.contactPhoneErrorTextView;
            LocalizableTextView contactPhoneErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneErrorTextView == null) {
                break missingId;
            }

            id = R.id.contactSaveButton;
            SmartLifeButton contactSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (contactSaveButton == null) {
                break missingId;
            }

            id = R.id.contactSkipButton;
            SmartLifeButton contactSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (contactSkipButton == null) {
                break missingId;
            }

            id = R.id.contactSurnameEditText;
            LocalizableHintEditTextView contactSurnameEditText = ViewBindings.findChildViewById(rootView, id);
            if (contactSurnameEditText == null) {
                break missingId;
            }

            id = R.id.contactSurnameErrorTextView;
            LocalizableTextView contactSurnameErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (contactSurnameErrorTextView == null) {
                break missingId;
            }

            id = R.id.contact_tv_description;
            LocalizableTextView contactTvDescription = ViewBindings.findChildViewById(rootView, id);
            if (contactTvDescription == null) {
                break missingId;
            }

            id = R.id.contact_tv_email;
            LocalizableTextView contactTvEmail = ViewBindings.findChildViewById(rootView, id);
            if (contactTvEmail == null) {
                break missingId;
            }

            id = R.id.contact_tv_email_optional;
            LocalizableTextView contactTvEmailOptional = ViewBindings.findChildViewById(rootView, id);
            if (contactTvEmailOptional == null) {
                break missingId;
            }

            id = R.id.contact_tv_location;
            LocalizableTextView contactTvLocation = ViewBindings.findChildViewById(rootView, id);
            if (contactTvLocation == null) {
                break missingId;
            }

            id = R.id.contact_tv_location_optional;
            LocalizableTextView contactTvLocationOptional = ViewBindings.findChildViewById(rootView, id);
            if (contactTvLocationOptional == null) {
                break missingId;
            }

            id = R.id.contact_tv_mobile;
            LocalizableTextView contactTvMobile = ViewBindings.findChildViewById(rootView, id);
            if (contactTvMobile == null) {
                break missingId;
            }

            id = R.id.contact_tv_name;
            LocalizableTextView contactTvName = ViewBindings.findChildViewById(rootView, id);
            if (contactTvName == null) {
                break missingId;
            }

            id = R.id.contact_tv_phone;
            LocalizableTextView contactTvPhone = ViewBindings.findChildViewById(rootView, id);
            if (contactTvPhone == null) {
                break missingId;
            }

            id = R.id.contact_tv_phone_optional;
            LocalizableTextView contactTvPhoneOptional = ViewBindings.findChildViewById(rootView, id);
            if (contactTvPhoneOptional == null) {
                break missingId;
            }

            id = R.id.contact_tv_surname;
            LocalizableTextView contactTvSurname = ViewBindings.findChildViewById(rootView, id);
            if (contactTvSurname == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. Argument order must match the
            // constructor parameter order exactly; many parameters share the LocalizableTextView
            // type, so a swapped pair would still compile.
            return new ViewContactBinding(rootView, contactEmailEditText, contactEmailErrorTextView,
                    contactHelpLinkTextView, contactIvHelpIcon, contactLocationEditText, contactMobileEditText, contactMobileErrorTextView,
                    contactNameEditText, contactNameErrorTextView, contactPhoneEditText, contactPhoneErrorTextView,
                    contactSaveButton, contactSkipButton, contactSurnameEditText, contactSurnameErrorTextView,
                    contactTvDescription, contactTvEmail, contactTvEmailOptional, contactTvLocation,
                    contactTvLocationOptional, contactTvMobile, contactTvName, contactTvPhone,
                    contactTvPhoneOptional, contactTvSurname);
        }
        // Turns the failing ID into its full resource name for the message. Example: if the first
        // five lookups succeed and contactMobileEditText is absent, id holds
        // R.id.contactMobileEditText here and the message ends with that entry's package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals a layout that lacks a view this binding requires;
        // inflate uses the same exception type for a null parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout straight into parent and then binds parent, so the returned binding's
     * root is parent and the children are searched for among everything parent now contains.
     */
    @NonNull
    public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why parent
        // itself, and not the return value, is passed to bind.
        inflater.inflate(R.layout.view_contact, parent);
        return bind(parent);
    }
}
