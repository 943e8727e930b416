/*
 * Routes a POI search by filter type. Gas station filters go to findGasStations with the open-now
 * flag from the combustion filters, and any other type goes to findChargingStations.
 */
package app.lambdas3

import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.repository.poi.PoisRepositoryImpl

suspend fun findPoisDispatchCoroutine(
    repository: PoisRepositoryImpl,
    args: FindPoisArgs,
    cacheKey: String
) {
    val filterType = args.filterBundle.filterType
    if (filterType == MapFilterBundle.FilterType.GasStation) {
        val openNow = args.filterBundle.combustionFilters.isOpenNow
        repository.findGasStations(args, cacheKey, openNow)
    } else {
        repository.findChargingStations(args, cacheKey)
    }
}
