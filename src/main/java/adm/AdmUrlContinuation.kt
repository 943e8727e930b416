/*
 * Suspends on GenerateAdmUrlUseCase with a null argument and returns its result as Any.
 */
package adm

import com.daldazo.domain.adm.GenerateAdmUrlUseCase

internal class AdmUrlContinuation(
    private val useCase: GenerateAdmUrlUseCase,
) {
    suspend fun run(): Any = useCase.invoke(null)
}
