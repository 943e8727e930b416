/*
 * Starts windows heating through the repository, passing null, and returns that Result unchanged.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl

internal suspend fun ClimatisationRepositoryImpl.startWindowsHeatingContinuation(): Result<Any?> {
    val result = startWindowsHeating(null)
    return result
}
