/*
 * Drives a screen that shows a device's prime contact and its emergency contacts in priority
 * order. Users can drag the contacts into a new order, open a contact, or start adding one.
 * onCreateView finds the views, and onViewCreated then calls setupView, which filters, sorts and
 * hands the contacts to a drag-enabled adapter. The device and all navigation come from the Router
 * held by the activity's NavigationViewModel, fetched anew on each call. Adding a contact first
 * checks the contacts permission and routes accordingly.
 */
package com.ixvoza.smartlife.services.trusted;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.appfoundation.NavigationExtensionsKt;
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.common.navigation.NavigationViewModel;
import com.ixvoza.smartlife.common.navigation.NavigationViewModelFactory;
import com.ixvoza.smartlife.common.navigation.navigator.Navigator;
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils;
import com.ixvoza.smartlife.data.devicedetails.Contact;
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice;
import com.ixvoza.smartlife.data.devicedetails.PrimeContact;
import com.ixvoza.smartlife.data.translations.CopyTextReplacement;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.services.R;
import com.ixvoza.smartlife.services.trusted.adapters.ContactConfigurationRecyclerViewAdapter;
import com.ixvoza.smartlife.services.trusted.adapters.OnStartDragListener;
import com.ixvoza.smartlife.services.trusted.adapters.SimpleItemTouchHelperCallback;
import com.ixvoza.smartlife.services.trusted.customviews.ContactsConfigurationDecoration;
import com.ixvoza.smartlife.translations.LocalisedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A base fragment for configuring the emergency contacts of a device: it lists, orders and adds
 * emergency contacts.
 */

public abstract class EmergencyContactsConfigurationFragment extends BaseFragment implements OnStartDragListener, ContactConfigurationRecyclerViewAdapter.ISelectContact{

    /**
     * An interface that a {@link com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationFragment}
     * can use to navigate to other screens
     */
    public interface Router {
        /**
         * The device whose contact list this screen reads; getDevice, and through it setupView,
         * getContact and setupContactList, all depend on it.
         */
        LegacyDevice device();
        void onUpdateEmergencyContacts(Navigator navigator, boolean isFaqVisible);
        void onAddContactClicked(Navigator navigator);
        void onContactSelected(Navigator navigator, Contact contact);

        /**
         * Called when the contacts permission is missing and the stored preference records an
         * earlier denial.
         */
        void onAddContactClickedAfterPermissionsPermanentlyDenied(Navigator currentNavigator);
        /**
         * Called when the contacts permission is missing and no earlier denial is recorded.
         */
        void goToPermissionsFragment(Navigator navigator);
    }

    /**
     * A comparator that orders contacts by their priority order.
     */
    public static class PriorityOrderComparator implements Comparator<Contact> {
        @Override
        public int compare(Contact o1, Contact o2) {
            // Sorts in ascending order, so priority 1 comes before priority 2. Integer.compare
            // avoids the overflow that subtracting two priorities could cause.
            return Integer.compare(o1.getPriorityOrder(), o2.getPriorityOrder());
        }
    }

    // UI elements
    private TextView primeContactNameMobileTv;
    private TextView faqLinkTv;
    RecyclerView contactsList;
    Button updateBtn;

    // Variables
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set to false by setupContactList when the device already has a non-empty contact list id.
     */
    protected boolean isNewList = true;
    /**
     * While this is blank, clicks on the FAQ link only log and return.
     */
    protected String faqUrl = "";

    protected Context mContext;
    protected FragmentActivity activity;
    protected FragmentManager fragmentManager;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        // Cached for later callbacks such as the FAQ click and the permission check; getContext is
        // non-null once onAttach has run.
        mContext = this.getContext();
        activity = getActivity();
        fragmentManager = getParentFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // The result of super is discarded; this fragment always inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_emergency_contacts_config, container, false);

        primeContactNameMobileTv = view.findViewById(R.id.emergency_contacts_configuration_tv_prime_contact_name_phone);
        faqLinkTv = view.findViewById(R.id.emergency_contacts_configuration_tv_help_link);
        contactsList = view.findViewById(R.id.emergency_contacts_configuration_rv_contacts);
        updateBtn = view.findViewById(R.id.emergency_contacts_configuration_bt_update);

