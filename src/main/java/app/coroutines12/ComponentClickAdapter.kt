/*
 * Adapts a PoiDetailsViewModel into a plain (PoiDetailsIdentifier) -> Unit function, so the view
 * model's click handler can be passed wherever such a callback is expected.
 */
package app.coroutines12

import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsIdentifier
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel

internal class ComponentClickAdapter(private val viewModel: PoiDetailsViewModel, private val branch: Int) :
    (PoiDetailsIdentifier) -> Unit {

    override fun invoke(identifier: PoiDetailsIdentifier) { if (branch == 0) viewModel.onComponentClicked(identifier) else viewModel.onComponentClicked(identifier) }
}
