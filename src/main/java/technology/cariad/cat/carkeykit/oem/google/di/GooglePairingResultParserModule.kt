/*
 * Binds PairingResultParser to GooglePairingResultParser, so the component supplies the Google
 * parser wherever the interface is injected.
 */
package technology.cariad.cat.carkeykit.oem.google.di

import dagger.Binds
import dagger.Module
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PairingResultParser
import technology.veltenor.cat.carkeykit.oem.google.data.dck.GooglePairingResultParser

@Module
internal abstract class GooglePairingResultParserModule {

    @Binds
    abstract fun bindPairingResultParser(
        impl: GooglePairingResultParser
    ): PairingResultParser
}
