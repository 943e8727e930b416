/*
 * Builds a Compose-backed fragment view and its view model, created through Koin with parameters
 * taken from the fragment arguments. createView is the entry point: it calls getViewModel first,
 * then wires navigation and back handling, sets the Compose content, and finally calls
 * setupRootView. Implementers supply setupView. They may override setupRootView and
 * createOnBackPressedCallback, which do nothing by default. Types tells getViewModel which view
 * model to create and how to parse its arguments.
 */
package com.daldazo.lib.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.LifecycleLogger
import com.daldazo.lib.ui.NavigationHandler
import com.daldazo.lib.ui.arch.databinding.LayoutComposeFragmentBinding
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

interface ComposeViewFragmentComponent<VIEW_MODEL : ViewModel, ARGS : NavArgs> {
    val snackbar: SnackbarWrapper

    @Composable
    fun setupView(model: VIEW_MODEL, lifecycle: LifecycleOwner)

    fun setupRootView(viewModel: VIEW_MODEL, lifecycle: LifecycleOwner) = Unit

    fun createOnBackPressedCallback(viewModel: VIEW_MODEL): OnBackPressedCallback? = null

    fun createView(
        owner: Fragment,
        inflater: LayoutInflater,
        types: Types<VIEW_MODEL, ARGS>,
    ): View {
        LifecycleLogger.install(owner)

        val viewLifecycleOwner = owner.viewLifecycleOwner
        val binding = LayoutComposeFragmentBinding.inflate(inflater)

        // The result is a Lazy, and the first read of viewModel.value below creates or fetches the
        // view model scoped to the fragment.
        val viewModel = getViewModel(
            owner = owner,
            params = owner.arguments,
            viewModelClass = types.viewModelClass,
            navArgsClass = types.navArgsClass
        )

        // Navigation events are observed on the view lifecycle, so they stop being handled once
        // the fragment's view is destroyed.
        if (viewModel.value is NavigatorOwner) {
            (viewModel.value as NavigatorOwner).navigator.observe(viewLifecycleOwner, NavigationHandler(owner))
        }
        // A callback is only registered when the implementer returns one. The default null means
        // no back handling is added.
        createOnBackPressedCallback(viewModel.value)?.run {
            ViewFragmentComponent.createCallback(owner, viewLifecycleOwner, this)
        }

        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                setupView(viewModel.value, viewLifecycleOwner)
            }
        }

        // This runs after the content lambda is set, before the root is returned to the fragment.
        setupRootView(viewModel.value, viewLifecycleOwner)

        return binding.root
    }

    fun getViewModel(
        owner: Fragment,
        params: Bundle?,
        viewModelClass: Class<VIEW_MODEL>,
        navArgsClass: Class<ARGS>?,
    ): Lazy<VIEW_MODEL> {
        // When navArgsClass is null, the parameters stay null and Koin creates the view model
        // without any.
        val viewModelParams: ParametersDefinition? = navArgsClass?.run {
            when (this) {
                // Deep link targets receive the data string of the intent that opened them
                DeepLinkIntent::class.java -> {
                    // If there are no arguments or no intent under this key, the wrapper carries a
                    // null uri.
                    val dataString = params?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")?.dataString
                    { parametersOf(DeepLinkIntent(dataString)) }
                }

                else -> {
                    // Generated nav args are built through their static fromBundle method
                    val args: NavArgs = if (params == null) {
                        // With no arguments, an empty Bundle is parsed instead. fromBundle is
                        // static, so the receiver is null, and anything it throws propagates out
                        // of createView.
                        navArgsClass.getMethod("fromBundle", Bundle::class.java)(null, Bundle()) as NavArgs
                    } else {
                        navArgsClass.getMethod("fromBundle", Bundle::class.java)(null, params) as NavArgs
                    }
                    { parametersOf(args) }
                }
            }
        }

        return owner.viewModelForClass(
            clazz = viewModelClass.kotlin,
            parameters = viewModelParams
        )
    }

    /**
     * A navArgsClass of null means the screen takes no arguments.
     */
    data class Types<VIEW_MODEL : ViewModel, ARGS : NavArgs>(
        val viewModelClass: Class<VIEW_MODEL>,
        val navArgsClass: Class<ARGS>?
    )

    companion object {
        /**
         * Passing NavArgs itself as ARGS yields a null navArgsClass. For example,
         * types<MyViewModel, NavArgs>() creates MyViewModel without parameters.
         */
        inline fun <reified VIEW_MODEL : ViewModel, reified ARGS : NavArgs> types() =
            Types(VIEW_MODEL::class.java, ARGS::class.java.takeIf { it != NavArgs::class.java })
    }
}
