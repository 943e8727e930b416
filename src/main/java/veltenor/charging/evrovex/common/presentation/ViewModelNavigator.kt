package veltenor.charging.evrovex.common.presentation

import android.content.Context
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log

/**
 * A wicked android viewmodel where
 * the client is able to provide the
 * navigation controller for jumping
 * around within screens and views.
 */
@EvroVexSdkInternalApi
class ViewModelNavigator(
    private val screen: String
) : ViewModel() {
    private var references: References? = null

    @Composable
    internal fun Bind(navController: NavHostController) {
        // References are rebuilt only when a different controller is passed. A changed context,
        // dispatcher owner or clipboard alone is not picked up.
        if (references?.navController != navController) {
            val context = LocalContext.current
            // This throws IllegalStateException when the composition provides no back-press
            // dispatcher owner.
            val onBackPressedDispatcherOwner = checkNotNull(LocalOnBackPressedDispatcherOwner.current)
            val clipboardManager = LocalClipboardManager.current
            this.references = References(
                navController,
                context,
                onBackPressedDispatcherOwner,
                clipboardManager
            )
        }
    }

    /**
     * After this, every use case logs an error and does nothing until Bind runs again.
     */
    internal fun unbind() {
        references = null
    }

    /**
     * Returns an in-app website navigator according to the [tabColor]
     */
    @Composable
    fun goToInAppWebsiteUseCase(): (String) -> Unit = goToInAppWebsiteUseCase(ui.tabColor)

    /**
     * Opens the given args website url in our selected custom in-app browser tab
     */
    fun goToInAppWebsiteUseCase(color: Color): (String)-> Unit =
        { websiteUrl ->
            invoke<String> { navController, _ ->
                navController.context.goToInAppWebsite(screen, color, websiteUrl)
            }(websiteUrl)
        }

    /**
     * Opens the given args website url in an external browser tab
     */
    fun gotoExternalWebsiteUseCase(): ((String)-> Unit) =
        { websiteUrl ->
            invoke<String> { navController, _ ->
                navController.context.gotoExternalWebsite(websiteUrl)
            }(websiteUrl)
        }

    fun createClipboardUseCase(): (String)-> Unit =
        { text ->
            withReferences { references ->
                with (references.clipboardManager) {
                    setText(AnnotatedString(text))
                }
            }
        }

    /**
     * Returns a back navigation function which can be used
     * to navigate the user back to the previous page
     */
    fun createGoBackUseCase(): () -> Unit = {
        withReferences { references ->
            references.onBackPressedDispatcherOwner.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * This property must be called
     * only when used compositions are still present on the view
     */
    val controller: NavHostController
        /**
         * Reading this before Bind or after unbind throws IllegalStateException.
         */
        @Composable get() = references?.navController ?: throw IllegalStateException(
            "ViewModelNavigatorBinding.navController must only used on the @Composable NavHost()"
        )

    /**
     * The returned lambda looks up the references each time it is called, not when it is created.
     * It can therefore be built before Bind.
     */
    operator fun <T> invoke(
        block: (NavHostController, T) -> Unit
    ): ((T) -> Unit) = { value ->
        withReferences { block(it.navController, value) }
    }

    operator fun invoke(
        block: (NavHostController) -> Unit
    ): (() -> Unit) = {
        withReferences { block(it.navController) }
    }

    private fun withReferences(
        action: (References) -> Unit
    ) {
        // The property is read once, so the null check and the action use the same instance.
        val references = references
        if (references == null) {
            // Tag is the simple class name without a "Kt" suffix
            val name = ViewModelNavigator::class.java.name
            // For example, "veltenor.charging.evrovex.common.presentation.ViewModelNavigator"
            // becomes "ViewModelNavigator". Anything after '$' is dropped first.
            val simpleName = name.substringBefore('$').substringAfterLast('.')
            log(
                if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name,
                ChargeSdkLogType.Kitten,
                Level.Error,
                null,
                false
            ) {
                "Navigator of $screen is not bound"
            }
            // When unbound, the action is skipped instead of thrown, so callers of use cases never
            // see an exception.
            return
        }
        action(references)
    }

    class References(
        val navController: NavHostController,
        val context: Context,
        val onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner,
        val clipboardManager: ClipboardManager
    )
}
