/*
 * Builds a ComposableFunctionTypeKindExtension for a given FIR session, usable wherever a
 * session-to-extension function is expected.
 */
package app.compose.compiler

import androidx.compose.compiler.plugins.kotlin.k2.ComposableFunctionTypeKindExtension
import org.jetbrains.kotlin.fir.FirSession

object ComposableExtensionFactory : (FirSession) -> ComposableFunctionTypeKindExtension {
    override fun invoke(session: FirSession): ComposableFunctionTypeKindExtension {
        // Each call constructs a new instance; nothing is cached between sessions.
        return ComposableFunctionTypeKindExtension(session)
    }
}
