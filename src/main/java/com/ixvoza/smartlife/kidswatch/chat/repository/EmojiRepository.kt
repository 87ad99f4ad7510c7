/*
 * Supplies the fixed emoji catalogue for chat: a full list of character, symbol, food and object
 * emojis, and a three-item preset list. Each entry pairs a code wrapped in the "::" delimiter, a
 * plain name and a drawable resource ID. The presets reuse codes and names from the full list but
 * point at pop-up background drawables, so the same code can show two different pictures depending
 * on which list it came from. Neither list is cached: both methods build a new list on every call.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.kidswatch.R
import javax.inject.Inject

/**
 * Takes no dependencies, so the injector can build it directly. It keeps no fields, so every
 * instance returns equal lists.
 */
class EmojiRepository @Inject constructor() {

    /**
     * Holds only the marker that frames every emoji code.
     */
    companion object {
        /**
         * Every code in both lists starts and ends with this marker; for example, the name "pizza"
         * has the code "::pizza::". The codes below are written out as literals rather than built
         * from this constant. Changing the value therefore leaves them unchanged, and text built
         * with the new value would no longer equal them.
         */
        const val DELIMITER = "::"
    }

    /**
     * Returns 101 entries. Most are grouped by character, each with several moods, and the rest
     * are hearts and gloves, food and everyday objects. Code, name and drawable usually share one
     * stem, but not always. "::bag_pack::" has the name "backpack", and "::paint_pallette::" has
     * the name "paint_palette". Several codes also map to differently named drawables, such as
     * "::buzz_surprised::" to buzz_shocked and "::ironman_smile::" to ironman_excited. Match on
     * the exact field you need instead of deriving one from another.
     */
    fun getEmojis(): List<Emoji> {
        // A fresh read-only list is built on each call, so repeated calls allocate again, and
        // callers cannot change the catalogue through the result.
        return listOf(
            Emoji("::mickey_smile::", "mickey_smile", R.drawable.mickey_smile),
            Emoji("::mickey_excited::", "mickey_excited", R.drawable.mickey_excited),
            Emoji("::mickey_love::", "mickey_love", R.drawable.mickey_love),
            Emoji("::mickey_silly::", "mickey_silly", R.drawable.mickey_silly),
            Emoji("::mickey_nerd::", "mickey_nerd", R.drawable.mickey_nerd),
            Emoji("::mickey_cool::", "mickey_cool", R.drawable.mickey_cool),
            Emoji("::mickey_worried::", "mickey_worried", R.drawable.mickey_worried),
            Emoji("::mickey_crying::", "mickey_crying", R.drawable.mickey_crying),
            Emoji("::mickey_sick::", "mickey_sick", R.drawable.mickey_sick),

            Emoji("::elsa_smile::", "elsa_smile", R.drawable.elsa_smile),
            Emoji("::elsa_lol::", "elsa_lol", R.drawable.elsa_lol),
            Emoji("::elsa_love::", "elsa_love", R.drawable.elsa_love),
            Emoji("::elsa_worried::", "elsa_worried", R.drawable.elsa_worried),
            Emoji("::elsa_surprised::", "elsa_surprised", R.drawable.elsa_surprised),
            Emoji("::elsa_sleeping::", "elsa_sleeping", R.drawable.elsa_sleeping),

            Emoji("::minnie_smile::", "minnie_smile", R.drawable.minnie_smile),
            Emoji("::minnie_lol::", "minnie_lol", R.drawable.minnie_lol),
            Emoji("::minnie_love::", "minnie_love", R.drawable.minnie_love),
            Emoji("::minnie_worried::", "minnie_worried", R.drawable.minnie_worried),
            Emoji("::minnie_surprised::", "minnie_surprised", R.drawable.minnie_surprised),
            Emoji("::minnie_kiss::", "minnie_kiss", R.drawable.minnie_kiss),

            Emoji("::buzz_smile::", "buzz_smile", R.drawable.buzz_default),
            Emoji("::buzz_lol::", "buzz_lol", R.drawable.buzz_lol),
            Emoji("::buzz_love::", "buzz_love", R.drawable.buzz_love),
            Emoji("::buzz_worried::", "buzz_worried", R.drawable.buzz_worried),
            Emoji("::buzz_surprised::", "buzz_surprised", R.drawable.buzz_shocked),
            Emoji("::buzz_cool::", "buzz_cool", R.drawable.buzz_cool),

            Emoji("::ironman_default::", "ironman_default", R.drawable.ironman_default),
            Emoji("::ironman_smile::", "ironman_smile", R.drawable.ironman_excited),
            Emoji("::ironman_love::", "ironman_love", R.drawable.ironman_love),
            Emoji("::ironman_worried::", "ironman_worried", R.drawable.ironman_worried),
            Emoji("::ironman_gross::", "ironman_gross", R.drawable.ironman_gross),
            Emoji("::ironman_surprised::", "ironman_surprised", R.drawable.ironman_surprised),

            Emoji("::vader_default::", "vader_default", R.drawable.vader_default),
            Emoji("::vader_lol::", "vader_lol", R.drawable.vader_lol),
            Emoji("::vader_love::", "vader_love", R.drawable.vader_love),
            Emoji("::vader_worried::", "vader_worried", R.drawable.vader_scared),
            Emoji("::vader_surprised::", "vader_surprised", R.drawable.vader_surprised),
            Emoji("::vader_angry::", "vader_angry", R.drawable.vader_angry),

            Emoji("::child_smile::", "child_smile", R.drawable.child_smile),
            Emoji("::child_love::", "child_love", R.drawable.child_love),
            Emoji("::child_gross::", "child_gross", R.drawable.child_gross),
            Emoji("::child_worried::", "child_worried", R.drawable.child_worried),
            Emoji("::child_surprised::", "child_surprised", R.drawable.child_surprised),
            Emoji("::child_sleeping::", "child_sleeping", R.drawable.child_sleeping),

            Emoji("::woody_default::", "woody_default", R.drawable.woody_default),
            Emoji("::woody_love::", "woody_love", R.drawable.woody_love),
            Emoji("::woody_scared::", "woody_scared", R.drawable.woody_scared),
            Emoji("::woody_sheriff::", "woody_sheriff", R.drawable.woody_sheriff),
            Emoji("::woody_sleeping::", "woody_sleeping", R.drawable.woody_sleeping),
            Emoji("::woody_surprised::", "woody_surprised", R.drawable.woody_surprised),

            Emoji("::rapunzel_default::", "rapunzel_default", R.drawable.rapunzel_default),
            Emoji("::rapunzel_love::", "rapunzel_love", R.drawable.rapunzel_love),
            Emoji("::rapunzel_excited::", "rapunzel_excited", R.drawable.rapunzel_excited),
            Emoji("::rapunzel_lol::", "rapunzel_lol", R.drawable.rapunzel_lol),
            Emoji("::rapunzel_sleeping::", "rapunzel_sleeping", R.drawable.rapunzel_sleeping),
            Emoji("::rapunzel_surprised::", "rapunzel_surprised", R.drawable.rapunzel_surprised),
            Emoji("::rapunzel_worried::", "rapunzel_worried", R.drawable.rapunzel_worried),

            Emoji("::olaf_default::", "olaf_default", R.drawable.olaf_default),
            Emoji("::olaf_excited::", "olaf_excited", R.drawable.olaf_excited),
            Emoji("::olaf_love::", "olaf_love", R.drawable.olaf_love),
            Emoji("::olaf_sleeping::", "olaf_sleeping", R.drawable.olaf_sleeping),
            Emoji("::olaf_surprised::", "olaf_surprised", R.drawable.olaf_surprised),
            Emoji("::olaf_worried::", "olaf_worried", R.drawable.olaf_worried),

            Emoji("::ariel_worried::", "ariel_worried", R.drawable.ariel_worried),
            Emoji("::ariel_default::", "ariel_default", R.drawable.ariel_default),
            Emoji("::ariel_gross::", "ariel_gross", R.drawable.ariel_gross),
            Emoji("::ariel_lol::", "ariel_lol", R.drawable.ariel_lol),
            Emoji("::ariel_love::", "ariel_love", R.drawable.ariel_love),
            Emoji("::ariel_sleeping::", "ariel_sleeping", R.drawable.ariel_sleeping),

            Emoji("::chewbacca_angry::", "chewbacca_angry", R.drawable.chewbacca_angry),
            Emoji("::chewbacca_default::", "chewbacca_default", R.drawable.chewbacca_default),
            Emoji("::chewbacca_gross::", "chewbacca_gross", R.drawable.chewbacca_gross),
            Emoji("::chewbacca_love::", "chewbacca_love", R.drawable.chewbacca_love),
            Emoji("::chewbacca_scared::", "chewbacca_scared", R.drawable.chewbacca_scared),
            Emoji("::chewbacca_sleeping::", "chewbacca_sleeping", R.drawable.chewbacca_sleeping),
            Emoji("::chewbacca_surprised::", "chewbacca_surprised", R.drawable.chewbacca_surprised),

            Emoji("::donald_angry::", "donald_angry", R.drawable.donald_angry),
            Emoji("::donald_default::", "donald_default", R.drawable.donald_default),
            Emoji("::donald_love::", "donald_love", R.drawable.donald_love),
            Emoji("::donald_scared::", "donald_scared", R.drawable.donald_scared),
            Emoji("::donald_sleeping::", "donald_sleeping", R.drawable.donald_sleeping),
            Emoji("::donald_surprised::", "donald_surprised", R.drawable.donald_surprised),

            Emoji("::heart::", "heart", R.drawable.heart),
            Emoji("::glove_thumbs_up::", "glove_thumbs_up", R.drawable.glove_thumbs_up),
            Emoji("::glove_pencil::", "glove_pencil", R.drawable.glove_pencil),

            Emoji("::taco::", "taco", R.drawable.taco),
            Emoji("::salad::", "salad", R.drawable.salad),
            Emoji("::pizza::", "pizza", R.drawable.pizza),
            Emoji("::apple::", "apple", R.drawable.apple),
            Emoji("::ice_cream::", "ice_cream", R.drawable.ice_cream),
            Emoji("::broccoli::", "broccoli", R.drawable.broccoli),

            Emoji("::soccer_ball::", "soccer_ball", R.drawable.soccer_ball),
            Emoji("::bag_pack::", "backpack", R.drawable.backpack),
            Emoji("::book::", "book", R.drawable.book),
            Emoji("::paint_pallette::", "paint_palette", R.drawable.paint_palette),
            Emoji("::game_controller::", "game_controller", R.drawable.game_controller),
            Emoji("::music_notes::", "music_notes", R.drawable.music_notes),
            Emoji("::light_bulb::", "light_bulb", R.drawable.light_bulb),
            Emoji("::firework::", "firework", R.drawable.firework),
            Emoji("::gift::", "gift", R.drawable.gift),
        )
    }

    /**
     * Returns heart, thumbs-up and taco, in that order. Their codes and names are identical to the
     * matching entries in getEmojis, but their drawables are start-chat pop-up backgrounds. For
     * example, "::taco::" maps to background_taco_start_chat_pop_up here and to taco in the full
     * list. Looking a preset's code up in getEmojis therefore yields the ordinary picture, not the
     * background.
     */
    fun getPresetEmojis(): List<Emoji> {
        // Like the full list, this is rebuilt on every call. Adding a preset needs a code that
        // already exists in getEmojis if the two lists are meant to stay matched by code.
        return listOf(
            Emoji(
                "::heart::",
                "heart",
                R.drawable.background_heart_start_chat_pop_up
            ),
            Emoji(
                "::glove_thumbs_up::",
                "glove_thumbs_up",
                R.drawable.background_thumbs_up_start_chat_pop_up
            ),
            Emoji("::taco::", "taco", R.drawable.background_taco_start_chat_pop_up)
        )
    }
}
