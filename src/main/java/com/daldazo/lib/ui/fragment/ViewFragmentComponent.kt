/*
 * Inflates a fragment's view binding by reflection, gets its Koin view model with parameters built
 * from the fragment arguments, and wires navigation and back handling before passing both to
 * setupView. Fragments call createView from onCreateView with a Types value, usually built by
 * types(). The longer overload lets the inflated root binding be mapped to a different binding for
 * setupView. The view model is created inside createView, and every observer and back callback is
 * bound to the view lifecycle, so they end when the view is destroyed.
 */
package com.daldazo.lib.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.view.HapticFeedbackConstantsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.LifecycleLogger
import com.daldazo.lib.ui.NavigationHandler
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * Shared setup for fragments built from a view binding, a Koin view model and optional nav args;
 * implementers supply snackbar and setupView.
 */
interface ViewFragmentComponent<VIEW_MODEL : ViewModel, BINDING : ViewBinding, ARGS : NavArgs> {

    val snackbar: SnackbarWrapper

    /**
     * Returning null, the default, registers no back handling. A non-null callback is registered
     * once for each view created.
     */
    fun createOnBackPressedCallback(viewModel: VIEW_MODEL, binding: BINDING): OnBackPressedCallback? {
        return null
    }

    /**
     * Called once for each view creation, after navigation observation and the back callback are
     * in place.
     */
    fun setupView(viewModel: VIEW_MODEL, binding: BINDING, lifecycle: LifecycleOwner)

    /**
     * Gives a confirming haptic tick on the fragment's view (nothing while it has no view). The
     * ignored argument lets it observe an `Event<Unit>` directly.
     */
    fun performHapticFeedback(@Suppress("UNUSED_PARAMETER") unit: Unit = Unit) {
        (this as? Fragment)?.view?.let { ViewCompat.performHapticFeedback(it, HapticFeedbackConstantsCompat.CONFIRM) }
    }

    /**
     * Generic over the inflated binding type so that, for example, an included layout's binding
     * can be pulled out of the root binding by initViewBinding. The returned root is always the
     * inflated binding's root.
     */
    fun <ROOT_VIEW_BINDING : ViewBinding> createView(
        owner: Fragment,
        inflater: LayoutInflater,
        types: Types<VIEW_MODEL, ROOT_VIEW_BINDING, ARGS>,
        initViewBinding: (ROOT_VIEW_BINDING) -> BINDING,
    ): View {
        LifecycleLogger.install(owner)

        // The view lifecycle, not the fragment's own, so observers and callbacks registered below
        // are dropped when the view is destroyed and re-added on recreation.
        val viewLifecycleOwner = owner.viewLifecycleOwner
        // Calls the generated static inflate(LayoutInflater) of the binding class, so the view has
        // no parent yet.
        val viewBinding = invoke<ROOT_VIEW_BINDING, LayoutInflater>(types.viewBindingClass, "inflate", inflater)
        val viewModel = getViewModel(owner, owner.arguments, types.viewModelClass, types.navArgsClass)

        // Reading value here forces the view model to be created now, within onCreateView.
        if (viewModel.value is NavigatorOwner) {
            (viewModel.value as NavigatorOwner).navigator.observe(viewLifecycleOwner, NavigationHandler(owner))
        }

        val dialogBinding = initViewBinding(viewBinding)
        val dialogBackCallBack = createOnBackPressedCallback(viewModel.value, dialogBinding)
        dialogBackCallBack?.let {
            createCallback(owner, viewLifecycleOwner, it)
        }

        setupView(
            viewModel = viewModel.value,
            binding = dialogBinding,
            lifecycle = viewLifecycleOwner
        )

        return viewBinding.root
    }

    /**
     * Same as the other overload, with the binding handed to setupView being the inflated binding
     * itself.
     */
    fun createView(
        owner: Fragment,
        inflater: LayoutInflater,
        types: Types<VIEW_MODEL, BINDING, ARGS>,
    ): View {
        return createView(
            owner = owner,
            inflater = inflater,
            types = types,
            initViewBinding = { it }
        )
    }

    fun getViewModel(
        owner: Fragment,
        params: Bundle?,
        viewModelClass: Class<VIEW_MODEL>,
        navArgsClass: Class<ARGS>?,
    ): Lazy<VIEW_MODEL> {
        // The arguments are resolved right away; only the view model creation is lazy.
        var parameters: ParametersDefinition? = null
        // A null class means the view model gets no parameters at all.
        if (navArgsClass != null) {
            if (navArgsClass == DeepLinkIntent::class.java) {
                // With null arguments or no deep-link intent, the view model receives a null data
                // string.
                val dataString = params?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.dataString
                parameters = { parametersOf(dataString) }
            } else {
                // Missing arguments become an empty Bundle, so fromBundle still runs and fails or
                // falls back according to the args class's own rules.
                val args = invoke<ARGS, Bundle>(navArgsClass, "fromBundle", params ?: Bundle())
                parameters = { parametersOf(args) }
            }
        }
        return owner.viewModelForClass(viewModelClass.kotlin, qualifier = null, parameters = parameters)
    }

    /**
     * A null navArgsClass means the view model gets no parameters.
     */
    data class Types<VIEW_MODEL : ViewModel, BINDING : ViewBinding, ARGS : NavArgs>(
        val viewModelClass: Class<VIEW_MODEL>,
        val viewBindingClass: Class<BINDING>,
        val navArgsClass: Class<ARGS>? = null,
    )

    companion object {

        internal fun createCallback(
            owner: Fragment,
            lifecycleOwner: LifecycleOwner,
            callback: OnBackPressedCallback,
        ) {
            // Only a DialogFragment whose dialog is already a ComponentDialog takes the dialog
            // path; any other fragment falls through to the activity.
            val dialog: ComponentDialog? = (owner as? DialogFragment)?.dialog as? ComponentDialog

            dialog?.apply {
                onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
                // A Dialog holds a single dismiss listener, so this replaces any earlier one.
                // Forwarding to onDismiss keeps the fragment's own dismiss handling after the
                // callback is removed.
                setOnDismissListener {
                    callback.remove()
                    (owner as DialogFragment).onDismiss(it)
                }
            } ?: run {
                // Removed automatically when the view lifecycle is destroyed.
                owner.requireActivity().onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
            }
        }

        /**
         * Calls the static method [name] of [clazz] reflectively; a null [param] looks up a method without parameters.
         */
        internal inline fun <T, reified P : Any> invoke(clazz: Class<T>, name: String, param: P?): T {
            if (param == null) {
                return clazz.getMethod(name).invoke(null) as T
            }
            return clazz.getMethod(name, P::class.java).invoke(null, param) as T
        }

        /**
         * Passing NavArgs itself as ARGS means "no arguments": navArgsClass becomes null and
         * getViewModel builds no parameters.
         */
        inline fun <reified VIEW_MODEL : ViewModel, reified BINDING : ViewBinding, reified ARGS : NavArgs>
            types(): Types<VIEW_MODEL, BINDING, ARGS> =
            Types(
                VIEW_MODEL::class.java,
                BINDING::class.java,
                ARGS::class.java.takeIf { it != NavArgs::class.java }
            )
    }
}
