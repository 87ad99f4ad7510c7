/*
 * Backs an editable list of up to five chosen contacts that ends in an add-contact row and lets
 * the user reorder the contacts by dragging. getItemCount and getItemViewType add the button row
 * only while there are fewer than five contacts, and onBindViewHolder either fills a contact row
 * or wires up the button. Touching a row's handle asks the OnStartDragListener to begin a drag. An
 * ItemTouchHelper callback then calls isItemMovable and onItemMove, which swap entries in the
 * contacts list and repaint the row backgrounds. The context field is captured in
 * onCreateViewHolder and reused during binding.
 */
package com.ixvoza.smartlife.services.trusted.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.data.devicedetails.Contact;
import com.ixvoza.smartlife.services.R;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContactConfigurationRecyclerViewAdapter extends RecyclerView.Adapter<ContactConfigurationRecyclerViewAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * View type for contact rows; onCreateViewHolder inflates the button layout for any other
     * value.
     */
    public static final int ITEM_CONTACT_LIST_CELL = 0;
    public static final int ITEM_CONTACT_LIST_CELL_BUTTON = 1;

    /**
     * Kept by reference rather than copied, so drags reorder this same list and getContacts
     * returns it in its current order.
     */
    private final List<Contact> contacts;
    private final ISelectContact callback;
    private final OnStartDragListener mDragStartListener;
    /**
     * Set in every onCreateViewHolder from the parent; binding and background updates read it, so
     * they depend on a holder having been created first.
     */
    private Context context;

    /**
     * A tap on a contact row reports that contact's id through onSelectContact, and a tap on the
     * button row calls onAddContact.
     */
    public interface ISelectContact {
        void onSelectContact(String contactId);

        void onAddContact();
    }

    public ContactConfigurationRecyclerViewAdapter(final List<Contact> contacts,
                                                   final OnStartDragListener dragListener,
                                                   final ISelectContact callback) {
        this.contacts = contacts;
        this.mDragStartListener = dragListener;
        this.callback = callback;
    }

    public List<Contact> getContacts() {
        return this.contacts;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add button while there is room. Example: 3 contacts give 4 rows,
        // the last one being the button; 5 contacts give exactly 5 rows and no button.
        return hasContactListSpaceAvailable() ? contacts.size() + 1 : contacts.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Only the index just past the last contact is the button row, and only while there is
        // room.
        return position == contacts.size() && hasContactListSpaceAvailable() ?
                ITEM_CONTACT_LIST_CELL_BUTTON : ITEM_CONTACT_LIST_CELL;
    }

    @Override
    public boolean isItemMovable(int position) {
        // With a single contact there is nothing to swap with, so no row can be dragged.
        if (!hasContactListItemsMovable()) {
            return false;
        }
        // When there is room, the last row is the button and is left out. Example: 3 contacts give
        // 4 rows, so positions 0 to 2 can move and position 3 cannot.
        return hasContactListSpaceAvailable() ? position < getItemCount() - 1 :
                position < getItemCount();
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // The list is swapped before notifying, so the data already matches the move that
        // RecyclerView animates.
        Collections.swap(contacts, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        // Positions are read again after the notify so that each moved view gets the first, middle
        // or last background for its new place.
        final int fromPositionAfter = source.getAdapterPosition();
        updateItemBackground((ViewHolder) source, fromPositionAfter);
        final int toPositionAfter = target.getAdapterPosition();
        updateItemBackground((ViewHolder) target, toPositionAfter);
        return true;
    }

    @Override
    public void onBindViewHolder(@NotNull final ViewHolder holder, final int position) {
        // The index equal to the contact count can only be the button row, because getItemCount
        // adds that row only when there is room.
        if (position == contacts.size()) {
            if (holder.addContact != null) {
                // Replaces the holder's own click listener on this view, so a tap on the button
                // goes straight to onAddContact.
                holder.addContact.setOnClickListener(v -> ContactConfigurationRecyclerViewAdapter.this.callback.onAddContact());
            }
            if (contacts.isEmpty()) {
                // With no contacts the button is the only row, so it gets the single-item
                // background instead of the layout's default one.
                holder.addContact.setBackground(ContextCompat.getDrawable(context, R.drawable.contacts_configuration_list_rv_item_single));
            }
        } else {
            final Contact contact = contacts.get(position);
            if (contact != null) {
                if (holder.contactName != null) {
                    final String name = contact.getName();
                    holder.contactName.setText(name);
                }
                if (holder.contactMobileNumber != null) {
                    holder.contactMobileNumber.setText(contact.getSelectedMobileNumber());
                }
                if (holder.contactHandle != null) {
                    // INVISIBLE, unlike GONE, keeps the handle's space, so rows line up whether or
                    // not reordering is possible.
                    holder.contactHandle.setVisibility(hasContactListItemsMovable() ? View.VISIBLE : View.INVISIBLE);
                    holder.contactHandle.setOnTouchListener((v, event) -> {
                        // The drag starts on touch down instead of waiting for a long press;
                        // returning false leaves the event for other handlers.
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            mDragStartListener.onStartDrag(holder);
                        }
                        return false;
                    });
                }
                updateItemBackground(holder, position);
            }
        }
    }

    private boolean hasContactListItemsMovable() {
        return contacts.size() > 1;
    }

    private boolean hasContactListSpaceAvailable() {
        return contacts.size() < 5;
    }

    /**
     * Position 0 gets the first-row background and position 4, the highest possible contact index,
     * gets the last-row background; every other index gets the middle style.
     */
    private void updateItemBackground(final ViewHolder holder, final int position) {
        if (holder != null && holder.contactContainer != null) {
            if (position == 0) {
                holder.contactContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.contacts_configuration_list_rv_item_first));
            } else if (position == 4) {
                holder.contactContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.contacts_configuration_list_rv_item_last));
            } else {
                holder.contactContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.contacts_configuration_list_rv_item_middle));
            }
        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view;
        context = parent.getContext();
        if (viewType == ITEM_CONTACT_LIST_CELL) {
            view = LayoutInflater.from(context).inflate(R.layout.fragment_emergency_configuration_contacts_list_cell, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.fragment_emergency_configuration_contacts_list_cell_button, parent, false);
        }
        return new ViewHolder(view);
    }

    /**
     * Both layouts share this holder, and only the button layout contains addContact, so the
     * fields that findViewById fills tell the two row types apart.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout contactContainer;
        LinearLayout addContact;
        TextView contactName;
        TextView contactMobileNumber;
        ImageView contactHandle;

        ViewHolder(final View view) {
            super(view);
            contactContainer = view.findViewById(R.id.emergency_contacts_configuration_list_cell_ll_container);
            contactName = view.findViewById(R.id.emergency_contacts_configuration_list_cell_tv_contact_name);
            contactMobileNumber = view.findViewById(R.id.emergency_contacts_configuration_list_cell_tv_contact_mobile_number);
            contactHandle = view.findViewById(R.id.emergency_contacts_configuration_list_cell_iv_contact_handle);
            addContact = view.findViewById(R.id.emergency_contacts_configuration_list_cell_ll_add_contact_button);
            view.setOnClickListener(this);
            if (addContact != null) {
                addContact.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(final View v) {
            // A null addContact marks a contact row; taps on the button layout are left to the
            // listener set during binding.
            if (addContact == null) {
                callback.onSelectContact(contacts.get(getAdapterPosition()).getId());
            }
        }
    }
}
