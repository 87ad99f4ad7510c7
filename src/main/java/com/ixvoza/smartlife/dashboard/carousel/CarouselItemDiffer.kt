/*
 * Lets the carousel diff apply the item types' own rules: items match by device UID or by both
 * being the onboarding card, and contents also need an equal image.
 */
package com.ixvoza.smartlife.dashboard.carousel

import androidx.recyclerview.widget.DiffUtil

internal class CarouselItemDiffer : DiffUtil.ItemCallback<CarouselItemType>() {
    override fun areContentsTheSame(
        oldItem: CarouselItemType,
        newItem: CarouselItemType
    ): Boolean = oldItem.areContentsTheSameAs(newItem)

    override fun areItemsTheSame(oldItem: CarouselItemType, newItem: CarouselItemType): Boolean =
        oldItem.isTheSameAs(newItem)
}
