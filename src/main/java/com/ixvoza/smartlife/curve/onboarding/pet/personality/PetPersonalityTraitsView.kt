/*
 * Shows personality traits as a group of chips, either display-only or selectable, and passes each
 * chip click to a callback as that trait's action. The owner calls update with the full trait list
 * whenever state changes. The first selectable call inflates one chip per trait, using a hash of
 * its title as the view id. Later calls rebind only the chips whose trait differs from the list
 * kept from the previous call. A selection limit read from XML attributes unchecks a clicked chip
 * when the checked count goes past it.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.personality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.chip.ChipGroup
import com.ixvoza.smartlife.curve.databinding.ItemDisplayOnlyPetPersonalityChipBinding
import com.ixvoza.smartlife.curve.databinding.ItemPetPersonalityChipBinding
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.chip.SmartLifeChipView
import kotlin.properties.Delegates

class PetPersonalityTraitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    var isDisplayOnly: Boolean = false
    /**
     * Set once in init from the maxSelection attribute, falling back to 3; the delegate throws if
     * it is read before then.
     */
    private var maxSelection: Int by Delegates.notNull()
    /**
     * Null until the first update; afterwards it holds the last list so later calls can tell which
     * traits changed.
     */
    private var traits: List<PetPersonalityViewModel.CharacterTrait>? = null

    init {
        context.theme.obtainStyledAttributes(attrs, com.ixvoza.smartlife.curve.R.styleable.PetPersonalityTraitsView, 0, 0).apply {
            try {
                isDisplayOnly = getBoolean(com.ixvoza.smartlife.curve.R.styleable.PetPersonalityTraitsView_displayOnly, false)
                maxSelection = getInt(com.ixvoza.smartlife.curve.R.styleable.PetPersonalityTraitsView_maxSelection, 3)
            } finally {
                recycle()
            }
        }
    }

    fun update(traits: List<PetPersonalityViewModel.CharacterTrait>, actionListener: (PetPersonalityViewModel.Action) -> Unit) {
        setChipSpacingHorizontal(resources.getDimensionPixelOffset(R.dimen.spacing_small2))
        setChipSpacingVertical(resources.getDimensionPixelOffset(R.dimen.spacing_small3))

        when {
            // Display-only mode rebuilds every chip on each call and gives the chips no ids, so a
            // view in this mode never takes the diffing branch below.
            isDisplayOnly -> {
                removeAllViews()
                traits.forEach { trait ->
                    ItemDisplayOnlyPetPersonalityChipBinding.inflate(LayoutInflater.from(context))
                        .root
                        .apply { update(this, trait, actionListener) }
                        .also(::addView)
                }
            }
            this.traits != null -> {
                // Only refresh the chips whose trait changed since the last update
                (traits - this.traits!!.toSet()).forEach { trait ->
                    val chip = findViewById<SmartLifeChipView>(trait.indicatorTitle.hashCode())!!
                    update(chip, trait, actionListener)
                }
            }
            else -> {
                removeAllViews()
                traits.forEach { trait ->
                    ItemPetPersonalityChipBinding.inflate(LayoutInflater.from(context))
                        .root
                        .apply {
                            // The title hash becomes the view id so a later update can find this
                            // chip again.
                            id = trait.indicatorTitle.hashCode()
                            update(this, trait, actionListener)
                        }
                        .also(::addView)
                }
            }
        }
        // Stored after the chips are built so the next call diffs against this list.
        this.traits = traits
    }

    private fun update(chip: SmartLifeChipView, trait: PetPersonalityViewModel.CharacterTrait, actionListener: (PetPersonalityViewModel.Action) -> Unit) {
        chip.text = trait.indicatorTitle
        chip.isEnabled = trait.isEnabled
        // With a limit of 3, a click that leaves four chips checked unchecks this chip again, and
        // the trait's action is still forwarded afterwards.
        chip.setOnClickListener {
            // Undo the selection when it goes beyond the allowed maximum
            if (checkedChipIds.size > maxSelection) chip.isChecked = false
            actionListener(trait.action)
        }
    }
}
