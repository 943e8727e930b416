/*
 * Suspend wrapper that calls awaitUntil with null arguments and a zero Long.
 */
package app.util5

import com.daldazo.lib.ui.utils.extensions.awaitUntil

suspend fun awaitUntilContinuation() = awaitUntil(null, 0L, null, null)
