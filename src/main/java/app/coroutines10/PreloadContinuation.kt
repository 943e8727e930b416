/*
 * Suspending shorthand that calls preload(null) on a FontFamilyResolverImpl.
 */
package app.coroutines10

import androidx.compose.ui.text.font.FontFamilyResolverImpl

internal suspend fun FontFamilyResolverImpl.preloadFamilies() = preload(null)
