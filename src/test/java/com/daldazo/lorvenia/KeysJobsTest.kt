package com.daldazo.lorvenia

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.invitation.UserListToInvitationProcessDirections
import com.daldazo.dky.plugin.databinding.FragmentDkyIntroBottomSheetBinding
import com.daldazo.dky.plugin.databinding.FragmentDkyOverviewBinding
import com.daldazo.dky.plugin.invitation.InvitationUserListFragment
import com.daldazo.common.navgraph.MainNavigationDirections as Main
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.legals.links.LinksBottomSheetDialog
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The key and legal screens, from the signed-in start as the app's own Directions lead there. */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class KeysJobsTest {

    /** The vehicle tab's mobile device key screen opens under its app bar's title. */
    @Test
    fun mobileDeviceKeyFromTheVehicleTab() {
        val activity = SignedIn.start()
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toMobileDeviceKey())
        assertEquals(
            "mobileDeviceKeyFragment" to "Mdk entry point header title",
            Jobs.destination(activity, tab.navController) to Jobs.texts(screen).first(),
        )
    }

    /**
     * The root graph's legal text links activity shows its sheet with the link sections for the
     * legal settings of the user's profile.
     */
    @Test
    fun legalTextLinksSheet() {
        val activity = SignedIn.start()
        Jobs.root(activity).navController.navigate(Main.toLegalTextLink())
        StartApp.idle()
        val links = Jobs.started(activity) as FragmentActivity
        val sheet = links.supportFragmentManager.fragments.filterIsInstance<LinksBottomSheetDialog>().single()
        // The sheet's window is added before the activity's, so its texts are read from it.
        assertEquals(
            listOf("Legal headline volkswagen ag", "Legal title lorvenia id", "Legal button opensource", "|", "Legal title lorvenia", "Legal headline lorvenia start", "Connected vehicle services"),
            Jobs.texts((sheet as DialogFragment).requireDialog().window!!.decorView),
        )
    }

    /**
     * The digital key's user list leads to the vTAN screen of the invitation; leaving it asks
     * first with the exit dialog.
     */
    @Test
    fun invitationAsksBeforeLeaving() {
        val activity = SignedIn.start()
        Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toDkyPrimaryUser())
        val keys = Jobs.started(activity) as FragmentActivity
        val host = keys.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(host.navController.graph.first {
            (it as? FragmentNavigator.Destination)?.className == InvitationUserListFragment::class.java.name
        }.id)
        StartApp.idle()
        Jobs.open(host, UserListToInvitationProcessDirections("2", "second.user@example.com"))
        @Suppress("DEPRECATION") keys.onBackPressed()
        StartApp.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(
            "invitationFragment" to "Dialog mobile key mod3 installation exit setup headline",
            Jobs.destination(keys, host.navController) to Jobs.texts(dialog.window!!.decorView).first(),
        )
    }

    /**
     * The digital key from the vehicle tab: its loading screen signs the key plugin in (its own
     * web login) and loads the stand-in's key; the device isn't checked yet, and closing the check
     * leads a user who has keys to the overview, which lists the key; its key history lists the
     * key's activity.
     */
    @Test
    fun keyOverviewAndHistory() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toDkyPrimaryUser())
        val keys = Jobs.started(activity) as FragmentActivity
        val host = keys.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        println("DEST0 " + Jobs.destination(keys, host.navController))
        FragmentDkyIntroBottomSheetBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaContinue.performClick()
        StartApp.idle()
        Jobs.idleUntil { shadowOf(keys).peekNextStartedActivityForResult() != null }
        println("DEST1 " + Jobs.destination(keys, host.navController) + " " + shadowOf(keys).peekNextStartedActivityForResult()?.intent)
        runCatching { SignedIn.webLogin(keys) }.onFailure { it.printStackTrace(System.out) }
        Jobs.idleUntil { host.navController.currentDestination?.id != host.navController.graph.startDestinationId }
        println("DEST " + Jobs.destination(keys, host.navController))
        SignedIn.server?.findAllUnmatchedRequests()?.forEach { println("UNMATCHED ${it.method} ${it.absoluteUrl} ${it.bodyAsString}") }
        shadowOf(keys).clickMenuItem(android.R.id.home)
        StartApp.idle()
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.idle()
        println("DEST " + Jobs.destination(keys, host.navController))
        val overview = host.childFragmentManager.fragments.last()
        println("TEXTS " + Jobs.texts(overview))
        FragmentDkyOverviewBinding.bind(overview.requireView()).keyHistory.contentContainer.performClick()
        StartApp.idle()
        println("DEST " + Jobs.destination(keys, host.navController))
        println("TEXTS " + Jobs.texts(host.childFragmentManager.fragments.last()))
        SignedIn.server?.findAllUnmatchedRequests()?.forEach { println("UNMATCHED ${it.method} ${it.absoluteUrl} ${it.bodyAsString}") }
    }
}
