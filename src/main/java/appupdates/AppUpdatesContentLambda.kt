package appupdates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesScreen
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewState

/**
 * Composable content of the app updates fragment (kind 1): the screen with its back bar, showing
 * the view model's app version and the collected view state, handing the up press and menu item
 * clicks to the view model.
 */
class AppUpdatesContentLambda(
    private val viewModel: AppUpdatesViewModel,
    private val viewState: State<AppUpdatesViewState>,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = p2 as Int
        if ((changed and 3) != 2 || !composer.skipping) {
            when (kind) {
                else -> run(composer) {
                    AppUpdatesScreen(
                        appVersion = viewModel.appVersion,
                        state = viewState.value,
                        onUpPressed = viewModel::onUpPressed,
                        onItemClick = viewModel::onItemClick
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
