package technology.veltenor.cat.core.compose

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions

/**
 * A fragment useful for wrapping a feature's Compose UI in a `NavHost`.
 *
 * Create a subclass that allows it to communicate with the sub-feature this is hosting.
 * Create a Creator object within that subclass in order to pass it data, and create a parent.
 */
abstract class ComposeNavigationFragment<ARGS : Parcelable> : Fragment() {
    /**
     * Drops defaultNavOptions, so the placeholder start destination stays on the back stack unless
     * the callback pops it.
     */
    @Deprecated("Use the overload with the `defaultNavOptions` parameter on navigateToFeature instead. This function will be removed in PI 25.4. See CATF-1456.")
    fun createView(
        installGraph: NavGraphBuilder.(NavController) -> String,
        navigateToFeature: (route: String, navController: NavController) -> Unit
    ): View = requireContext().let { context ->
        ComposeView(context).apply {
            setContent {
                Container {
                    SingleFeatureNavHost2(
                        installGraph = installGraph,
                        navigateToFeature = { route, navController, _ ->
                            navigateToFeature(route, navController)
                        }
                    )
                }
            }
        }
    }

    /**
     * Passing defaultNavOptions to navigate pops the empty placeholder start destination, so back
     * leaves the host instead of returning to a blank screen.
     */
    @JvmName("createViewWithSingleFeatureNavHost2")
    fun createViewWithSingleFeatureNavHost2(
        installGraph: NavGraphBuilder.(NavController) -> String,
        navigateToFeature: (route: String, navController: NavController, defaultNavOptions: NavOptions.Builder) -> Unit
    ): View = requireContext().let { context ->
        ComposeView(context).apply {
            setContent {
                Container {
                    SingleFeatureNavHost2(
                        installGraph = installGraph,
                        navigateToFeature = navigateToFeature
                    )
                }
            }
        }
    }

    /**
     * The graph returns no route, so the callback gets only the controller and no default options.
     */
    @Deprecated("Use the overload with the `defaultNavOptions` parameter on navigateToFeature instead. This function will be removed in PI 25.4. See CATF-1456.")
    fun createView(
        installGraph: NavGraphBuilder.(NavController) -> Unit,
        navigateToFeature: (navController: NavController) -> Unit
    ): View = requireContext().let { context ->
        ComposeView(context).apply {
            setContent {
                Container {
                    SingleFeatureNavHost2(
                        installGraph = installGraph,
                        navigateToFeature = { navController, _ ->
                            navigateToFeature(navController)
                        }
                    )
                }
            }
        }
    }

    @JvmName("createViewWithSingleFeatureNavHost2")
    fun createViewWithSingleFeatureNavHost2(
        installGraph: NavGraphBuilder.(NavController) -> Unit,
        navigateToFeature: (navController: NavController, defaultNavOptions: NavOptions.Builder) -> Unit
    ): View = requireContext().let { context ->
        ComposeView(context).apply {
            setContent {
                Container {
                    SingleFeatureNavHost2(
                        installGraph = installGraph,
                        navigateToFeature = navigateToFeature
                    )
                }
            }
        }
    }

    /**
     * Implementations must invoke content, otherwise the nav host is never composed and
     * navigateToFeature never runs.
     */
    @Composable
    abstract fun Container(content: @Composable () -> Unit)

    /**
     * Read lazily on first access; before the Creator has set arguments, requireArguments throws.
     */
    val args: ARGS by lazy {
        val arguments = requireArguments()
        // The concrete Parcelable class is stored next to the data by the Creator
        @Suppress("UNCHECKED_CAST")
        val argsClass = Class.forName(arguments.getString("ComposeNavigationFragment_CLASS")) as Class<ARGS>
        // Throws IllegalStateException naming the key if the data entry is missing.
        arguments.getNonNullParcelable("ComposeNavigationFragment_DATA", argsClass)
    }

    /**
     * A type-safe, lifecycle-safe way to create a [Fragment] with a [Parcelable] object.
     *
     * Access the [args] field in the created [Fragment].
     */
    abstract class Creator<F : ComposeNavigationFragment<ARGS>, ARGS : Parcelable>(
        private val construct: (ARGS) -> F
    ) {
        /**
         * Retrieve a [Fragment] instance.
         *
         * The data [args] will be stored within this [Fragment], with restoration
         * support via Android's `Parcelable` utilities.
         */
        fun create(args: ARGS): F = construct(args).apply {
            // Keeps any arguments the construct lambda already set and adds the two keys next to
            // them.
            arguments = (arguments ?: bundleOf()).apply {
                putParcelable("ComposeNavigationFragment_DATA", args)
                // Stores the runtime class name, not ARGS, so a subclass instance is read back
                // with its own class.
                putString("ComposeNavigationFragment_CLASS", args::class.java.name)
            }
        }
    }
}

private fun <T : Parcelable> Bundle.getNonNullParcelable(key: String, clazz: Class<T>): T {
    // The typed getParcelable exists only from API 33; older versions need the deprecated untyped
    // overload.
    val parcelable = if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<T>(key)
    }
    return checkNotNull(parcelable) { "Value for key $key should not be null" }
}
