/*
 * Turns a LoadableData state and the set of seen product ids into an ObriLioInfo, delegating both
 * the conversion and the fallback value to ObserveObriLioInfoUseCase.
 */
package app.obrilio

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.obrilio.domain.ObserveObriLioInfoUseCase
import technology.veltenor.cat.obrilio.model.ObriLio

/**
 * - Bei Success mit ObriLio.Available: in ObriLioInfo umwandeln
 * - Sonst nutze defaultInfo
 */
internal class ObserveObriLioInfoLambda(
    private val useCase: ObserveObriLioInfoUseCase
) : suspend (
    data: LoadableData,
    seenProducts: Set<ObriLioProductId>
) -> ObriLioInfo {
    override suspend fun invoke(
        data: LoadableData,
        seenProducts: Set<ObriLioProductId>
    ): ObriLioInfo {
        // The when is used as a value and has no else, so its three branches must cover every Data
        // subtype; a new subtype needs a branch here.
        return when (data) {
            is Data.Success<*> -> {
                // This cast throws ClassCastException if the success value is not an ObriLio.
                val obriLio = data.value as ObriLio
                if (obriLio is ObriLio.Available) {
                    // The seen ids are only passed on as seenProductIds and are not read here.
                    useCase.toObriLioInfo(
                        obriLio = obriLio,
                        seenProductIds = seenProducts
                    )
                } else {
                    useCase.defaultInfo()
                }
            }

            // Callers get a usable value while loading and after a failure.
            Data.Loading,
            is Data.Error -> useCase.defaultInfo()
        }
    }
}
