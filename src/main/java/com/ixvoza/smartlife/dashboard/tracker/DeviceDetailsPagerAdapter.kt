/*
 * Feeds ViewPager2 one fragment per Page, built through the Dagger fragment factory with the page
 * bundle as arguments. Each page keeps a stable ID across list updates, so FragmentStateAdapter
 * can keep fragments for surviving pages and drop the rest.
 */
package com.ixvoza.smartlife.dashboard.tracker

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2

class DeviceDetailsPagerAdapter(
    private val parentFragment: Fragment,
    private val getLocalisedString: LocalisedStringV2,
) : FragmentStateAdapter(parentFragment) {

    private var nextPageId = 0L
    private var pageIds: List<Long> = emptyList()

    /**
     * Replacing the list reuses the old ID for any page instance carried over and gives new pages
     * fresh ones. For example, old [A,B] with IDs [0,1] and nextPageId 2, set to [B,C], gives IDs
     * [1,2]. An equal list changes nothing and skips the notify.
     */
    var pages: List<Page> = emptyList()
        set(value) {
            if (field != value) {
                val oldPages = field
                val oldIds = pageIds
                pageIds = value.map { page ->
                    val oldIndex = oldPages.indexOfFirst { it === page }
                    if (oldIndex >= 0) oldIds[oldIndex] else nextPageId++
                }
                field = value
                notifyDataSetChanged()
            }
        }

    override fun createFragment(position: Int): Fragment {
        return parentFragment
            .getDaggerFragmentFactory()
            .instantiate(pages[position].fragmentClass)
            .also { it.arguments = pages[position].bundle }
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun getPageTitle(position: Int): CharSequence {
        return getLocalisedString(pages[position].label)
    }
}
