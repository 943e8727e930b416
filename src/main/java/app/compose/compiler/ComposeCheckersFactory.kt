/*
 * Builds a ComposeFirCheckersExtension for a given FIR session, usable as a plain
 * session-to-extension function.
 */
package app.compose.compiler

import androidx.compose.compiler.plugins.kotlin.k2.ComposeFirCheckersExtension
import org.jetbrains.kotlin.fir.FirSession

object ComposeCheckersFactory : (FirSession) -> ComposeFirCheckersExtension {
    override fun invoke(session: FirSession): ComposeFirCheckersExtension {
        // Each call constructs a new instance, with no caching.
        return ComposeFirCheckersExtension(session)
    }
}
