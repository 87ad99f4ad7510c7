/*
 * Lists a survey as one headline row followed by one row per input, each input shown as a checkbox
 * or a text area according to its type string. The adapter keeps no answers of its own. Every bind
 * reads the current value through ProductFeedbackInterface, and every user change is pushed
 * straight back through it, with dismissFocusAction called first for checkbox interaction. Adapter
 * positions are shifted by EXTRA_ROWS to index the inputs list. Because rows are recycled, each
 * bind detaches the listener left by an earlier binding before it sets the stored value.
 */
package com.ixvoza.smartlife.planservices.productfeedback

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.data.settings.products.ProductFeedback
import com.ixvoza.smartlife.data.settings.products.ProductFeedbackInput
import com.ixvoza.smartlife.priceplan.databinding.ItemProductFeedbackCheckboxBinding
import com.ixvoza.smartlife.priceplan.databinding.ItemProductFeedbackHeadlineBinding
import com.ixvoza.smartlife.priceplan.databinding.ItemProductFeedbackTextareaBinding

/**
 * View types; HEADER also serves as the headline's adapter position.
 */
private const val HEADER = 0
private const val CHECKBOX = 1
private const val TEXTAREA = 2
/**
 * Rows placed before the inputs: position p shows inputs[p - 1], so position 3 shows inputs[2].
 */
private const val EXTRA_ROWS = 1

class ProductFeedbackInputAdapter(
    private val productFeedback: ProductFeedback,
    private val productFeedbackInterface: ProductFeedbackInterface,
    private val dismissFocusAction: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemProductFeedbackHeadlineViewHolder(val binding: ItemProductFeedbackHeadlineBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemProductFeedbackCheckboxViewHolder(val binding: ItemProductFeedbackCheckboxBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemProductFeedbackTextareaViewHolder(val binding: ItemProductFeedbackTextareaBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One row per input plus the headline, so 4 inputs give 5 rows and an empty inputs list still
     * shows the headline.
     */
    override fun getItemCount(): Int = productFeedback.inputs.size + EXTRA_ROWS // header

    /**
     * Any type other than HEADER or CHECKBOX, including -1 for an unknown input, gets a text-area
     * holder.
     */
    private fun getLayout(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            HEADER -> ItemProductFeedbackHeadlineViewHolder(ItemProductFeedbackHeadlineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CHECKBOX -> ItemProductFeedbackCheckboxViewHolder(ItemProductFeedbackCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ItemProductFeedbackTextareaViewHolder(ItemProductFeedbackTextareaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = getLayout(parent, viewType)

    /**
     * Only position 0 is the headline. The type comparisons are exact, so an input typed Checkbox
     * matches neither, is logged, and yields -1.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == HEADER -> HEADER
        "checkbox" == productFeedback.inputs[position - EXTRA_ROWS].type -> CHECKBOX
        "textarea" == productFeedback.inputs[position - EXTRA_ROWS].type -> TEXTAREA
        else -> Logger.w(RuntimeException("Invalid Product feedback type"), "Wrong Item view Type").run { -1 }
    }

    /**
     * Recomputes the type from the position instead of checking the holder, then casts; a -1 row
     * only logs and stays unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (getItemViewType(position)) {
        HEADER -> bindHeader(holder as ItemProductFeedbackHeadlineViewHolder)
        CHECKBOX -> bindCheckBox(holder as ItemProductFeedbackCheckboxViewHolder, position)
        TEXTAREA -> bindTextArea(holder as ItemProductFeedbackTextareaViewHolder, position)
        else -> Logger.w(RuntimeException("Invalid Product feedback type"), "Wrong Item view Type")
    }

    private fun bindHeader(holder: ItemProductFeedbackHeadlineViewHolder) {
        holder.binding.headLineTextView.translationKey = productFeedback.headline
    }

    private fun bindCheckBox(holder: ItemProductFeedbackCheckboxViewHolder, position: Int) {
        holder.binding.run {
            // The old listener is cleared before isChecked is set, so restoring a recycled row's
            // state is not reported back as a user change.
            getItem(position).also { checkBox ->
                productFeedbackCheckBox.setOnCheckedChangeListener(null)
                productFeedbackCheckBox.isChecked = productFeedbackInterface.isCheckboxChecked(checkBox)
                productFeedbackCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    dismissFocusAction()
                    productFeedbackInterface.onCheckboxChanged(checkBox, isChecked)
                }
                // Tapping the label toggles the box, which fires the listener above, so label and
                // box report changes the same way.
                productFeedbackCheckBoxLabel.setOnClickListener {
                    dismissFocusAction()
                    productFeedbackCheckBox.toggle()
                }
                productFeedbackCheckBoxLabel.translationKey = checkBox.label
            }
        }
    }

    private fun bindTextArea(holder: ItemProductFeedbackTextareaViewHolder, position: Int) {
        holder.binding.run {
            getItem(position).also { textArea ->
                productFeedbackTextAreaLabel.translationKey = textArea.label
                // The watcher of an earlier binding of this recycled row is removed first.
                (productFeedbackTextArea.tag as? TextWatcher)?.let { productFeedbackTextArea.removeTextChangedListener(it) }
                // setText runs while no watcher is attached, so loading the stored value is not
                // echoed back as an edit.
                productFeedbackTextArea.setText(productFeedbackInterface.getTextAreaValue(textArea))
                // The watcher is kept in the view's tag so the next bind of this row can find and
                // remove it.
                productFeedbackTextArea.tag = object : DefaultTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        productFeedbackInterface.onTextAreaChanged(textArea, s.toString())
                    }
                }.also { productFeedbackTextArea.addTextChangedListener(it) }
            }
        }
    }

    /**
     * Valid only for positions from EXTRA_ROWS on; position 0 would index -1.
     */
    private fun getItem(position: Int): ProductFeedbackInput = productFeedback.inputs[position - EXTRA_ROWS]
}
