/*
 * Holds the test tag strings for the add-or-replace payment screens. Each tag is built from one
 * shared prefix, so changing PREFIX renames them all.
 */
package veltenor.charging.evrovex.kitten.payment.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeAddOrReplace {
    const val PREFIX = "add_or_replace"
    const val SELECTION_HEADLINE = "${PREFIX}_selection_headline"
    /**
     * Unlike the other tags, this one ends with an underscore so that a suffix can follow it.
     */
    const val SELECTION_ITEM = "${PREFIX}_selection_item_"
    const val SELECTION_COPY = "${PREFIX}_selection_copy"
    const val FORM_HEADLINE = "${PREFIX}_payment_form_headline"
    const val FORM_CTA = "${PREFIX}_payment_form_cta"
}
