/*
 * Asks the view model for service partners near a search location and publishes them, or posts a
 * no-result state when there are none.
 */
package app.callbacks5

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.cyretro.GetServicePartnersByLocationArgs
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.change.models.CyreTroListItem

class FetchServicePartners(
    private val viewModel: ChangeCyreTroViewModel,
    private val coordinates: Coordinates,
    private val otherCoordinates: Coordinates
) {
    suspend fun fetch() {
        val args = GetServicePartnersByLocationArgs(userLocation = coordinates, searchLocation = otherCoordinates)
        val result = viewModel.getServicePartnersByLocation(args).getOrNull()
        // A failed call and an empty list both take the else branch, because getOrNull turns a
        // failed Result into null.
        if (result != null && result.isNotEmpty()) {
            viewModel.servicePartners.value = result
        } else {
            viewModel.searchResults.postValue(emptyList())
            viewModel.listItems.postValue(listOf(CyreTroListItem.NoResultItem))
        }
    }
}
