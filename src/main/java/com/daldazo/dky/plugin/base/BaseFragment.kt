/*
 * Base for fragments built on a view binding. onCreateView creates the binding, runs setupView and
 * registers the fragment as the toolbar activity's navigation listener. onViewCreated then sets
 * the toolbar, shows or hides the action bar and calls init. The binding exists only while the
 * view does.
 */
package com.daldazo.dky.plugin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.daldazo.dky.plugin.koin.DkyComponent

abstract class BaseFragment<T : ViewBinding> : Fragment(), DkyComponent,
    LifecycleObserver, OnNavigationClickListener {

    private var binding: ViewBinding? = null

    /**
     * Runs on ON_DESTROY of the view lifecycle it was added to in onViewCreated, then unregisters
     * itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearViewBinding() {
        binding = null
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
    open fun init() {}
    open val isActionBarShown: Boolean
        get() = true

    open fun setOnNavigationClickListener() {
        (activity as? ToolbarActivity)?.setOnNavigationClickListener(this)
    }

    abstract fun setupView()

    /**
     * Gives null instead of a controller while the fragment is detached or has no view.
     */
    val navController: NavController?
        get() = if (isAdded && binding != null) findNavController()
        else null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    @Suppress("UNCHECKED_CAST")
    val viewBinding: T
        get() = requireNotNull(binding) as T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before setupView so subclasses can read viewBinding there.
        binding = setupViewBinding(inflater, container)
        setupView()
        setOnNavigationClickListener()
        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultToolbar()
        viewLifecycleOwner.lifecycle.addObserver(this)
        activity?.let {
            // The host must be an AppCompatActivity, otherwise this cast throws.
            val supportActionBar = (it as AppCompatActivity).supportActionBar
            if (isActionBarShown) supportActionBar?.show() else supportActionBar?.hide()
        }
        // init runs last, after the toolbar and action bar state are applied.
        init()
    }

    open fun setDefaultToolbar() {
        (activity as? ToolbarActivity)?.setToolbar()
    }

    /**
     * Both handlers return false by default; subclasses override them to change back or navigation
     * handling.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onNavigationIconClicked(): Boolean = false
}
