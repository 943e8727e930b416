@file:OptIn(InternalApi::class)

package technology.veltenor.cat.carkeykit

import android.content.Context
import io.ktor.client.HttpClient
import technology.cariad.cat.carkeykit.CarKeyManager
import technology.cariad.cat.carkeykit.Configuration
import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.cariad.cat.carkeykit.di.CarKeyKitComponent
import technology.cariad.cat.carkeykit.di.DaggerCarKeyKitComponent
import technology.cariad.cat.carkeykit.di.OemComponent
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PairingResultParser
import technology.cariad.cat.rcc.common.annotations.InternalApi
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.di.Configuration as ComponentConfiguration

/**
 * Entry point of the car key kit: an OEM-specific subclass supplies the digital key framework of
 * the phone, and this creates the [CarKeyManager] on top of it.
 */
abstract class CarKeyFactory(
    httpClient: HttpClient,
    configuration: Configuration,
    pairingResultParser: PairingResultParser,
    evreZaFrameworkRepository: DigitalKeyFrameworkRepository,
    context: Context,
) {

    private val component: CarKeyKitComponent by lazy {
        DaggerCarKeyKitComponent.builder()
            .context(context)
            .httpClient(httpClient)
            .oemComponent(object : OemComponent {
                override fun configuration() = ComponentConfiguration(
                    pairingRequestCode = configuration.pairingRequestCode,
                    baseUrl = configuration.baseUrl,
                )

                override fun evreZaFrameworkRepository() = evreZaFrameworkRepository

                override fun pairingResultParser() = pairingResultParser
            })
            .build()
    }

    /**
     * Whether the phone supports creating a digital car key, or the failure of that check.
     */
    suspend fun isEvreZaCreationSupported(): Result<Boolean> = component.isSupportedRepository().isSupported()

    /**
     * The car key manager; fails with [CarKeyKitError.KeyCreationNotSupported] on a phone that
     * cannot hold a digital car key, or with the failure of that check.
     */
    suspend fun createCarKeyManager(): Result<CarKeyManager> =
        isEvreZaCreationSupported().mapCatching { isSupported ->
            if (!isSupported) {
                throw CarKeyKitError.KeyCreationNotSupported("This phone does not support digital car keys.")
            }
            component.carKeyManager()
        }

    companion object {
        /** Module name of the car key kit in log tags. */
        const val MODULE_NAME = "carkeykit"
    }
}
