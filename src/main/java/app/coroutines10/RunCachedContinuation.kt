/*
 * Suspending shorthand that calls runCached with all-null or false arguments.
 */
package app.coroutines10

import androidx.compose.ui.text.font.AsyncTypefaceCache

internal suspend fun AsyncTypefaceCache.runCachedLoad() = runCached(null, null, false, null)
