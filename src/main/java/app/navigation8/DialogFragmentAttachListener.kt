/*
 * On each fragment attach, if removing the fragment's tag from navigator.f succeeds, navigator.g
 * starts observing that fragment's lifecycle; the tag is removed from navigator.h regardless.
 */
package app.navigation8

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (navigator.f.remove(fragment.tag)) {
            fragment.lifecycle.addObserver(navigator.g)
        }
        navigator.h.remove(fragment.tag)
    }
}