        return view;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag on the given row at once, instead of waiting for the helper's own gesture
        // detection.
        mItemTouchHelper.startDrag(viewHolder);
    }

    protected LegacyDevice getDevice() {
        return requiredRouter().device();
    }

    /**
     * Builds a NavigationViewModelFactory and fetches the activity-scoped NavigationViewModel on
     * every call. ViewModelProvider returns the same view model for the same activity, so repeated
     * calls see the same current router. The cast fails if that router does not implement Router.
     */
    protected Router requiredRouter() {

        ViewModelProvider.Factory factory = new NavigationViewModelFactory(requireActivity());
        NavigationViewModel navigationViewModel = new ViewModelProvider(requireActivity(), factory).get(NavigationViewModel.class);
        return (Router) navigationViewModel.getCurrentRouter();

    }

    @Override
    public void onSelectContact(String id) {
        // Throws IllegalStateException if the id is not in the device's contact list.
        Contact selectedContact = getContact(id);

        requiredRouter().onContactSelected(NavigationExtensionsKt.getNavigator(this), selectedContact);
    }

    @Override
    public void onAddContact() {
        Logger.d(EmergencyContactsConfigurationFragment.class, "User wants to add a new contact");

        // The ADD context is passed on to goToContactListScreen only when the permission is
        // already granted.
        checkAndRequestPermissions(EmergencyContactsManuallyFragment.ContactContext.ADD);
    }

    /**
     * Sets up the UI elements with text
     */
    protected void setupView() {

        Logger.d(EmergencyContactsConfigurationFragment.class, "Setting up the FAQ link...");

        // Adds the underline flag, keeping the other paint flags.
        faqLinkTv.setPaintFlags(faqLinkTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        faqLinkTv.setOnClickListener( v -> {

            // isBlank also treats a whitespace-only url as missing.
            if (faqUrl.isBlank()) {
                Logger.d(EmergencyContactsConfigurationFragment.class, "User clicked the FAQ link,  but FAQ url not available");
                return;
            }

            Logger.d(EmergencyContactsConfigurationFragment.class, "User clicked the FAQ link,  showing FAQ overlay...");
            // A new dialog is built on each click and handed to the web view dialog utility; the
            // dismiss listener only logs.
            AlertDialog alert = new AlertDialog.Builder(mContext).create();
            DialogUtils.showCustomDialogWithWebView(alert, mContext, faqUrl);
            alert.setOnDismissListener(dialog -> Logger.d(EmergencyContactsConfigurationFragment.class, "FAQ overlay dismissed"));
        });

        // A copy that leaves out contacts flagged for deletion, so the adapter never shows them
        // while the device list still holds them.
        List<Contact> listNoDeleted = new ArrayList<>();
        for (Contact item: getDevice().getContactList()) {
            if(!item.isToBeDeleted())
                listNoDeleted.add(item);
        }
        // Sorted ascending before the adapter sees it, so rows with priorities 3, 1, 2 are shown
        // as 1, 2, 3.
        Collections.sort(listNoDeleted, new PriorityOrderComparator());
        contactsList.addItemDecoration(new ContactsConfigurationDecoration(ContextCompat.getDrawable(activity,R.drawable.horizontal_divider)));
        contactsList.setHasFixedSize(true);
        contactsList.setLayoutManager(new LinearLayoutManager(activity));
        // This fragment serves as both the drag-start listener and the contact selection callback.
        ContactConfigurationRecyclerViewAdapter adapter = new ContactConfigurationRecyclerViewAdapter(listNoDeleted,this, this);
        contactsList.setAdapter(adapter);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        // Stored so that onStartDrag can reach the helper; it is attached only after the adapter
        // has been set.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(contactsList);
        // Runs last and sorts the device's own list, which is separate from the adapter's filtered
        // copy.
        setupContactList();
    }

    protected void setupPrimeContact(PrimeContact primeContact) {
        // A null prime contact leaves the text view as it was inflated.
        if (primeContact != null) {

            // Fills the <msisdn> and <contactName> placeholders; the name is the first name and
            // the surname joined by one space.
            String con = LocalisedString.getStringWithReplacements(mContext,"device_details_smart_home_device_configuration_tab_info",
                    new CopyTextReplacement("<msisdn>", primeContact.getMobileNumber()),
                    new CopyTextReplacement("<contactName>", primeContact.getName() + " " + primeContact.getSurname()));

            primeContactNameMobileTv.setText(con);
        }
    }

    /**
     * Tries to retrieve a contact by its id
     * @param id The id of the contact
     * @return The contact for the specified id
     * @throws IllegalStateException if the contact for the specified id cannot be found
     */
    private Contact getContact(String id) {

        // Searches the full device list, including contacts flagged for deletion, and returns the
        // first match.
        List<Contact> contacts = getDevice().getContactList();

        for (Contact contact : contacts) {
            // The id is compared with equals on the contact's id, so a null argument never matches
            // and leads to the exception below.
            if (contact.getId().equals(id)) {
                return contact;
            }
        }

        throw  new IllegalStateException("Contact with ID " + id + " not found");
    }

    private void setupContactList() {

        // Decide if list will be new or not
        String listId = getDevice().getContactListId();
        // TextUtils.isEmpty treats both null and "" as no list, which leaves isNewList true.
        if (!TextUtils.isEmpty(listId)) {
            isNewList = false;
        }

        // Sort the list of contacts
        Collections.sort(getDevice().getContactList(),new PriorityOrderComparator());
    }

    @TargetApi(23)
    private void checkAndRequestPermissions(EmergencyContactsManuallyFragment.ContactContext contactContext) {
        DefaultPreferences defaultPreferences = new DefaultPreferences();

        // The permission is checked on every add attempt, because the user can revoke it in the
        // system settings between attempts.
        if (ContextCompat.checkSelfPermission(mContext , Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
            // The stored denial flag picks the route: if it is set, the router's after-denial
            // route is used; if not, the permissions fragment is opened.
            if (defaultPreferences.getPermissionDeniedContacts())
                requiredRouter().onAddContactClickedAfterPermissionsPermanentlyDenied(NavigationExtensionsKt.getNavigator(this));
            else
                requiredRouter().goToPermissionsFragment(NavigationExtensionsKt.getNavigator(this));
            // Neither permission route goes on to the contact list screen.
            return;
        } else {
            Logger.d(EmergencyContactsConfigurationFragment.class, "Contacts permission already granted");
            goToContactListScreen(contactContext);
        }
    }

    private void goToContactListScreen(EmergencyContactsManuallyFragment.ContactContext contactContext) {
        Bundle args = getArguments();
        // Falls back to a new Bundle when the fragment has no arguments, so putSerializable never
        // runs on null.
        args = args != null ? args : new Bundle();
        args.putSerializable("bundle_contact_context", contactContext);

        Navigator navigator = NavigationExtensionsKt.getNavigator(this);
        // Navigation to the next screen is left entirely to the router.
        requiredRouter().onAddContactClicked(navigator);
    }
}
