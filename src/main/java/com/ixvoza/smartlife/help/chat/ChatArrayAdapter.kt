/*
 * Adapts a list of topic strings for a spinner whose first entry is a hint. In the drop-down, the
 * hint row is collapsed to zero height and cannot be selected, while the other rows get a fixed
 * height, padding and 18sp text. The closed spinner shows the selection in a lighter shade when
 * its text equals the localised "contact_us_select_product", and in the normal shade otherwise.
 * Both view methods reuse ArrayAdapter's inflation and find the text view by its id.
 */
package com.ixvoza.smartlife.help.chat

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.translations.LocalisedStringV2

class ChatArrayAdapter(
    context: Context,
    resourceId: Int,
    textResource: Int,
    private val topics: List<String>,
    private val getLocalisedString: LocalisedStringV2
) :
    ArrayAdapter<String>(context, resourceId, textResource, topics) {

    /**
     * The count comes straight from the topics list given to the constructor.
     */
    override fun getCount(): Int = topics.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = super.getDropDownView(position, convertView, parent)
        val item = itemView.findViewById<TextView>(R.id.spinner_callback_request_text)
        item.setTextColor(context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade5))

        // The first entry is the hint, so it is collapsed in the drop-down
        if (position == 0) {
            // Each branch sets text size, height and padding because rows are recycled through
            // convertView. A view collapsed for position 0 may come back for another position, and
            // the else branch then restores its size.
            item.text = ""
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0f)
            val layoutParams = itemView.layoutParams
            layoutParams.height = 0
            itemView.layoutParams = layoutParams
            itemView.setPadding(0, 0, 0, 0)
        } else {
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            val layoutParams = itemView.layoutParams
            layoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen.callback_topic_height)
            itemView.layoutParams = layoutParams
            itemView.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.callback_topic_padding_start_end),
                context.resources.getDimensionPixelSize(R.dimen.callback_topic_padding_bottom_top),
                context.resources.getDimensionPixelSize(R.dimen.callback_topic_padding_start_end),
                context.resources.getDimensionPixelSize(R.dimen.callback_topic_padding_bottom_top)
            )
        }
        return itemView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = super.getView(position, convertView, parent)
        val item = itemView.findViewById<TextView>(R.id.spinner_callback_request_text)
        // The hint is recognised by its displayed text, not by its position, so a first topic
        // whose text differs from this translation gets the normal colour.
        if (item.text.toString() == getLocalisedString("contact_us_select_product")) {
            item.setTextColor(context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade4))
        } else item.setTextColor(context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade5))
        return itemView
    }

    /**
     * Position 0 is the hint, so it cannot be picked.
     */
    override fun isEnabled(position: Int): Boolean = position != 0

}
