/*
 * Base for bottom sheet dialog fragments built on a view binding. The binding is created in
 * onCreateView, released in onDestroyView and read through viewBinding. The dialog ignores outside
 * touches, and back presses pop the host activity's fragment back stack.
 */
package com.daldazo.dky.plugin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseModalBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    private var binding: ViewBinding? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearViewBinding() {
        binding = null
    }

    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
    open val isActionBarShown: Boolean
        get() = true

    abstract fun setupView()

    /**
     * Gives null while the fragment is detached or has no view.
     */
    val navController: NavController?
        get() = if (isAdded && binding != null) findNavController()
        else null

    open fun init() {}

    @Suppress("UNCHECKED_CAST")
    val viewBinding: T
        get() = requireNotNull(binding) as T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = setupViewBinding(inflater, container)
        // Touching outside the sheet doesn't dismiss it; back presses are handled by the callback
        // registered in onViewCreated.
        dialog?.setCanceledOnTouchOutside(false)
        setupView()
        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ((requireDialog()) as BottomSheetDialog).onBackPressedDispatcher.addCallback(this) {
            if (binding != null && isAdded)
                if (!isStateSaved)
                    requireActivity().supportFragmentManager.popBackStack()
        }

        // init runs after the back callback is registered.
        init()
    }
}
