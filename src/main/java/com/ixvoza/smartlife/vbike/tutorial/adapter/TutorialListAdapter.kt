package com.ixvoza.smartlife.vbike.tutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.vbike.databinding.ItemTutorialListBinding
import com.ixvoza.smartlife.vbike.tutorial.data.Tutorial

/**
 * This adapter shows the entries of a tutorial list, each a title and a description given as
 * translation keys. The rows are not clickable.
 */
class TutorialListAdapter :
    ListAdapter<Tutorial.TutorialList, TutorialListViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemTutorialListBinding.inflate(inflater, parent, false)
        return TutorialListViewHolder.create(binding)
    }

    override fun onBindViewHolder(holder: TutorialListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Shared by every adapter instance, so it must hold no state.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Tutorial.TutorialList>() {
            // The title key identifies an entry; a changed title is a removal plus an insert.
            override fun areItemsTheSame(
                oldItem: Tutorial.TutorialList,
                newItem: Tutorial.TutorialList
            ): Boolean = oldItem.title == newItem.title

            override fun areContentsTheSame(
                oldItem: Tutorial.TutorialList,
                newItem: Tutorial.TutorialList
            ): Boolean = oldItem == newItem
        }
    }
}
