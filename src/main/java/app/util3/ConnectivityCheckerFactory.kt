/*
 * Builds Coil connectivity checkers for a platform context, either through an instance used as a
 * function value or through the companion helper, which both construct the checker.
 */
package app.util3

import coil3.PlatformContext
import coil3.network.ConnectivityChecker

/**
 * Creates a Coil [ConnectivityChecker] for the given [PlatformContext].
 */
class ConnectivityCheckerFactory : (PlatformContext) -> ConnectivityChecker {

    override fun invoke(context: PlatformContext): ConnectivityChecker {
        return createConnectivityChecker(context)
    }

    companion object {
        /**
         * Shared instance to pass wherever a context-to-checker function is expected.
         */
        val instance = ConnectivityCheckerFactory()
        fun createConnectivityChecker(context: PlatformContext) : ConnectivityChecker
        {
            // Builds a new checker on each call; nothing is cached.
            return ConnectivityChecker(context)
        }
    }
}
