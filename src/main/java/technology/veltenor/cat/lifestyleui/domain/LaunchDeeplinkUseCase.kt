/*
 * Finds the first Deeplink entry whose scheme, case-insensitive host and path prefix match the
 * input. It then navigates to a DeeplinkDestination holding the raw input string. If no entry
 * matches, it logs the input as a warning and navigates to Overview.
 */
package technology.veltenor.cat.lifestyleui.domain

import android.net.Uri
import technology.veltenor.cat.lifestyleui.model.Deeplink
import technology.veltenor.cat.lifestyleui.model.Overview
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.DeeplinkDestination
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class LaunchDeeplinkUseCase(
    private val navigate: NavigateUseCase
) : SynchronousUseCase<String, Unit> {

    override fun invoke(input: String) {
        val targetDeeplink: Deeplink? = Deeplink.entries.firstOrNull { deeplink ->
            try {
                val deeplinkUri = Uri.parse(deeplink.link)
                val inputUri = Uri.parse(input)
                if (deeplinkUri.scheme != inputUri.scheme) return@firstOrNull false
                if (!deeplinkUri.host.equals(inputUri.host, ignoreCase = true)) return@firstOrNull false

                // Trailing slashes are trimmed and null paths become empty, so link path /news/
                // matches input /news/42.
                val deeplinkPath = deeplinkUri.path?.removeSuffix("/").orEmpty()
                val inputPath = inputUri.path?.removeSuffix("/").orEmpty()
                inputPath.startsWith(deeplinkPath, ignoreCase = true)
            } catch (e: Exception) {
                // Any exception counts as no match for that entry, so the search moves on to the
                // next one.
                false
            }
        }

        targetDeeplink?.let {
            navigate(DeeplinkDestination(input))
        } ?: run {
            Logger.w("LaunchDeeplinkUseCase", message = { input })
            navigate(Overview)
        }
    }
}
