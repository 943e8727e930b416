/*
 * Runs one partner search for a query and optional coordinates, then publishes either the partner
 * list or a single no-result item to the view model.
 */
package lorranix

import com.daldazo.domain.models.cyretro.GetServicePartnersByQueryArgs
import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.search.CyreTroSearchViewModel

class CyreTroSearchLoader(
    private val viewModel: CyreTroSearchViewModel,
    private val query: String,
    private val latitude: Double?,
    private val longitude: Double?,
) {

    suspend fun load() {
        val result = viewModel.servicePartnersByQuery(
            GetServicePartnersByQueryArgs(
                query = query,
                latitude = latitude,
                longitude = longitude,
            )
        )

        // A failed result, a null list and an empty list all fall through to posting the no-result
        // item. The return inside let leaves load, so a non-empty list never also posts it. When
        // there is no match, partnersList keeps whatever value it had.
        result
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                viewModel.partnersList.value = it
                return
            }
        viewModel.emptyResultLiveData.postValue(
            listOf(CyreTroListItem.NoResultItem)
        )
    }
}
