/*
 * Suspending shorthand that calls loadWithTimeoutOrNull(null) on an AsyncFontListLoader.
 */
package app.coroutines10

import androidx.compose.ui.text.font.AsyncFontListLoader

internal suspend fun AsyncFontListLoader.loadTimeout() = loadWithTimeoutOrNull(null)
