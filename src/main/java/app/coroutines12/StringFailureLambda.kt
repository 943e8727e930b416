/*
 * Suspending String function that always yields a failed Result.
 */
package app.coroutines12

class StringFailureLambda : suspend (String) -> Result<Nothing> {
    override suspend fun invoke(value: String): Result<Nothing> = Result.failure(RuntimeException())
}
