/*
 * Stops ventilation through the repository and returns its Result as it comes.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl

internal suspend fun ClimatisationRepositoryImpl.stopVentilationContinuation(): Result<Any?> {
    val result = stopVentilation()
    return result
}
