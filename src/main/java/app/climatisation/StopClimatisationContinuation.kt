/*
 * Stops climatisation through the repository and returns its Result as it comes.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl

internal suspend fun ClimatisationRepositoryImpl.stopClimatisationContinuation(): Result<Any?> {
    val result = stopClimatisation()
    return result
}
