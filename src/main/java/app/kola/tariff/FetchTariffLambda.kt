/*
 * Fetches a tariff for two string arguments through the repository's use case and stores it in
 * mutableTariff.
 */
package app.kola.tariff

import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.kola.KolaRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import kotlinx.coroutines.flow.update

internal suspend fun fetchTariff( impl: KolaRepositoryImpl, first: String, second: String ) {
    val result = impl.useCase(first, second)
    val headlessResult = result.toHeadlessResult()
    impl.mutableTariff.update {
        // The converted result is stored as Idle, with its value mapped to the tariff.
        AsyncResponse.Idle(value = headlessResult.map { it.tariff } )
    }
}
