/*
 * Shows a searchable list of contacts, each row with a photo, a name and a summary of the numbers,
 * and reports a tapped contact through ISelectContact. With no search term, a letter header
 * appears only where the first letter differs from the previous row's. With a term, headers are
 * hidden and matches in the name are coloured and bolded. setFilter swaps in a copy of a new list
 * along with the term and then rebinds every row. A TextView supplied by the caller is shown while
 * the list is empty and hidden otherwise; it is updated at construction and on each filter.
 */
package com.ixvoza.smartlife.services.trusted.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.data.devicedetails.Contact;
import com.ixvoza.smartlife.data.translations.CopyTextReplacement;
import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.extension.ContextKt;
import com.ixvoza.smartlife.images.GlideParameters;
import com.ixvoza.smartlife.images.ImagesService;
import com.ixvoza.smartlife.translations.LocalisedString;

import java.util.ArrayList;
import java.util.List;

public class EmergencyContactsRecyclerViewAdapter extends RecyclerView.Adapter<EmergencyContactsRecyclerViewAdapter.ViewHolder> {
    private List<Contact> contacts;
    private ISelectContact callback;
    private ImagesService imagesService;
    /**
     * Supplied by the caller; the adapter only toggles its visibility and uses its context to
     * create the image service.
     */
    private TextView noContactsTv;
    /**
     * An empty term means unfiltered mode: letter headers are on and highlighting is off.
     */
    private String boldText = "";

    public EmergencyContactsRecyclerViewAdapter(final TextView noContactsTv, final List<Contact> contacts, final ISelectContact callback) {
        this.noContactsTv = noContactsTv;
        this.callback = callback;
        this.contacts = contacts;
        imagesService = new ImagesService(noContactsTv.getContext());
        emptyLabelVisibility();
    }

