/*
 * Tags a country card with a test tag built from its country code, so UI tests can find each card
 * by code.
 */
package app.compose.screens6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.system.ObriLioSemantics

class CountrySemanticsLambda(
    val country: CountrySelectionViewModel.State.CountryItem,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsBlock: SemanticsPropertyReceiver) {
        // Two countries with the same code get the same tag.
        semanticsBlock.testTag = ObriLioSemantics.Card.toCountrySemanticsString(country.code)
    }
}
