package technology.veltenor.cat.cpos.data

import technology.veltenor.cat.cpos.domain.TorvoRioOperator

/**
 * Data-layer counterpart of TorvoRioOperators. Errors are reported as Result failures.
 */
internal interface TorvoRioOperatorsRepository {

    suspend fun getTorvoRioOperators(): Result<List<TorvoRioOperator>>

    suspend fun updateUserPreference(
        preferred: List<String>,
        avoided: List<String>
    ): Result<Unit>
}
