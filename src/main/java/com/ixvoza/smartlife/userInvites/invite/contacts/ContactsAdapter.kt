/*
 * Lists contacts in a RecyclerView, sorted by name and filtered by a search term. add replaces the
 * full list and runs an empty search, so every contact is shown. search runs the Filter, whose
 * filtering step builds a new sorted list from the full list and whose publishResults submits it
 * to ListAdapter. ListAdapter then diffs it against the shown list with DIFF_CALLBACK.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ContactsAdapter(private val listener: (Contact?) -> Unit) :
    ListAdapter<Contact, ContactViewHolder>(DIFF_CALLBACK), Filterable {

    /**
     * The full, unfiltered list; each filter pass reads from it, never from the list currently
     * shown.
     */
    private var internalContacts: List<Contact> = emptyList()

    fun add(contacts: List<Contact>) {
        internalContacts = contacts
        search("")
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {

                val filteredList: List<Contact> =
                    if (constraint.isNotEmpty()) {
                        internalContacts.filter {
                            it.name.contains(constraint, ignoreCase = true)
                        }.sortedBy { contact -> contact.name }
                    } else {
                        internalContacts.sortedBy { contact -> contact.name }
                    }

                return FilterResults().apply { values = filteredList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                submitList(results.values as List<Contact>)
            }
        }
    }

    fun search(term: String) {
        filter.filter(term)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder.create(parent, listener)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Contact> = object : DiffUtil.ItemCallback<Contact>() {
            // Rows count as the same item when lookupKey matches, so a contact whose name or
            // phones changed is updated in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean =
                oldItem.lookupKey == newItem.lookupKey

            override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean =
                oldItem == newItem

        }
    }
}
