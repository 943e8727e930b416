package profile

import com.daldazo.domain.profile.ShouldShowUpdateNoteBubbleUseCase

internal class NoteBubbleContinuation(
    private val useCase: ShouldShowUpdateNoteBubbleUseCase,
) {
    /**
     * The use case result is exposed as Any, not Boolean, so callers cast it.
     */
    suspend fun run(): Any = useCase.invoke()
}
