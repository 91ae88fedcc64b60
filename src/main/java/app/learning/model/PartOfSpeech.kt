package app.learning.model

import res.TextIds

enum class PartOfSpeech(val nameResId: Int) {
    phrase(TextIds.pos_phrase),
    idiom(TextIds.pos_idiom),
    particle(TextIds.pos_particle),
    conjunction(TextIds.pos_conjunction),
    sentence(TextIds.pos_sentence),
    noun(TextIds.pos_noun),
    adverb(TextIds.pos_adverb),
    adjective(TextIds.pos_adjective),
    verb(TextIds.pos_verb),
    preposition(TextIds.pos_preposition),
    determiner(TextIds.pos_determiner),
    interjection(TextIds.pos_interjection),
    pronoun(TextIds.pos_pronoun),
    /**
     * Uses the same resource as conjunction, so both constants display the same label.
     */
    conjuction(TextIds.pos_conjunction),
    numeral(TextIds.pos_numeral),
    unknown(TextIds.pos_unknown);

    companion object {

        /**
         * Looking up a constant's own name always finds that constant, so the unknown fallback
         * never applies here and the result equals nameResId.
         */
        fun PartOfSpeech.nameResIdOf(): Int {
            // Use the safe 'fromName' function to map the string to the enum constant
            val type = fromName(name)

            // Return the stored resource ID from the resolved enum constant
            return type.nameResId
        }

        fun fromName(name: String): PartOfSpeech {
            return try {
                // valueOf is case-sensitive, so "Noun" or " noun" yields unknown.
                valueOf(name)
            } catch (e: IllegalArgumentException) {
                unknown
            }
        }
    }

}
