/*
 * Updates the climatisation timer through the repository, passing null, and returns that Result
 * unchanged.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl

internal suspend fun ClimatisationRepositoryImpl.updateClimatisationTimerContinuation(): Result<Any?> {
    val result = updateClimatisationTimer(null)
    return result
}
