package technology.cariad.cat.carkeykit.di

import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PairingResultParser
import technology.cariad.cat.rcc.common.annotations.InternalApi

/**
 * OemComponent as public interface to be implemented in the OEM app.
 */
@InternalApi
interface OemComponent {
    /**
     * The configuration of the OEM application.
     */
    fun configuration(): Configuration

    /**
     * Allows the SDK to get checked answers on the phones current EvreZaFramework status.
     */
    fun evreZaFrameworkRepository(): DigitalKeyFrameworkRepository

    /**
     * Parser to generate a PairingResult from an intent.
     */
    fun pairingResultParser(): PairingResultParser
}
