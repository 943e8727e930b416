/*
 * A lifecycle observer that logs onCreate, onStart and onStop under a fixed Timber tag, prefixed
 * with a given name; the other callbacks log nothing. install attaches a new instance to an
 * owner's lifecycle.
 */
package com.daldazo.lib.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class LifecycleLogger private constructor(private val name: String) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        tagged().i("$name.onCreate()")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        tagged().i("$name.onStart()")
    }

    override fun onStop(owner: LifecycleOwner) {
        tagged().i("$name.onStop()")
    }

    companion object {

        fun install(fragment: Fragment) {
            // The fragment must have a view, otherwise viewLifecycleOwner throws; the fragment's
            // simple class name becomes the prefix.
            install(fragment.viewLifecycleOwner, fragment::class.java.simpleName)
        }

        fun install(owner: LifecycleOwner, name: String) {
            owner.lifecycle.addObserver(LifecycleLogger(name))
        }

        fun tagged(): Timber.Tree = Timber.tag("One.AppL")
    }
}
