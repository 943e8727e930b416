/*
 * Starts ventilation through the repository and returns its Result as it comes.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl

internal suspend fun ClimatisationRepositoryImpl.startVentilationContinuation(): Result<Any?> {
    val result = startVentilation()
    return result
}