    private void emptyLabelVisibility() {
        // Called from the constructor and from setFilter, because notifyDataSetChanged alone does
        // not update the empty message.
        if (contacts.isEmpty()) {
            noContactsTv.setVisibility(View.VISIBLE);
        } else {
            noContactsTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    public void setFilter(@NonNull final List<Contact> courseModelList, final String boldText) {
        // A new list replaces the reference instead of clearing the old one, so the list the
        // caller passed earlier keeps its contents.
        contacts = new ArrayList<>();
        contacts.addAll(courseModelList);
        emptyLabelVisibility();
        this.boldText = boldText; //String for the text that we want to be bold
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Contact contact = contacts.get(position);
        if (contact != null) {
            String contactName = contact.getName();
            String previousContactName = null;
            // The previous row's name is needed only to decide whether this row starts a new
            // letter group.
            if (position != 0) {
                previousContactName = contacts.get(position - 1).getName();
            }
            // When the name is empty, the first phone number stands in for it, both for display
            // and for the header letter.
            if (TextUtils.isEmpty(contactName)) {
                contactName = contact.getMobileNumbers().get(0);
            }
            // The previous row gets the same fallback, so header letters compare what each row
            // actually displays.
            if (TextUtils.isEmpty(previousContactName)) {
                previousContactName = position == 0 ? null : contacts.get(position - 1).getMobileNumbers().get(0);
            }
            // Example: with the names Anna, alex and Ben and no search term, Anna shows A, alex
            // shows nothing because the comparison ignores case, and Ben shows B.
            if (TextUtils.isEmpty(boldText) &&
                    (position == 0 || !previousContactName.substring(0, 1).toLowerCase().equals(contactName.substring(0, 1).toLowerCase()))) {
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(contactName.substring(0, 1).toUpperCase());
            } else {
                // INVISIBLE keeps the header's space, so names stay aligned from row to row.
                holder.label.setVisibility(View.INVISIBLE);
            }
            // An image load is requested only for a non-empty URI string; otherwise the row, which
            // may be recycled from a contact with a photo, shows no image.
            if (contact.getImage() != null && !contact.getImage().isEmpty()) {
                final GlideParameters.Builder builder = new GlideParameters.Builder();
                builder.context = holder.itemView.getContext();
                builder.intoEntity = new GlideParameters.IntoEntity.ImageView(holder.contactImage);
                builder.loadEntity = new GlideParameters.LoadEntity.URI(Uri.parse(contact.getImage()));
                imagesService.requestImageLoad(builder.build());
            } else {
                holder.contactImage.setImageDrawable(null);
            }
            // Sets the themed base colour; highlighted matches are turned red by spans on top of
            // it.
            holder.contactName.setTextColor(ContextKt.getThemedColor(holder.itemView.getContext(), R.attr.colorShade6));
            // The term is compared as given against the lowercased name, so a term that contains
            // uppercase letters finds no match here and the plain name is shown.
            if (!TextUtils.isEmpty(boldText) && contactName.toLowerCase().contains(boldText)) {
                int startIndexOfBoldText = contactName.toLowerCase().indexOf(boldText);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(contactName);

                // Each hit gets a red colour span and a bold span covering the term's length, then
                // the search resumes one character after the start of the hit, so overlapping hits
                // are also found. Example: the name Nana with the term na marks 0 to 2 and 2 to 4,
                // then the search from 3 returns -1.
                while (startIndexOfBoldText > -1) {
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED),
                            startIndexOfBoldText,
                            startIndexOfBoldText + boldText.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    spannableString.setSpan(bss, startIndexOfBoldText, startIndexOfBoldText + boldText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    startIndexOfBoldText = contactName.toLowerCase().indexOf(boldText, startIndexOfBoldText + 1);
                }
                holder.contactName.setText(spannableString);
            } else {
                holder.contactName.setText(contactName);
            }

            // The lambda captures this row's Contact, so a recycled view reports the contact that
            // was bound to it most recently.
            holder.layout.setOnClickListener(v -> callback.onContactSelected(contact));

            if (contact.getMobileNumbers() != null && !contact.getMobileNumbers().isEmpty()) {
                // A single number is shown on its own, with no count.
                if (contact.getMobileNumbers().size() == 1) {
                    holder.contactNumber.setText(contact.getMobileNumbers().get(0));
                } else {
                    // With several numbers the row shows the first one followed by the localised
                    // count of the others; example: with three numbers the placeholder is filled
                    // with 2.
                    holder.contactNumber.setText(contact.getMobileNumbers().get(0)
                            .concat(" ")
                            .concat(LocalisedString.getStringWithReplacements(holder.contactNumber.getContext(),
                                    "contact_list_number_of_phone_numbers",
                                    new CopyTextReplacement("<numberOfPhoneNumbers>", String.valueOf(contact.getMobileNumbers().size() - 1)))
                            ));
                }
            } else {
                // Cleared explicitly so that a recycled row does not keep a previous contact's
                // number.
                holder.contactNumber.setText("");
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(com.ixvoza.smartlife.services.R.layout.fragment_emergency_contacts_list_cell, parent, false);
        return new ViewHolder(view);
    }

    public interface ISelectContact {
        void onContactSelected(Contact contact);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        TextView label;
        ImageView contactImage;
        TextView contactName;
        TextView contactNumber;

        ViewHolder(final View view) {
            super(view);
            layout = view.findViewById(com.ixvoza.smartlife.services.R.id.emergency_contacts_list_cell_cl);
            label = view.findViewById(com.ixvoza.smartlife.services.R.id.emergency_contacts_list_cell_tv_label);
            contactImage = view.findViewById(com.ixvoza.smartlife.services.R.id.emergency_contacts_list_cell_iv_contact_icon);
            contactName = view.findViewById(com.ixvoza.smartlife.services.R.id.emergency_contacts_list_cell_tv_contact_name);
            contactNumber = view.findViewById(com.ixvoza.smartlife.services.R.id.emergency_contacts_list_cell_tv_contact_number);
        }
    }
}
