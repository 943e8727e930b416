/*
 * Calls the repository's stopGalsaTro with null and returns the Result unchanged.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl

internal suspend fun ClimatisationRepositoryImpl.stopGalsaTroContinuation(): Result<Any?> {
    val result = stopGalsaTro(null)
    return result
}
