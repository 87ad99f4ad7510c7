/*
 * Shows a form for entering an emergency contact by hand (name, mobile number, relationship) and
 * writes the result into the device that the current navigation router exposes. Arguments set the
 * home context, the contact context and an optional starting contact, and they must be read before
 * the view is set up. Text watchers keep two validity flags that decide whether the save button is
 * enabled. Saving copies the fields into the contact and then adds or replaces it in the device's
 * contact list, depending on the home context. It finishes by handing control back to the router,
 * which removal also does after a confirmation dialog.
 */
package com.ixvoza.smartlife.services.trusted

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.constants.Enums.V_HOME_CONTEXT
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.SharedUiStringUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.Contact
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.services.R
import com.ixvoza.smartlife.services.databinding.FragmentEmergencyContactsManuallyBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.util.UUID
import javax.inject.Inject

class EmergencyContactsManuallyFragment @Inject constructor(private val getLocalisedString: LocalisedStringV2) : BaseFragment(R.layout.fragment_emergency_contacts_manually) {

    private val binding by viewBinding(FragmentEmergencyContactsManuallyBinding::bind)

    /**
     * Stays a blank Contact when the arguments carry no "bundle_contact", and setupView replaces
     * it with a fresh one in ADD mode.
     */
    private var contact: Contact = Contact()
    private lateinit var contactContext: ContactContext
    /**
     * Both flags must be true for the save button to be enabled, unless the context is DELETE.
     */
    private var isValidMobile = false
    private var isValidName = false
    private lateinit var vHomeContext: V_HOME_CONTEXT

    /**
     * Matches by id rather than by equality, so a contact with a known id replaces the stored
     * entry in place. Otherwise it is appended at index size with priorityOrder size + 1; for
     * example, with two contacts it goes to index 2 with priority 3.
     */
    private fun addContactTo(newContact: Contact, device: LegacyDevice) {
        // Existing contact
        for ((index, contact) in device.contactList.withIndex()) {
            if (contact.id == newContact.id) {
                device.contactList[index] = newContact
                return
            }
        }
        // Add new contact
        val size = device.contactList.size
        newContact.priorityOrder = size + 1
        device.addContact(newContact, size)
    }

    private fun addOrModifyContact(newContact: Contact, device: LegacyDevice) {
        val contactList: MutableList<Contact> = device.contactList

        // Contacts flagged for deletion are not counted. With three contacts of which one is
        // flagged, size becomes 2, so a new contact is inserted at index 2 with priorityOrder 3.
        var size: Int = contactList.size
        for (contact in contactList) {
            if (contact.isToBeDeleted) {
                size = size - 1
            }
        }

        // indexOf relies on Contact's own equality, not on the id match that addContactTo uses.
        val indexOf = contactList.indexOf(newContact)
        if (newContact.isNew && indexOf == -1) {
            newContact.priorityOrder = size + 1
            device.addContact(newContact, size)
        } else if (newContact.isModified) {
            device.contactList[indexOf] = newContact
        }
    }

    /**
     * Compares the stored contact with the trimmed field texts, so it must run before onSaveClick
     * overwrites the contact. A null stored name counts as unchanged while the name field is
     * blank.
     */
    private fun checkContactModified(): Boolean {
        return binding.run {
            if (contact.name != null) {
                if (contact.name != etName.text?.trim()?.toString()) {
                    return true
                }
            } else {
                if (!etName.text?.trim().isNullOrEmpty()) {
                    return true
                }
            }
            if (contact.selectedMobileNumber != etMobile.text?.trim()?.toString()) {
                return true
            }
            if (contact.relationship != etRelationship.text?.trim()?.toString()) {
                return true
            }
            false
        }
    }

