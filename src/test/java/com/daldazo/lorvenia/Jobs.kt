package com.daldazo.lorvenia

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.ui.bottomnav.BottomNavFragment
import com.daldazo.ui.bottomnav.databinding.FragmentBottomNavBinding
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Going to a job's screen from the signed-in start as the app does: a tab of the bottom
 * navigation, then the Directions its screens use, or the root graph's Directions for the
 * screens shown over the tabs.
 */
object Jobs {

    /**
     * The start the jobs are reached from: the app in its WireMock environment, with the
     * stand-in running. From here frames come as the clock moves on, as in [SignedIn].
     */
    fun start(): Activity {
        SignedIn.standIn()
        return SignedIn.launch().also { ShadowChoreographer.setPaused(true) }
    }

    /** Opens [directions] from the root graph and returns the destination's name and texts. */
    fun show(activity: Activity, directions: NavDirections): Pair<String, List<String>> {
        val screen = open(root(activity), directions)
        return destination(activity, root(activity).navController) to texts(screen)
    }

    /** The root nav host (main_navigation). */
    fun root(activity: Activity): NavHostFragment =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /** The bottom navigation's nav host, on the tab [tabId] (selected as a tap selects it). */
    fun tab(activity: Activity, tabId: Int): NavHostFragment {
        val bottomNav = root(activity).childFragmentManager.fragments.filterIsInstance<BottomNavFragment>().single()
        FragmentBottomNavBinding.bind(bottomNav.requireView()).bottomNavigationView.selectedItemId = tabId
        StartApp.idle()
        return bottomNav.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    }

    /** Follows [directions] on [host]'s controller and returns the screen it shows. */
    fun open(host: NavHostFragment, directions: NavDirections): Fragment {
        host.navController.navigate(directions)
        StartApp.idle()
        return host.childFragmentManager.fragments.last()
    }

    /** The entry name of [controller]'s current destination. */
    fun destination(activity: Activity, controller: NavController): String =
        activity.resources.getResourceEntryName(controller.currentDestination!!.id)

    /** The texts a screen shows (a dialog's in its own window). */
    fun texts(screen: Fragment): List<String> =
        StartApp.textsOf((screen as? DialogFragment)?.dialog?.window?.decorView ?: screen.requireView())

    /** The activity that [activity] started last, created as Android would. */
    fun started(activity: Activity): Activity {
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { StartApp.idle() }
    }

    fun texts(view: View): List<String> = StartApp.textsOf(view)
}
