/*
 * Shows the device's contacts that have a phone number, lets the user search them by name, and
 * lets the user pick one as an emergency contact. Once READ_CONTACTS is granted, a CursorLoader
 * queries the contacts provider. onLoadFinished turns the cursor into Contact objects on an IO
 * thread, looking up each contact's numbers, then sorts them and installs a fresh adapter on the
 * main thread. The parsed list is kept in contacts and reused if the loader delivers again.
 * Selecting a contact either goes straight to the router or, when it has two or more numbers,
 * first opens PhoneNumbersDialog, whose callback routes the chosen contact the same way.
 */
package com.ixvoza.smartlife.services.trusted;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.appfoundation.NavigationExtensionsKt;
import com.ixvoza.smartlife.appfoundation.NavigationUtils;
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment;
import com.ixvoza.smartlife.appfoundation.utils.UiUtils;
import com.ixvoza.smartlife.common.SharedBuildConfig;
import com.ixvoza.smartlife.common.constants.Enums;
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.common.navigation.NavigationViewModel;
import com.ixvoza.smartlife.common.navigation.NavigationViewModelFactory;
import com.ixvoza.smartlife.common.navigation.navigator.Navigator;
import com.ixvoza.smartlife.commonui.utils.UiExtensionsKt;
import com.ixvoza.smartlife.data.devicedetails.Contact;
import com.ixvoza.smartlife.services.R;
import com.ixvoza.smartlife.services.trusted.adapters.ContactPhoneNumbersRecyclerViewAdapter;
import com.ixvoza.smartlife.services.trusted.adapters.EmergencyContactsRecyclerViewAdapter;
import com.ixvoza.smartlife.translations.LocalisedString;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own loader callback, contact-list click target and phone-number dialog listener, so
 * all three flows end in this class.
 */
