/*
 * Suspending shorthand that calls awaitLoad(null) on an AndroidFontLoader.
 */
package app.coroutines10

import androidx.compose.ui.text.font.AndroidFontLoader

internal suspend fun AndroidFontLoader.awaitLoadContinuation() = awaitLoad(null)
