/*
 * Models the rows of an image list as either the single loading-more placeholder or one photo. The
 * DiffUtil callback hands both identity and content checks to the items themselves.
 */
package com.ixvoza.smartlife.kidswatch.images

import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.smartlife.devicedetails.images.Album
import com.ixvoza.smartlife.kidswatch.ListViewItem

sealed class ImagesListViewItem : ListViewItem<ImagesListViewItem> {

    object LoadingMore : ImagesListViewItem() {
        /**
         * Any LoadingMore matches any other, so at most one placeholder row is tracked as the same
         * item across list updates.
         */
        override fun areItemsTheSame(newItem: ImagesListViewItem): Boolean = newItem is LoadingMore
    }

    data class Image(
        val photo: Album.Photo
    ) : ImagesListViewItem() {
        /**
         * Identity rests only on the photo id, so a photo whose other fields change is still the
         * same row.
         */
        override fun areItemsTheSame(newItem: ImagesListViewItem): Boolean = newItem is Image && newItem.photo.id == photo.id
    }

    class Diff : DiffUtil.ItemCallback<ImagesListViewItem>() {
        override fun areItemsTheSame(oldItem: ImagesListViewItem, newItem: ImagesListViewItem): Boolean = oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(oldItem: ImagesListViewItem, newItem: ImagesListViewItem): Boolean = oldItem.areContentsTheSame(newItem)
    }
}
