/*
 * Stops windows heating through the repository and returns its Result as it comes.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl

internal suspend fun ClimatisationRepositoryImpl.stopWindowsHeatingContinuation(): Result<Any?> {
    val result = stopWindowsHeating()
    return result
}
