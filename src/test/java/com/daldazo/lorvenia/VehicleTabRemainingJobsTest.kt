package com.daldazo.lorvenia

import androidx.navigation.fragment.NavHostFragment
import com.daldazo.domain.shortcuts.AppShortcuts
import com.daldazo.domain.shortcuts.ShortcutBuilder
import com.daldazo.ui.bottomnav.BottomNavFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle tab's handlers beside VehicleTabHandlersJobsTest's: an app shortcut, each from the start signed in, the tab showing the stand-in's vehicle.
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
}
