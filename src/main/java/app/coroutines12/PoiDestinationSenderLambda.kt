/*
 * Coroutine block that turns the currently shown full POI into a favorite destination and hands it
 * to addToFavoritesUseCase, then clears the favorite button's loading flag.
 */
package app.coroutines12

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.data.createPoiDestination
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel

class PoiDestinationSenderLambda(private val viewModel2: PoiDetailsViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke(): Unit = Unit.apply {
        val viewModel = viewModel2
        // Stops early, leaving the loading flag as it was, when the flow holds null, a failed
        // result or a POI that is not Poi.Full.
        val poi = viewModel.poiDetailsFlow.value?.getOrNull() as? Poi.Full ?: return
        val destination =
            poi.createPoiDestination(isFavorite = true, language = viewModel.getUserLocale().language)
        viewModel.addToFavoritesUseCase(destination)
        // Only the first loading flag is reset; the second keeps its current value.
        viewModel.buttonLoadingState.update {
            it.copy(isFavoriteButtonLoading = false)
        }
    }
}