public class EmergencyContactsListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
		EmergencyContactsRecyclerViewAdapter.ISelectContact,
		ContactPhoneNumbersRecyclerViewAdapter.PhoneNumberListener {

	/**
	 * Bundle key under which arguments() stores the home context.
	 */
	private static final String CONTEXT_TAG = "CONTEXT_TAG";

	private AlertDialog phoneNumbersDialog;
	/**
	 * Soft input mode that was in force before onActivityCreated changed it, so onDestroy can put
	 * it back; it stays -1 if the fragment is destroyed before onActivityCreated runs.
	 */
	private int originalKeyboardState = -1;

	/**
	 * Builds the argument bundle, storing the given home context under CONTEXT_TAG.
	 */
	public static Bundle arguments(Enums.V_HOME_CONTEXT context) {
		Bundle arguments = new Bundle();
		arguments.putSerializable(CONTEXT_TAG, context);

		return arguments;
	}

	public static EmergencyContactsListFragment newInstance(Enums.V_HOME_CONTEXT context) {
		Bundle bundle = arguments(context);
		EmergencyContactsListFragment fragment = new EmergencyContactsListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Empty public constructor so the framework can recreate the fragment; its state then comes
	 * from the arguments or the saved bundle.
	 */
	public EmergencyContactsListFragment() {
	}

	private static final int CONTACTS_LOADER_ID = 1;

	/**
	 * Read from the arguments or the saved state, written back in onSaveInstanceState, and set to
	 * ADD on every contact selection.
	 */
	private EmergencyContactsManuallyFragment.ContactContext contactContext;
	private Button addContactManuallyBtn;
	private EditText searchViewEt;
	private View searchClearView;
	private TextView noContactsTv;
	private RelativeLayout searchContainer;
	/**
	 * Sorted contacts from the last successful load. It is null until then, which makes
	 * onLoadFinished parse the cursor and makes setupView show the loading overlay.
	 */
	private List<Contact> contacts;
	/**
	 * Replaced with a new instance on each successful load; the search listener always filters
	 * through whichever instance is current.
	 */
	private EmergencyContactsRecyclerViewAdapter contactListRvAdapter;

	/**
	 * Holds the contact-parsing subscription so onDestroy can cancel a load that has not finished.
	 */
	private CompositeDisposable disposable = new CompositeDisposable();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_emergency_contacts_list, container, false);
	}

	private FrameLayout loadingOverlay;

	/**
	 * Must run before any other setup, because every later step reads these views.
	 */
	private void bindView(@NonNull View view) {
		contactsListRv = view.findViewById(R.id.emergency_contacts_list_lv_contacts_list);
		addContactManuallyBtn = view.findViewById(R.id.emergency_contacts_list_bt_add_contact_manually);
		searchViewEt = view.findViewById(R.id.emergency_contacts_list_et_search_box);
		searchClearView = view.findViewById(R.id.emergency_contacts_list_iv_search_box_clear);
		noContactsTv = view.findViewById(R.id.emergency_contacts_tv_no_contacts);
		searchContainer = view.findViewById(R.id.emergency_contacts_list_rl_search_box);
		loadingOverlay = view.findViewById(R.id.loadingOverlay);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindView(view);

		// A fresh start reads the contact context from the arguments; a recreated fragment takes
		// it from the saved bundle instead.
		if (savedInstanceState == null) {
			setFromArgs();
		} else {
			restoreState(savedInstanceState);
		}

		setupActionBar();
		setupView();
		customizeSearchView();
	}

	private RecyclerView contactsListRv;

	public interface Router {

		void onContactsPermissionsMissing(Navigator navigator);

		void onAddContactManuallyClicked(Navigator navigator);

		void onPhoneContactSelected(Navigator navigator, Contact contact);
	}

	/**
	 * Looks up the current router from the activity-scoped NavigationViewModel on each call; the
	 * cast throws ClassCastException if that router does not implement Router.
	 */
	private Router requiredRouter() {
		NavigationViewModelFactory navigationViewModelFactory = new NavigationViewModelFactory(requireActivity());
		return (Router) new ViewModelProvider(requireActivity(), navigationViewModelFactory).get(NavigationViewModel.class).getCurrentRouter();
	}

	/**
	 * Runs on every onResume and only reports the missing READ_CONTACTS permission to the router;
	 * it never requests the permission itself. Once the permission is granted it starts the
	 * contacts loader if onActivityCreated could not.
	 */
	@TargetApi(23)
	private void checkAndRequestPermissions() {
		if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
			requiredRouter().onContactsPermissionsMissing(NavigationExtensionsKt.getNavigator(this));
		} else if (LoaderManager.getInstance(this).getLoader(CONTACTS_LOADER_ID) == null) {
			LoaderManager.getInstance(this).initLoader(CONTACTS_LOADER_ID, null, this);
		}
	}

	private void setupView() {

		// Starts with an empty adapter so the search listener has something to filter before the
		// first load finishes; it is not attached to the list until onIterationFinished.
		contactListRvAdapter = new EmergencyContactsRecyclerViewAdapter(noContactsTv, new ArrayList<Contact>(), this);

		// The overlay stays until onIterationFinished hides it, which happens after both a
		// successful and an empty or failed load.
		if (contacts == null) {
			showLoading();
		}

		addContactManuallyBtn.setOnClickListener(v -> {
			Bundle args = new Bundle();
			args.putSerializable("bundle_contact_context", EmergencyContactsManuallyFragment.ContactContext.ADD);
			Navigator navigator = NavigationExtensionsKt.getNavigator(this);
			requiredRouter().onAddContactManuallyClicked(navigator);
		});
	}

	@Override
	public @NonNull
	Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Loader<Cursor> loader;
		// Only CONTACTS_LOADER_ID gets a real query; any other id gets a bare Loader that delivers
		// nothing.
		if (id == CONTACTS_LOADER_ID) {
			loader = contactsLoader();
		} else {
			loader = new Loader<>(requireActivity());
		}

		return loader;
	}

	@Override
	public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {

		// On the first delivery the cursor is parsed off the main thread; later deliveries reuse
		// the stored list instead of parsing again.
		if (contacts == null) {
			DisposableSingleObserver<List<Contact>> contactsObserver = new DisposableSingleObserver<List<Contact>>() {
				@Override
				public void onSuccess(List<Contact> contacts) {
					displayContacts(contacts);
					applySearchFilter();
				}

				@Override
				public void onError(Throwable e) {
					// An empty or failed load leaves contacts null and only hides the overlay, so
					// the next delivery parses the cursor again.
					onIterationFinished(null);
				}
			};
			// Subscribing on the IO scheduler keeps the per-contact phone queries off the main
			// thread; results are observed on the main thread because they touch views.
			disposable.add(loadContacts(data)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(contactsObserver));
		} else {
			displayContacts(contacts);
		}
	}

	/**
	 * Rebuilds the adapter from the list, then reapplies whatever search text is still in the box.
	 */
	private void displayContacts(List<Contact> contacts) {
		onIterationFinished(contacts);
		applySearchFilter();
	}

	/**
	 * Walks every cursor row and builds a Contact from its id, name and photo URI, plus a separate
	 * phone-number query for each contact. An empty result emits EmptyException instead of an
	 * empty list, which sends the observer to onError.
	 */
	private Single<List<Contact>> loadContacts(Cursor cursor) {
		return Single.create(new SingleOnSubscribe<List<Contact>>() {
			@Override
			public void subscribe(SingleEmitter<List<Contact>> emitter) {
				List<Contact> contactList = new ArrayList<>();

				// The count is checked first because the do-while would otherwise read a row from
				// an empty cursor.
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					do {
						Contact contact = new Contact();
						String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
						String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
						String image = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

						contact.setId(contactId);
						contact.setName(name);
						contact.setImage(image);
						contact.setMobileNumbers(retrieveContactPhoneNumbers(contactId));

						contactList.add(contact);
					} while (cursor.moveToNext());
				}

				if (contactList.isEmpty()) {
					emitter.onError(new EmptyException("Contact list is empty"));
				} else {
					emitter.onSuccess(contactList);
				}
			}
		});
	}

	/**
	 * Copies and sorts the list, then swaps in a new adapter and layout manager; a null list only
	 * removes the loading overlay.
	 */
	private void onIterationFinished(List<Contact> localList) {

		if (localList != null) {

			contacts = new ArrayList<>();
			contacts.addAll(localList);

			// Sorts by name without regard to case and puts contacts with no name after named
			// ones; for example "bob" and "Alice" compare as "alice" and "bob", so Alice comes
			// first.
			Collections.sort(contacts, (o1, o2) -> {
				if (o1.getName() == null) return 1;
				if (o2.getName() == null) return -1;

				String o1Name = o1.getName().toLowerCase();
				String o2Name = o2.getName().toLowerCase();
				return o1Name.compareTo(o2Name);
			});

			final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
			contactListRvAdapter = new EmergencyContactsRecyclerViewAdapter(noContactsTv, contacts, this);
			contactsListRv.setLayoutManager(mLayoutManager);
			contactsListRv.setAdapter(contactListRvAdapter);

			Logger.d(getClass(), "Contacts load");
		}
		hideLoading();
	}

	/**
	 * Defaults the selected number to the first one when none was chosen: numbers ["111", "222"]
	 * with no selection give "111". A contact with no numbers is passed on without one.
	 */
	private void goToManualInputScreen(Contact contact) {
		removeFocus();
		showLoading();
		if (TextUtils.isEmpty(contact.getSelectedMobileNumber()) && contact.getMobileNumbers() != null
				&& !contact.getMobileNumbers().isEmpty()) {
			contact.setSelectedMobileNumber(contact.getMobileNumbers().get(0));
		}
		hideLoading();
		requiredRouter().onPhoneContactSelected(NavigationExtensionsKt.getNavigator(this), contact);
	}

	private void showLoading() {
		loadingOverlay.setVisibility(View.VISIBLE);
	}

	private void hideLoading() {
		loadingOverlay.setVisibility(View.GONE);
	}

	@Override
	public void onLoaderReset(@NonNull Loader<Cursor> loader) {
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initLoader reuses an existing loader with this id, so a retained loader redelivers its
		// last cursor instead of querying again. Without READ_CONTACTS the query would fail, so
		// the loader waits for checkAndRequestPermissions to find the permission granted.
		if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
			LoaderManager.getInstance(this).initLoader(CONTACTS_LOADER_ID, null, this);
		}
		// Hides the keyboard on entry and keeps the previous mode so onDestroy can restore it.
		originalKeyboardState = UiExtensionsKt.setSoftInputModeAndReturnOriginal(this, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	/**
	 * Queries only contacts flagged as having a phone number; no sort order is given because
	 * onIterationFinished sorts by name.
	 */
	private Loader<Cursor> contactsLoader() {
		Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;

		String[] projection = {
				ContactsContract.Contacts._ID,
				ContactsContract.Contacts.DISPLAY_NAME,
				ContactsContract.Contacts.PHOTO_URI,
				ContactsContract.Contacts.HAS_PHONE_NUMBER};

		String WHERE_CLAUSE = ContactsContract.Contacts.HAS_PHONE_NUMBER + "='1'";

		return new CursorLoader(
				requireActivity(),   // Context
				contactsUri,            // URI
				projection,             // projection fields
				WHERE_CLAUSE,           // Explicit WHERE fields
				new String[]{},         // selection args
				null             // sort order
		);
	}

	/**
	 * Runs on the IO thread once per contact, querying through SharedBuildConfig.appContext. Blank
	 * numbers are skipped, so a contact can end up with fewer numbers than rows; with no rows or a
	 * null cursor it returns an immutable empty list.
	 */
	private List<String> retrieveContactPhoneNumbers(String contactId) {
		Cursor phones = SharedBuildConfig.appContext.getContentResolver().query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				null,
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
				new String[]{contactId + ""},
				null);
		if (phones != null && phones.getCount() > 0) {
			List<String> numbers = new ArrayList<>();
			phones.moveToFirst();
			do {
				String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				if (!TextUtils.isEmpty(phoneNumber)) {
					numbers.add(phoneNumber);
				}
			} while (phones.moveToNext());

			phones.close();
			return numbers;
		} else {
			return Collections.emptyList();
		}
	}

	private void setupActionBar() {
		UiUtils.setupActionBarLocalized(this, "toolbar_smart_home_additional_contact");
	}

	/**
	 * Only the "bundle_contact_context" key is read; contactContext keeps its current value when
	 * the arguments lack that key.
	 */
	private void setFromArgs() {
		Bundle arguments = getArguments();
		if (arguments != null && arguments.containsKey("bundle_contact_context")) {
			contactContext = (EmergencyContactsManuallyFragment.ContactContext) arguments.getSerializable("bundle_contact_context");
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the context only when it is set, so restoreState leaves it null otherwise.
		if (contactContext != null) {
			outState.putSerializable("bundle_contact_context", contactContext);

		}
	}

	private void restoreState(@NotNull Bundle savedInstanceState) {
		String contactContextBundleTag = "bundle_contact_context";
		if (savedInstanceState.containsKey(contactContextBundleTag)) {
			contactContext = (EmergencyContactsManuallyFragment.ContactContext) savedInstanceState.getSerializable(contactContextBundleTag);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		checkAndRequestPermissions();
	}

	@Override
	public void onContactSelected(Contact contact) {
		// Marks the flow as ADD. A contact with zero or one number goes straight on; with two or
		// more, for example three numbers, the user first picks one in PhoneNumbersDialog.
		contactContext = EmergencyContactsManuallyFragment.ContactContext.ADD;
		if (contact.getMobileNumbers() == null || contact.getMobileNumbers().size() < 2) {
			goToManualInputScreen(contact);
		} else {
			showDialog(contact);
		}
	}

	private void showDialog(Contact contact) {
		removeFocus();
		// Kept in phoneNumbersDialog so onPhoneNumberSelected can dismiss it later.
		phoneNumbersDialog = new PhoneNumbersDialog(requireActivity(), contact, EmergencyContactsListFragment.this);
		phoneNumbersDialog.show();
	}

	private void customizeSearchView() {
		searchViewEt.setHint(LocalisedString.getString(requireContext(), "local_contacts_search_hint"));
		searchViewEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Matches names by substring without regard to case: typing "an" keeps "Dana" and
				// "ANNA". A contact with no name matches only empty text, and before the first
				// load the adapter gets an empty list.
				String text = s.toString().toLowerCase();
				ArrayList<Contact> filteredModelList = new ArrayList<>();
				if (contacts != null)
					for (Contact contact : contacts) {
						String name = contact.getName() != null ? contact.getName().toLowerCase() : "";
						if (name.contains(text)) {
							filteredModelList.add(contact);
						}
					}
				contactListRvAdapter.setFilter(filteredModelList, text);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Setting empty text already refilters through onTextChanged; the explicit setFilter then
		// passes the full contacts list.
		searchClearView.setOnClickListener(v -> {
			searchViewEt.setText("");
			contactListRvAdapter.setFilter(contacts, "");
			removeFocus();
		});
	}

	/**
	 * Writing the same text back fires onTextChanged, so a freshly built adapter is filtered by
	 * any phrase typed before the load finished; an empty box is left untouched.
	 */
	private void applySearchFilter() {
		String filterPhrase = searchViewEt.getText().toString();
		if (!TextUtils.isEmpty(filterPhrase)) {
			searchViewEt.setText(filterPhrase);
		}
		removeFocus();
	}

	/**
	 * Clears focus from both the container and the field and hides the keyboard, before leaving
	 * the list or opening the dialog.
	 */
	private void removeFocus() {
		searchContainer.clearFocus();
		searchViewEt.clearFocus();
		NavigationUtils.hideSoftKeyboard(requireContext(), searchViewEt);
	}

	@Override
	public void onPhoneNumberSelected(Contact contact) {
		// Closes the dialog opened by showDialog before routing the chosen contact.
		phoneNumbersDialog.dismiss();
		goToManualInputScreen(contact);
	}

	@Override
	public void onBackWasPressed() {
		super.onBackWasPressed();
		hideLoading();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Restores the soft input mode saved in onActivityCreated and cancels any contact load
		// still running.
		UiExtensionsKt.setSoftInputMode(this, originalKeyboardState);
		hideLoading();
		disposable.dispose();
	}
}
