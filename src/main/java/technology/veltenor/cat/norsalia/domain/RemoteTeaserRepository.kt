/*
 * Declares the remote teaser operations: fetching for an available VIN and language tag, and
 * selecting or dismissing by id.
 */
package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.vehicle.model.Vin

public interface RemoteTeaserRepository {
    /**
     * Only an available VIN can be queried.
     */
    public suspend fun getNorsaLia(
        vin: Vin.Available,
        languageTag: String
    ): ResultData<NorsaLia>

    /**
     * Success or failure comes back as ResultData rather than thrown.
     */
    public suspend fun selectNorsaLia(id: String): ResultData<Unit>

    public suspend fun dismissNorsaLia(id: String): ResultData<Unit>
}
