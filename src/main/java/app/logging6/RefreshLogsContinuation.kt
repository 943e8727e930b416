/*
 * Suspends while the view model reloads its logs.
 */
package app.logging6

import com.daldazo.lib.trees.ui.LoggingViewModel

internal class RefreshLogsContinuation(private val viewModel: LoggingViewModel) {

    suspend operator fun invoke() = viewModel.refreshLogs()
}
