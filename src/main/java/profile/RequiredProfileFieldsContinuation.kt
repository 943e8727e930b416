package profile

import com.daldazo.domain.profile.GetRequiredProfileFieldsUseCase

internal class RequiredProfileFieldsContinuation(
    private val useCase: GetRequiredProfileFieldsUseCase,
) {
    /**
     * Returns the use case result as Any. Callers need the concrete type.
     */
    suspend fun run(): Any = useCase.invoke()
}
