package technology.veltenor.cat.navigation.ui.core.resources

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Resources required by the edit trip view.
 */
@InternalApi
data class EditTripResources(
    val strings: EditJourneyStrings,
)
