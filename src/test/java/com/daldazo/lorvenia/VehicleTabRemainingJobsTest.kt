package com.daldazo.lorvenia

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.domain.shortcuts.AppShortcuts
import com.daldazo.domain.shortcuts.ShortcutBuilder
import com.daldazo.ui.bottomnav.BottomNavFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle tab's handlers beside VehicleTabHandlersJobsTest's: an app shortcut and a reminder
 * alert, each from the start signed in, the tab showing the stand-in's vehicle.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleTabRemainingJobsTest {

    /**
     * The charging shortcut (built by the app's ShortcutBuilder), tapped in the launcher, starts
     * the app anew on its deep link: the bottom navigation hands the shortcut to the vehicle tab
     * (AppShortcutsHandlerUseCase, one for the app), which opens the charging sheet from the range
     * tile (TileSelectionFunction 1).
     */
    @Test
    fun shortcutOpensItsScreen() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val shortcut = GlobalContext.get().get<ShortcutBuilder>().build(AppShortcuts.StartStopCharging, false)
        val launched = Robolectric.buildActivity(SingleActivity::class.java, shortcut.intent).setup().get()
        // The tab's nav host as it stands (selecting the tab again would reset it).
        val tab = {
            Jobs.root(launched).childFragmentManager.fragments.filterIsInstance<BottomNavFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        }
        Jobs.idleUntil { Jobs.destination(launched, tab().navController) == "chargingBottomSheetFragment" }
        assertEquals("chargingBottomSheetFragment", Jobs.destination(launched, tab().navController))
    }

    /**
     * A vehicle whose automatic service scheduling is not yet switched on (the stand-in's selective
     * status in scenario `charging locations`, state `service scheduling`) shows its card; the card's
     * close asks in the reminder alert (VehicleCardsUIModel.onCardClosePressed), and "Don't show
     * again" dismisses it for good (ServiceSchedulingDismissAction): the tab opened again has no card.
     */
    @Test
    fun reminderAlertDismissIsKept() {
        SignedIn.standIn()
        val activity = SignedIn.launch()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("charging locations", "service scheduling") }.getOrThrow()
        SignedIn.signIn(activity)
        SignedIn.awaitVehicle(activity)
        val card = "Modal activate service scheduling title"
        val cardShown = { StartApp.textsOf(activity.window.decorView).any { it.startsWith(card) } }
        Jobs.idleUntil(cardShown)
        closeCard(activity.window.decorView, card)
        val alert = listOf("Hide this card?", "You can hide the service scheduling card for good or be reminded later.", "Common remind later", "Button dontshowagain")
        Jobs.idleUntil { Jobs.windows().any { StartApp.textsOf(it).containsAll(alert) } }
        val shown = Jobs.windows().map { StartApp.textsOf(it) }.firstOrNull { it.containsAll(alert) }
        SignedIn.click(Jobs.windows().first { StartApp.textsOf(it).containsAll(alert) }, "Button dontshowagain")
        StartApp.idle()
        Jobs.tab(activity, NavR.id.profile_tab_navigation)
        Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        assertEquals(alert to false, shown to cardShown())
    }

    /** Clicks the close button (the button without a text) of the recommendation card whose text starts with [text]. */
    private fun closeCard(view: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(text) } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        fun texts(node: SemanticsNode): Boolean = node.config.contains(SemanticsProperties.Text) || node.children.any(::texts)
        fun button(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Role) == Role.Button && !texts(node)) node
            else node.children.firstNotNullOfOrNull(::button)
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        var node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("No \"$text\" on the screen")
        var close: SemanticsNode? = null
        while (close == null) {
            node = node.parent ?: error("\"$text\" has no close button")
            close = button(node)
        }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.idle()
    }
}
