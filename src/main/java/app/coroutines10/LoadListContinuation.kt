/*
 * Suspending shorthand that calls load() on an AsyncFontListLoader.
 */
package app.coroutines10

import androidx.compose.ui.text.font.AsyncFontListLoader

internal suspend fun AsyncFontListLoader.loadFontList() = load()
