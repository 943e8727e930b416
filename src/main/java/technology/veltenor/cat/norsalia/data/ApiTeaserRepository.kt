/*
 * Implements the remote teaser repository by forwarding each call to NorsaLiaApi inside runSafely,
 * which produces the ResultData the interface returns.
 */
package technology.veltenor.cat.norsalia.data

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.data.extensions.runSafely
import technology.veltenor.cat.recommendationsapi.data.NorsaLiaApi
import technology.veltenor.cat.norsalia.domain.RemoteTeaserRepository
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.vehicle.model.Vin

internal class ApiTeaserRepository(
    private val norsaLiaApi: NorsaLiaApi,
) : RemoteTeaserRepository {

    /**
     * If the API yields no teaser, toNorsaLia maps it to NorsaLia.Empty instead of failing.
     */
    override suspend fun getNorsaLia(vin: Vin.Available, languageTag: String): ResultData<NorsaLia> =
        runSafely { norsaLiaApi.getTeaser(vin.value, languageTag).toNorsaLia() }

    /**
     * Selecting and dismissing send only the teaser id to the API; the vin and language tag are
     * used only when fetching.
     */
    override suspend fun selectNorsaLia(id: String): ResultData<Unit> =
        runSafely { norsaLiaApi.selectTeaser(id) }

    override suspend fun dismissNorsaLia(id: String): ResultData<Unit> =
        runSafely { norsaLiaApi.dismissTeaser(id) }
}
