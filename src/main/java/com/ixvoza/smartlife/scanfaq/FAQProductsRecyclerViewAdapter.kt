/*
 * Shows FAQ products as list rows, each with a title and an image loaded through ImagesService.
 * The owner replaces the rows through updateProducts. Each tap goes to the FAQItemClick listener
 * along with the title view, for a shared-element transition. Holders are inner classes so they
 * can reach the adapter's single imagesService.
 */
package com.ixvoza.smartlife.scanfaq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.help.databinding.RecyclerviewProductFaqListBinding
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService

class FAQProductsRecyclerViewAdapter(context: Context,
                                     var products: List<FAQProduct> = emptyList(),
                                     val listener: FAQItemClick
) : RecyclerView.Adapter<FAQProductsRecyclerViewAdapter.FAQProductsHolder>() {

    /**
     * One image service is created per adapter and shared by every holder.
     */
    private val imagesService: ImagesService = ImagesService(context)

    override fun getItemCount(): Int = products.size

    fun updateProducts(providedProducts: List<FAQProduct>) {
        // The whole list is swapped and every row is redrawn, with no diff.
        products = providedProducts
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FAQProductsHolder, position: Int) {
        val currentItem = products[position]
        holder.bind(currentItem, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQProductsHolder =
            FAQProductsHolder(RecyclerviewProductFaqListBinding.inflate(LayoutInflater.from(parent.context), parent,false))


    inner class FAQProductsHolder(val binding: RecyclerviewProductFaqListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: FAQProduct, listener: FAQItemClick) {
            binding.tvTitle.text = currentItem.name
            // The image loads from the product's imageUrl into this row's ImageView, using the
            // row's own context.
            imagesService.requestImageLoad(GlideParameters.create {
                context = binding.root.context
                intoEntity = GlideParameters.IntoEntity.ImageView(binding.ivProductImage)
                loadEntity = GlideParameters.LoadEntity.URL(currentItem.imageUrl)
            }
            )
            binding.root.setOnClickListener {
                // The transition name is set on the clicked title just before the listener gets
                // it, so that view can serve as the shared element.
                ViewCompat.setTransitionName(binding.tvTitle, "textTransition")
                listener.click(binding.tvTitle, currentItem)
            }
        }
    }
}
