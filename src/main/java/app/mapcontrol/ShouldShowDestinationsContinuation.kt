/*
 * Exposes ShouldShowDestinationsOverriddenModalUseCase as a suspending call and returns the
 * Boolean it produces without changing it.
 */
package app.mapcontrol

import com.daldazo.domain.map.ShouldShowDestinationsOverriddenModalUseCase

internal class ShouldShowDestinationsContinuation(
    private val useCase: ShouldShowDestinationsOverriddenModalUseCase,
) {
    suspend operator fun invoke(): Boolean {
        return useCase.invoke()
    }
}
