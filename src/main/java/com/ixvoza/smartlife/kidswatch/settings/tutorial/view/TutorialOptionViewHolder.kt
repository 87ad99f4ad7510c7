/*
 * A list row for one tutorial option: create inflates the option layout and puts the same watch
 * image on every row. bind then sets the title key and a click handler that reports the option
 * with its position.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.ItemSettingOptionBinding
import com.ixvoza.smartlife.onboarding.tutorial.model.KidsWatchTutorialSettingsDetailsModel

import kotlinx.android.extensions.LayoutContainer

class TutorialOptionViewHolder(
    override val containerView: View,
    private val binding: ItemSettingOptionBinding,
    private val listener: (KidsWatchTutorialSettingsDetailsModel, Int) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(option: KidsWatchTutorialSettingsDetailsModel, position: Int) {
        with(itemView) {
            binding.optionTitle.setTranslationKey(option.titleKey)
            // Each bind replaces the previous listener, so a recycled row reports only its latest
            // option and the position given at that bind.
            setOnClickListener {
                listener(option, position)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: (KidsWatchTutorialSettingsDetailsModel, Int) -> Unit
        ): TutorialOptionViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_setting_option, parent, false)
            val binding = ItemSettingOptionBinding.bind(view)
            binding.itemImage.setImageResource(R.drawable.watch_image_alt)
            binding.itemImage.visibility = View.VISIBLE

            return TutorialOptionViewHolder(view, binding, listener)
        }
    }
}
