/*
 * Lists one contact's phone numbers and lets the user pick one. The constructor copies the
 * contact's number list. Each bound row is labelled and given an icon as mobile or landline. A tap
 * stores that number as the contact's selected number and then passes the same Contact object to
 * the PhoneNumberListener.
 */
package com.ixvoza.smartlife.services.trusted.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.commonui.utils.SharedUiStringUtils;
import com.ixvoza.smartlife.data.devicedetails.Contact;
import com.ixvoza.smartlife.services.R;
import com.ixvoza.smartlife.translations.LocalisedString;

import java.util.ArrayList;
import java.util.List;

public class ContactPhoneNumbersRecyclerViewAdapter extends RecyclerView.Adapter<ContactPhoneNumbersRecyclerViewAdapter.ViewHolder> {

    /**
     * Stays null when the contact has no number list, and getItemCount reports that case as zero
     * rows.
     */
    private List<String> phoneNumbers;
    private PhoneNumberListener listener;
    private Contact contact;

    public interface PhoneNumberListener {
        void onPhoneNumberSelected(Contact contact);
    }

    public ContactPhoneNumbersRecyclerViewAdapter(final Contact contact, final PhoneNumberListener listener) {
        this.listener = listener;
        this.contact = contact;
        if (contact.getMobileNumbers() != null) {
            phoneNumbers = new ArrayList<>();
            // A separate list, so adding or removing numbers on the contact afterwards does not
            // change the rows shown.
            phoneNumbers.addAll(contact.getMobileNumbers());
        }
    }

    @Override
    public int getItemCount() {
        return phoneNumbers == null ? 0 : phoneNumbers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final String phoneNumber = phoneNumbers.get(position);
        if (phoneNumber != null) {
            holder.phoneNumberTv.setText(phoneNumber);
            // The shared helper judges the number string using the row's context; any number it
            // does not report as mobile is shown as a landline with the landline label and icon.
            if (SharedUiStringUtils.isMobileNumber(holder.itemView.getContext(), phoneNumber)) {
                holder.phoneLabelTv.setText(LocalisedString.getString(holder.phoneLabelTv.getContext(), "select_number_contact_name_mobile"));
                holder.phoneNumberIconIv.setImageResource(R.drawable.ic_mobile);
            } else {
                holder.phoneLabelTv.setText(LocalisedString.getString(holder.phoneLabelTv.getContext(), "select_number_contact_name_landline"));
                holder.phoneNumberIconIv.setImageResource(R.drawable.ic_landline);
            }
            holder.itemView.setOnClickListener(v -> {
                // The Contact passed to the constructor is changed in place, so the listener and
                // anything else holding it see the newly selected number.
                contact.setSelectedMobileNumber(phoneNumber);
                listener.onPhoneNumberSelected(contact);
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_phone_numbers_list_cell, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView phoneLabelTv;
        TextView phoneNumberTv;
        ImageView phoneNumberIconIv;

        ViewHolder(final View view) {
            super(view);
            phoneLabelTv = view.findViewById(R.id.phone_number_cell_tv_contact_label);
            phoneNumberTv = view.findViewById(R.id.phone_number_cell_tv_contact_number);
            phoneNumberIconIv = view.findViewById(R.id.phone_number_cell_iv_icon);
        }
    }
}
