/*
 * Models a pet profile as an immutable value: an optional selected image URI and uploaded image
 * URL, name, breed, age, sex and size, plus a set of personality traits. Each enum pairs a raw
 * string value with a stringId. Traits change only through PersonalityTraits.toggleTrait, which
 * returns a new PersonalityTraits instead of mutating, so callers must keep the returned value.
 */
package com.ixvoza.smartlife.data.pet

import android.net.Uri

data class Pet(
    val selectedImageUri: Uri? = null,
    val uploadedImageUrl: String? = null,
    val name: String? = null,
    val breed: String? = null,
    val age: String? = null,
    val sex: Sex? = null,
    val size: Size? = null,
    val traits: PersonalityTraits = PersonalityTraits()
) {
    enum class Sex(val raw: String, val stringId: String) {
        FEMALE(raw = "female", stringId = "pet_info_sex_female"),
        MALE(raw = "male", stringId = "pet_info_sex_male")
    }

    enum class Size(val raw: String, val stringId: String) {
        SMALL(raw = "small", stringId = "pet_info_size_small"),
        MEDIUM(raw = "medium", stringId = "pet_info_size_medium"),
        LARGE(raw = "large", stringId = "pet_info_size_large"),
        GIANT(raw = "giant", stringId = "pet_info_size_giant")
    }

    data class PersonalityTraits(val traits: Set<PersonalityTrait> = emptySet()) {
        /**
         * At most three traits can be selected, and toggleTrait ignores further additions.
         */
        private val maxSupportedTraits = 3

        fun contains(trait: PersonalityTrait) = traits.contains(trait)

        /**
         * Lists each trait's raw value in the set's iteration order.
         */
        fun asStringList(): List<String> {
            return traits.map { it.raw }
        }

        fun hasSelectedAtLeastOneTrait(): Boolean {
            return traits.isNotEmpty()
        }

        /**
         * Removes the trait if present, otherwise adds it only while the cap is not reached; e.g.
         * with SOCIABLE, NERVOUS and CLUMSY held, toggling PLAYFUL returns the same three, while
         * toggling NERVOUS leaves two.
         */
        fun toggleTrait(trait: PersonalityTrait): PersonalityTraits {
            val updatedTraits = traits.toMutableSet()
            if (updatedTraits.contains(/* element = */ trait)) {
                updatedTraits.remove(trait)
            } else {
                addTraitIfSpace(traitsCopy = updatedTraits, trait = trait)
            }
            // Copying into a LinkedHashSet keeps the working set's iteration order, and the result
            // does not share the mutable working copy.
            return PersonalityTraits(traits = LinkedHashSet(updatedTraits))
        }

        private fun addTraitIfSpace(
            traitsCopy: MutableSet<PersonalityTrait>,
            trait: PersonalityTrait
        ) {
            if (traitsCopy.size != maxSupportedTraits) {
                traitsCopy.add(trait)
            }
        }
    }

    enum class PersonalityTrait(val raw: String, val stringId: String) {
        SOCIABLE(raw = "sociable", stringId = "pet_personality_sociable"),
        NERVOUS(raw = "nervous", stringId = "pet_personality_nervous"),
        STUBBORN(raw = "stubborn", stringId = "pet_personality_stubborn"),
        CLUMSY(raw = "clumsy", stringId = "pet_personality_clumsy"),
        PLAYFUL(raw = "playful", stringId = "pet_personality_playful"),
        AFFECTIONATE(raw = "affectionate", stringId = "pet_personality_affectionate"),
        TIMID(raw = "timid", stringId = "pet_personality_timid"),
        DOCILE(raw = "docile", stringId = "pet_personality_docile"),
        CURIOUS(raw = "curious", stringId = "pet_personality_curious"),
        ANXIOUS(raw = "anxious", stringId = "pet_personality_anxious"),
        VOCAL(raw = "vocal", stringId = "pet_personality_vocal"),
        AGGRESSIVE(raw = "aggressive", stringId = "pet_personality_aggressive"),
        FRIENDLY(raw = "friendly", stringId = "pet_personality_friendly"),
        GENTLE(raw = "gentle", stringId = "pet_personality_gentle")
    }
}
