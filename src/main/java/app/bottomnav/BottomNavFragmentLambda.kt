/*
 * One callable class serves several fragment callbacks, and an integer picks the branch. The
 * branches either call the fragment's view model, wrap the view lifecycle owner in a snackbar, or
 * build injection parameters from the fragment's navigation arguments.
 */
package app.bottomnav

import android.content.Intent
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.ui.bottomnav.BottomNavFragment
import com.daldazo.ui.bottomnav.BottomNavFragmentArgs
import com.daldazo.ui.bottomnav.DeepLinkDataProvider
import org.koin.core.parameter.parametersOf

// Callbacks handed out by BottomNavFragment; kind selects which one runs.
class BottomNavFragmentLambda(
    private val fragment: BottomNavFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 2 run the same call.
            0 -> {
                val vm = fragment.viewModel
                vm.clearUserIdentificationPushConfigState()
            }
            1 -> {
                val vm = fragment.viewModel
                vm.openUserIdentificationWebview()
            }
            2 -> {
                val vm = fragment.viewModel
                vm.clearUserIdentificationPushConfigState()
            }
            3 -> {
                val host = fragment.viewLifecycleOwner
                return SnackbarWrapper.create(host)
            }
            else -> {
                // Any kind other than 0 to 3 lands here. For example, kind 4 returns parameters in
                // the order provider, args, lifecycle, and they are read by position.
                val factory = DeepLinkDataProvider.Companion
                // The deep link intent comes from the navigation component's argument key, and it
                // is null when there are no arguments or no such entry.
                val deepLinkIntent = fragment.arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
                val provider = factory.create(deepLinkIntent)
                // Missing arguments and a failed parse both give null args instead of throwing.
                val args = try {
                    val safeArgs = fragment.arguments
                    if (safeArgs != null) BottomNavFragmentArgs.fromBundle(safeArgs) else null
                } catch (ex: Exception) {
                    null
                }
                return parametersOf(provider, args, fragment.lifecycle)
            }
        }
        // Kinds 0 to 2 reach this line and return Unit. Only kind 3 and the else branch return a
        // value.
        return Unit
    }
}
