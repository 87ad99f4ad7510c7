/*
 * Shows a dialog that lists one contact's phone numbers so the user can pick one. The title is the
 * localised select_number_contact_name text with the contact's name filled in. The list uses
 * ContactPhoneNumbersRecyclerViewAdapter, which is given the listener to notify about the chosen
 * number.
 */
package com.ixvoza.smartlife.services.trusted;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.data.devicedetails.Contact;
import com.ixvoza.smartlife.data.translations.CopyTextReplacement;
import com.ixvoza.smartlife.services.R;
import com.ixvoza.smartlife.services.trusted.adapters.ContactPhoneNumbersRecyclerViewAdapter;
import com.ixvoza.smartlife.translations.LocalisedString;

public class PhoneNumbersDialog extends AlertDialog {

	private Context context;
	private Contact contact;
	private ContactPhoneNumbersRecyclerViewAdapter.PhoneNumberListener listener;

	public PhoneNumbersDialog(@NonNull Context context, Contact contact, ContactPhoneNumbersRecyclerViewAdapter.PhoneNumberListener listener) {
		super(context);
		this.context = context;
		this.contact = contact;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The custom view is set before super.onCreate, because AlertDialog builds its content
		// during onCreate and a later setView would not appear.
		View view = LayoutInflater.from(context).inflate(R.layout.emergency_contact_phone_numbers_dialog, null);

		setView(view);
		setupDialogView(view, contact);

		Window window = getWindow();
		if (window != null) {
			// A transparent window background lets only the inflated layout's own background show.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		super.onCreate(savedInstanceState);
	}

	private void setupDialogView(View view, Contact contact) {
		TextView title = view.findViewById(R.id.emergency_contacts_phone_numbers_dialog_tv_title);
		RecyclerView phoneNumbersRv = view.findViewById(R.id.emergency_contacts_phone_numbers_dialog_rv);

		// Both views are null-checked, so a layout without them gives a dialog with no title or
		// list instead of a crash.
		if (title != null) {
			// Replaces the <contactName> placeholder in the localised text with the contact's
			// name.
			title.setText(LocalisedString.getStringWithReplacements(context, "select_number_contact_name",
					new CopyTextReplacement("<contactName>", contact.getName())));
		}

		if (phoneNumbersRv != null) {
			phoneNumbersRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
			phoneNumbersRv.setAdapter(new ContactPhoneNumbersRecyclerViewAdapter(contact, listener));
		}
	}
}
