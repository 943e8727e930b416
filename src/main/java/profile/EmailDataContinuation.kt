package profile

import com.daldazo.domain.profile.GetEmailDataUseCase

internal class EmailDataContinuation(
    private val useCase: GetEmailDataUseCase,
) {
    /**
     * The result is typed only as Any, so callers cast it to the expected type.
     */
    suspend fun run(): Any = useCase.invoke()
}
