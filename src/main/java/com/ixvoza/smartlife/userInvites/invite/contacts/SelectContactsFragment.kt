/*
 * Lets the user pick a contact from a searchable list, choose one of its phone numbers in a
 * dialog, and pass that choice on. On view creation it sets up the toolbar, observers, list and
 * search field, then asks the view model for contacts. View states drive the loader, the list's
 * visibility and the empty view. One-off view events either open the phone selector or hand the
 * chosen contact to the router. Search filtering runs in the adapter, not the view model, and
 * because the router is nullable, navigation does nothing when no router is bound.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.setKeyboardInsetsAnimationListener
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.dialogs.SmartLifeDialogLifecycleManager
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeSelectorDialog
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.FragmentSelectContactsBinding
import javax.inject.Inject

class SelectContactsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_select_contacts) {

    private val router: Router? by RouterProperty(Router::class)
    private val viewModel: ContactsViewModel by viewModels { viewModelFactory }

    /**
     * Null contacts from the adapter are dropped, so the view model only ever receives non-null
     * clicks.
     */
    private val contactsAdapter = ContactsAdapter { contact ->
        contact?.let { viewModel.contactItemClicked(it) }
    }

    /**
     * Built lazily on the first dialog and bound to the fragment lifecycle, so an open dialog
     * follows that lifecycle.
     */
    private val dialogLifecycleManager by lazy { SmartLifeDialogLifecycleManager(lifecycle) }

    interface Router {
        fun onContactSelected(navigator: Navigator, contact: Contact)
        fun navigateToInviteContact(navigator: Navigator)
    }

    private val binding: FragmentSelectContactsBinding by viewBinding(FragmentSelectContactsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        setupAdapter()
        setupEditText()
        // Contacts are requested only after the observers are registered, so the resulting states
        // are rendered.
        viewModel.getContacts()
    }

    private fun setupToolbar() {
        setupActionBarLocalized("kidswatch_select_contacts_title")
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewStates(it) }
        viewModel.viewEvents.observe(viewLifecycleOwner) { handleViewEvents(it) }
    }

    private fun handleViewStates(viewState: ContactsViewModel.ViewState) {
        loading(viewState.isLoading)
        showContent(viewState)
        // The empty view appears only for NoContactsFound; any other error only hides the list,
        // through showContent.
        if (viewState.error is ContactsViewModel.ViewState.Error.NoContactsFound) displayNoContacts()
    }

    private fun handleViewEvents(event: ContactsViewModel.ViewEvent) {
        when (event) {
            is ContactsViewModel.ViewEvent.DisplayDialog -> {
                // Clearing focus first fires the focus listener, which brings the subtitle back
                // before the dialog opens.
                binding.searchField.clearFocus()
                setupContactDialog(event.contact)
            }
            is ContactsViewModel.ViewEvent.OnContactSelected -> {
                binding.searchField.clearFocus()
                router?.onContactSelected(getNavigator(), event.contact)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here and the
        // old RecyclerView is not kept alive.
        binding.searchField.setKeyboardInsetsAnimationListener(null)
        binding.contacts.adapter = null
        super.onDestroyView()
    }

    private fun setupAdapter() = with(binding.contacts) {
        adapter = contactsAdapter
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
    }

    private fun setupEditText(): SmartLifeTextInput = binding.searchField.apply {
        // The clear icon starts hidden. After each edit it shows only for a non-empty query:
        // typing "a" shows it, and deleting back to "" hides it.
        showClearIcon(this, false)
        addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                contactsAdapter.search(query)
                showClearIcon(this@apply, query.isNotEmpty())
            }
        })
        // Both this listener and the focus listener write the subtitle's visibility, so whichever
        // fires last decides it.
        setKeyboardInsetsAnimationListener { isKeyboardVisible ->
            binding.subtitle.isVisible = !isKeyboardVisible
        }
        setOnFocusChangeListener { _, hasFocus -> binding.subtitle.isVisible = !hasFocus }
        // setText("") runs afterTextChanged, which resets the adapter search to "" and hides the
        // icon again.
        setOnIconClick {
            clearFocusAndKeyboard(this)
            setText("")
        }
    }

    /**
     * first() throws on an empty list, so every contact must have at least one phone. Options map
     * index to number, so ["111","222"] becomes {0:"111",1:"222"}. An index outside the list keeps
     * the previous choice.
     */
    private fun setupContactDialog(contact: Contact) {
        // Defaults to the first number until another option is picked
        var selectedPhone = contact.phones.first()
        dialogLifecycleManager.showDialog(
            SmartLifeSelectorDialog.makeSingleChoice(
                context = requireContext(),
                view = requireView(),
                content = SmartLifeSelectorDialog.Content(
                    title = contact.name,
                    primaryCTATranslationKey = "kidswatch_next",
                    selectorOptions = contact.phones.mapIndexed { index, s -> index to s }.toMap()
                ),
                onSelectionChanged = { selectedPhone = contact.phones.getOrNull(it) ?: selectedPhone }
            ).apply {
                // The number passed on is whatever the last valid selection set, or the first
                // number if the user picked nothing.
                onPrimaryCTAClicked = {
                    viewModel.navigateToPermissions(contact, selectedPhone)
                    dialogLifecycleManager.dismissDialog()
                }
            }
        )
    }

    private fun showClearIcon(textInput: SmartLifeTextInput, show: Boolean) {
        textInput.setIconRes(if (show) com.ixvoza.smartlife.designsystem.R.drawable.ic_close_24dp else -1)
    }

    private fun clearFocusAndKeyboard(textInput: SmartLifeTextInput) {
        textInput.clearFocus()
        textInput.context.hideKeyboard(textInput, true)
    }

    private fun loading(isLoading: Boolean) = binding.apply {
        if (isLoading) loaderIndicator.show() else loaderIndicator.gone()
    }

    private fun showContent(viewState: ContactsViewModel.ViewState) = with(binding) {
        // The list shows only when loading is done and there is no error. For example,
        // loading=false with NoContactsFound keeps it hidden.
        contactsContent.isVisible = !viewState.isLoading && viewState.error is ContactsViewModel.ViewState.Error.None
        // The adapter gets the state's contacts on every state, loading states included.
        contactsAdapter.add(viewState.contacts)
    }

    private fun displayNoContacts() = with(binding.noContacts) {
        // The click handler is set again each time the empty view is shown; tapping it sends the
        // router to the invite flow.
        setOnPrimaryClick { router?.navigateToInviteContact(getNavigator()) }
        show()
    }
}
