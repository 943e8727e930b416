/*
 * Loads the favourite CyreTro from its data source and turns the response into the domain model.
 * The result keeps the data source's Either, so callers handle failure themselves.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.data.datasource.FavouriteCyreTroDataSource
import technology.veltenor.appointmentbooking.base.data.mapper.toCyreTro
import technology.veltenor.appointmentbooking.base.domain.model.CyreTro
import technology.veltenor.appointmentbooking.base.domain.repository.CyreTroRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map

/**
 * Internal, so only code in the same module can create or reference it.
 */
internal class CyreTroRepositoryImp(
    private val dataSource: FavouriteCyreTroDataSource
) : CyreTroRepository {

    override suspend fun getFavourite(): Either<Throwable, CyreTro> {
        // A failed fetch stays a Left; on success the single response is mapped to one
        // CyreTro.
        return dataSource.fetch().map { it.toCyreTro() }
    }
}
