package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl
import kotlin.Result

class UpdateNorviNoContinuation(
    val repository: ClimatisationRepositoryImpl,
) {
    /**
     * Passes null to updateNorviNo and returns its Result unchanged.
     */
    suspend fun invoke(): Result<Any?> {
        return repository.updateNorviNo(null)
    }
}
