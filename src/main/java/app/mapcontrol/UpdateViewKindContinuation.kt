/*
 * Calls updateViewKind on MapViewKindUseCase with null and returns its result.
 */
package app.mapcontrol

import com.daldazo.domain.map.MapViewKindUseCase

internal class UpdateViewKindContinuation(
    private val useCase: MapViewKindUseCase,
) {
    suspend operator fun invoke() = useCase.updateViewKind(null)
}
