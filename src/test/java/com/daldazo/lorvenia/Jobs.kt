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

    /**
     * Lets the app run until [done] holds (what a screen loads from the stand-in), 15 s of its
     * clock at most, checking after each step; then lets what comes with it settle (StartApp.idle).
     */
    fun idleUntil(done: () -> Boolean) {
        if (done()) return
        for (i in 1..300) {
            StartApp.step()
            if (done()) break
        }
        StartApp.idle()
    }

    /** The entry name of [controller]'s current destination. */
    fun destination(activity: Activity, controller: NavController): String =
        activity.resources.getResourceEntryName(controller.currentDestination!!.id)

    /**
     * The texts a screen shows: a dialog's in its own window and in the windows it opens (a
     * Compose modal sheet has a window of its own).
     */
    fun texts(screen: Fragment): List<String> {
        if (screen !is DialogFragment) return StartApp.textsOf(screen.requireView())
        val activityWindow = screen.requireActivity().window.decorView
        return windows().dropWhile { it !== activityWindow }.drop(1).flatMap { StartApp.textsOf(it) }
    }

    /** The root views of the windows on the screen, in the order they were added. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /** The activity that [activity] started last, created as Android would. */
    fun started(activity: Activity): Activity {
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { StartApp.idle() }
    }

    fun texts(view: View): List<String> = StartApp.textsOf(view)
}