    /**
     * Looked up again on every access. It throws IllegalStateException when the current router
     * does not implement Router.
     */
    private val requiredRouter: Router
        get() = activity?.getNavigationViewModel()?.currentRouter as? Router
            ?: error("Expected currentRouter to be ${Router::class.java} but found ${activity?.getNavigationViewModel()?.currentRouter}")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        setupView()
    }

    private fun initArguments() {
        arguments?.let {
            // contactContext and vHomeContext are lateinit, and setupView reads contactContext
            // right after this call.
            vHomeContext = it.getSerializable("CONTEXT_TAG") as V_HOME_CONTEXT
            contact = it.getParcelable<Contact>("bundle_contact") ?: contact
            contactContext = it.getSerializable("bundle_contact_context") as ContactContext
        }
    }

    /**
     * The contact is removed only from the positive button; cancel just closes the dialog.
     */
    private fun onRemoveClick() {
        AlertDialog.Builder(requireContext()).create().apply {
            DialogUtils.createCustomDialog(
                dialog = this,
                context = requireContext(),
                title = getLocalisedString("smart_home_vaa_service_configuration_remove_contact_title"),
                message = getLocalisedString("smart_home_vaa_service_configuration_remove_contact_text"),
                positiveButtonText = getLocalisedString("global_dialog_remove"),
                positiveButtonOnClickListener = {
                    dismiss()
                    removeContact()
                },
                negativeButtonText = getLocalisedString("global_dialog_cancel"),
                negativeButtonOnClickListener = {
                    dismiss()
                }).show()
        }
    }

    private fun onSaveClick() = binding.apply {
        // In DELETE mode saving does nothing, although toggleButton keeps the button enabled.
        if (contactContext != ContactContext.DELETE) {
            // Captured before the fields are copied into contact, because afterwards the
            // comparison would always find no change.
            val contactModified = checkContactModified()
            contact.run {
                name = etName.text.toString().trim()
                // The mobile number is trimmed of every character up to a space and then
                // normalised before it is stored.
                selectedMobileNumber = SharedUiStringUtils.getCleanMobileNumber(requireContext(), etMobile.text.toString().trim { it <= ' ' })
                relationship = etRelationship.text.toString().trim()
            }

            if (contactContext == ContactContext.ADD) {
                contact.isNew = true
            } else {
                contact.isModified = contactModified
            }

            when (vHomeContext) {
                // In onboarding an edited contact is not written to the list here; only the router
                // callback runs.
                V_HOME_CONTEXT.ONBOARDING -> if (contactContext != ContactContext.EDIT) {
                    addContactTo(contact, requiredRouter.device())
                }
                V_HOME_CONTEXT.DEVICE_DETAILS -> addOrModifyContact(contact, requiredRouter.device())
                else -> {}
            }

            requiredRouter.onEmergencyContactSaved(navigator)
        }
    }

    private fun removeContact() {
        requiredRouter.device().removeContact(contact)
        requiredRouter.onEmergencyContactDeleted(navigator)
    }

    private fun setupEditTextChangedListeners() = binding.apply {
        // The name is valid as soon as it holds any character, so a single space passes until save
        // trims it.
        etName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isValidName = s.isNotEmpty()
                toggleButton()
                toggleErrorMessage(isValidName, tvInvalidName)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        etMobile.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isValidMobile = SharedUiStringUtils.isValidPhone(requireContext(), s)
                toggleButton()
                toggleErrorMessage(isValidMobile, tvInvalidMobile)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun setupEditTextHints() = binding.apply {
        resources.run {
            // One themed shade is applied as the hint colour of all three fields.
            val hintColor = requireContext().getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade5)
            etName.setHintTextColor(hintColor)
            etMobile.setHintTextColor(hintColor)
            etRelationship.setHintTextColor(hintColor)
        }
    }

    /**
     * Runs before the watchers are attached, so setText does not reach them. That is why the
     * validity flags and error labels are set by hand here. Relationship is never validated.
     */
    private fun setupEditTextValues() = binding.apply {
        contact.name.let {
            if (!it.isNullOrEmpty()) {
                etName.setText(it)
                isValidName = true
                toggleErrorMessage(isValidName, tvInvalidName)
            }
        }

        val selectedMobileNumber = contact.selectedMobileNumber
        if (!selectedMobileNumber.isNullOrEmpty()) {
            etMobile.setText(selectedMobileNumber)
            isValidMobile = SharedUiStringUtils.isValidPhone(requireContext(), selectedMobileNumber)
            toggleErrorMessage(isValidMobile, tvInvalidMobile)
        }

        contact.relationship.let {
            if (!it.isNullOrEmpty()) {
                etRelationship.setText(it)
            }
        }

        // With nothing prefilled, both flags stay false and save starts disabled.
        toggleButton()
    }

    private fun setupView() = binding.apply {
        btRemove.setOnClickListener { onRemoveClick() }
        btSave.setOnClickListener { onSaveClick() }
        setupEditTextValues()
        setupEditTextHints()
        setupEditTextChangedListeners()

        // In ADD mode the prefilled values stay in the fields, but the contact is swapped for a
        // new one with a random UUID id. Saving therefore creates a new entry instead of replacing
        // the passed contact. DELETE changes neither button's visibility.
        if (contactContext == ContactContext.ADD) {
            contact = Contact()
            contact.id = UUID.randomUUID().toString()
            btSave.visibility = View.VISIBLE
            btRemove.visibility = View.GONE
        } else if (contactContext == ContactContext.EDIT) {
            btSave.visibility = View.VISIBLE
            btRemove.visibility = View.VISIBLE
        }
        setupActionBarLocalized("toolbar_smart_home_additional_contact")
    }

    private fun toggleButton() = binding.run {
        // For example, a name "A" with an invalid number leaves save disabled, while DELETE
        // enables it regardless of input.
        btSave.isEnabled = contactContext == ContactContext.DELETE || isValidName && isValidMobile
    }

    /**
     * Only visibility changes; the error label's text is left as it is.
     */
    private fun toggleErrorMessage(isValid: Boolean, errorMessage: TextView) {
        if (isValid) {
            errorMessage.visibility = View.GONE
        } else {
            errorMessage.visibility = View.VISIBLE
        }
    }

    enum class ContactContext {
        ADD, EDIT, DELETE
    }

    /**
     * Supplies the device whose contact list is edited and receives control after a save or a
     * removal.
     */
    interface Router {
        fun device(): LegacyDevice
        fun onEmergencyContactSaved(navigator: Navigator)
        fun onEmergencyContactDeleted(navigator: Navigator)
    }

    companion object {
        /**
         * Puts no contact into the arguments, so the fragment starts from a blank Contact.
         */
        fun newInstance(fragmentFactory: DaggerFragmentFactory, vHomeContext: V_HOME_CONTEXT, contactContext: ContactContext): EmergencyContactsManuallyFragment {
            val args = Bundle()
            args.putSerializable("CONTEXT_TAG", vHomeContext)
            args.putSerializable("bundle_contact_context", contactContext)
            return fragmentFactory.instantiate<EmergencyContactsManuallyFragment>(EmergencyContactsManuallyFragment::class.java).also {
                it.arguments = args
            }
        }

        fun argumentsToEditContact(vHomeContext: V_HOME_CONTEXT, contact: Contact) = createArguments(vHomeContext, ContactContext.EDIT, contact)

        fun argumentsToAddContact(vHomeContext: V_HOME_CONTEXT, contact: Contact) = createArguments(vHomeContext, ContactContext.ADD, contact)

        fun argumentsToAddNewContact(vHomeContext: V_HOME_CONTEXT) = createArguments(vHomeContext, ContactContext.ADD)

        /**
         * The keys must match the ones initArguments reads; the contact entry is added only when
         * one is given.
         */
        private fun createArguments(vHomeContext: V_HOME_CONTEXT, contactContext: ContactContext, contact: Contact? = null): Bundle = Bundle().apply {
            putSerializable("CONTEXT_TAG", vHomeContext)
            contact?.let {
                putParcelable("bundle_contact", contact)
            }
            putSerializable("bundle_contact_context", contactContext)
        }
    }
}
