/*
 * Resolves the details of a point of interest from whichever navigation argument is present and
 * emits the outcome to the collecting flow. Search result, destination and Places ids are looked
 * up through the view model's use case, a vehicle id is matched against the current vehicle list,
 * and a bare coordinate becomes a local fallback point. On success the camera is moved before the
 * result is emitted.
 */
package app.coroutines12

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.details.Coordinate
import technology.veltenor.cat.navigation.search.model.details.Location
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.veltenor.cat.navigation.ui.core.utils.toPoi

suspend fun FlowCollector<Result<Poi>>.loadPoiDetailsCoroutine(viewModel: PoiDetailsViewModel) {
    // Only the first argument that is set decides the source; a missing vehicle yields no result.
    val detailsResult = when {
        viewModel.arguments.searchResultId != null ->
            viewModel.getPoiDetailsUseCase.bySearchResultId(searchResultId = viewModel.arguments.searchResultId)
        viewModel.arguments.destinationId != null ->
            viewModel.getPoiDetailsUseCase.byDestinationId(destinationId = viewModel.arguments.destinationId)
        viewModel.arguments.vehicleIdentifier != null ->
            viewModel.vehiclesFlow.value.find {
                it.identifier == viewModel.arguments.vehicleIdentifier
            }?.let {
                Result.success(it.toPoi())
            }
        viewModel.arguments.googlePlacesId != null ->
            viewModel.getPoiDetailsUseCase.byGooglePlacesId(googlePlacesId = viewModel.arguments.googlePlacesId)
        // The coordinate branch needs no lookup: it builds an off-road location with the fallback
        // title and an empty id.
        viewModel.arguments.coordinate != null ->
            Result.success(
                Poi.Full(
                    name = viewModel.resources.strings.locationTitleFallback,
                    location = Location(
                        position = Coordinate(
                            latitude = viewModel.arguments.coordinate.latitude,
                            longitude = viewModel.arguments.coordinate.longitude
                        )
                    ),
                    entryType = SearchEntryType.OFFROAD_LOCATION,
                    id = ""
                )
            )
        else -> null
    }
    // A null from an unmatched vehicle or from no argument at all becomes a failure, so the
    // collector always receives a Result.
    val finalDetails = detailsResult ?: Result.failure(Exception("Poi not found"))

    (finalDetails.getOrNull())?.let {
        viewModel.moveCameraToPoi(it)
    }
    emit(finalDetails)
}
